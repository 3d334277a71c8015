// Stand-in for the Kotlin runtime's Unit in minified form: a is kotlin.Unit itself.
package W1;

import kotlin.Unit;

public final class A_2 {
    public static final Unit a = Unit.INSTANCE;

    private A_2() {
    }
}
