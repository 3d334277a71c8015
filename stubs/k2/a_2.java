// Stand-in for the Kotlin runtime's function type Function0 in minified form.
package k2;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
