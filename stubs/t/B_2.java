// Stand-in for Compose's LazyListState in minified form: a plain value (nothing scrolls).
package t;

public final class B_2 {
}
