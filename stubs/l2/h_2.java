// Stand-in for the Kotlin runtime's DefaultConstructorMarker in minified form: a marker type whose
// value is always null.
package l2;

public final class h_2 {
    private h_2() {
    }
}
