// Stand-in for Compose's Modifier in minified form: modifiers are not applied; a_5 is the empty
// Modifier (its companion a_2).
package Y;

public interface i_2 {
    a_2 a_5 = new a_2();

    final class a_2 implements i_2 {
    }
}
