// Stand-in for Compose's BoxScope in minified form.
package s;

public interface c_2 {
}
