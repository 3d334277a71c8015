// Stand-in for Compose's LazyItemScope in minified form.
package t;

public interface c_2 {
}
