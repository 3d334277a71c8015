// Stand-in for Compose's pointerInput modifier in minified form: its block is offered as the
// screen's "tap" action, run in the screen's scope when a person taps.
package r0

import M.m_2
import Y.i_2
import kotlinx.coroutines.launch

object M_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: i_2, key: Any?, block: Function2<*, *, *>): i_2 {
        val composer = m_2.current() ?: return modifier
        val onTap = block as suspend (H_2) -> Unit
        composer.addAction("tap") { composer.scope.launch { onTap(H_2(e0.g_2(0f, 0f))) } }
        return modifier
    }
}
