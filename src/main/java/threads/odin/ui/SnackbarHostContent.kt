/*
 * Hands hostState to C0_2.b. When the low two bits of i equal 2 and composer.F() is true, it calls
 * only composer.f() instead.
 */
package threads.odin.ui

import I.C0_2
import I.D0_2
import M.m_2

internal class SnackbarHostContent(
    private val hostState: D0_2
) : Function2<m_2, Int, Unit> {
    override fun invoke(p1: m_2, p2: Int) {
        renderHost(p1, p2)
    }

    fun renderHost(composer: m_2, i: Int) {
        if ((i and 3) == 2 && composer.F()) {
            composer.f()
        } else {
            if (M.p_2.H()) {
                M.p_2.Q(-1081516685, i, -1, "threads.odin.ui.Activity.MainView.<anonymous> (Activity.kt:279)")
            }
            C0_2.b(hostState, null, null, composer, 6, 6)
            if (M.p_2.H()) {
                M.p_2.P()
            }
        }
    }
}
