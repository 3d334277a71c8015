// Stand-in for Compose's State in minified form.
package M;

public interface z1_2 {
    Object getValue();
}
