// Stand-in for the Kotlin runtime's function type Function1 in minified form; k is its invoke.
package k2;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
