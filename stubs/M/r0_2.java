// Stand-in for Compose's MutableState in minified form.
package M;

public interface r0_2 extends z1_2 {
    void setValue(Object value);
}
