// Stand-in for Compose's RowScope in minified form.
package s;

public interface E_2 {
}
