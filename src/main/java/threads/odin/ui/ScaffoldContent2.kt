/*
 * Fills the scaffold: renderScaffold passes I.c_2.a two content lambdas, BottomAppBarContent first
 * and LauncherButtonContent third. Each is wrapped by U.c_2.d under the same number that class
 * passes to M.p_2.Q. The bar places two I.f_2.b boxes whose contents receive badgeState, and the
 * button's click passes the default MIME type value to launcher.a. Each render method does nothing
 * but call composer.f() when its bit test on i matches and composer.F() is true.
 */
package threads.odin.ui

import I.I_2
import I.L_2
import I.g_2
import M.m_2
import Q0.h_2
import Y.i_2
import c.f_2
import app.ui.compose.ActivityComposables
import mime.MimeType
import s.E_2
import state.BadgeState

internal class ScaffoldContent2(
    private val badgeState: BadgeState,
    private val launcher: f_2
) : Function2<m_2, Int, Unit> {
    /**
     * Its click handler builds a one-element array holding MimeType's default value and passes it
     * to launcher.a.
     */
    internal class LauncherButtonContent(
        private val launcher: f_2
    ) : Function2<m_2, Int, Unit> {
        override fun invoke(p1: m_2, p2: Int) {
            renderButton(p1, p2)
        }

        fun renderButton(composer: m_2, i: Int) {
            // (i and 3) == 2 means bit 2 set and bit 1 clear: i = 2 lets composer.F() decide,
            // while i = 3 always renders.
            if ((i and 3) == 2 && composer.F()) {
                composer.f()
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(169697480, i, -1, "threads.odin.ui.Activity.MainView.<anonymous>.<anonymous> (Activity.kt:429)")
                }
                // The click handler is remembered until the launcher changes.
                composer.Q(1887517436)
                val changed = composer.n(launcher)
                var onClick = composer.i()
                if (changed || onClick === m_2.a.a()) {
                    onClick = { requestAccess(launcher) }
                    composer.D(onClick)
                }
                composer.B()
                // The icon comes from ActivityComposables' action icon lambda, and the click
                // handler is the cached onClick.
                L_2.a(
                    onClick as Function0<*>, null, null, g_2.a.a(composer, g_2.d), 0L,
                    I_2.b(I_2.a, 0.0F, 0.0F, 0.0F, 0.0F, 15, null), null,
                    ActivityComposables.INSTANCE.getActionIconLambda(), composer, 12582912, 86
                )
                if (M.p_2.H()) {
                    M.p_2.P()
                }
            }
        }

        companion object {
            private fun requestAccess(launcher: f_2) {
                // The default MIME type is read on each click, not when the handler is created.
                launcher.a(arrayOf(MimeType.Companion.getDefault().getValue()))
            }
        }
    }

    override fun invoke(p1: m_2, p2: Int) {
        renderScaffold(p1, p2)
    }

    fun renderScaffold(composer: m_2, i: Int) {
        if ((i and 3) == 2 && composer.F()) {
            composer.f()
        } else {
            if (M.p_2.H()) {
                M.p_2.Q(-553151084, i, -1, "threads.odin.ui.Activity.MainView.<anonymous> (Activity.kt:393)")
            }
            I.c_2.a(
                U.c_2.d(2122982114, true, BottomAppBarContent(badgeState), composer, 54), null,
                U.c_2.d(169697480, true, LauncherButtonContent(launcher), composer, 54),
                0L, 0L, 0.0F, null, null, composer, 390, 250
            )
            if (M.p_2.H()) {
                M.p_2.P()
            }
        }
    }

    internal class BottomAppBarContent(
        private val badgeState: BadgeState
    ) : Function3<E_2, m_2, Int, Unit> {
        override fun invoke(p1: E_2, p2: m_2, p3: Int) {
            renderBottomBar(p1, p2, p3)
        }

        fun renderBottomBar(bottomAppBarScope: E_2, composer: m_2, i: Int) {
            // With 0x11, i = 16 lets composer.F() skip the body, while any odd i always renders.
            if ((i and 0x11) == 16 && composer.F()) {
                composer.f()
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(2122982114, i, -1, "threads.odin.ui.Activity.MainView.<anonymous>.<anonymous> (Activity.kt:396)")
                }
                val instance = ActivityComposables.INSTANCE
                val iconLambda = instance.getBadgedBoxIconLambda()
                val modifier = i_2.a_5
                // horizontal (16) sets start and end, and vertical (0) sets top and bottom, in
                // both m_2.l calls; start is just h_2.l(horizontal) computed ahead for the first
                // call.
                val horizontal = 16f
                val start = h_2.l(horizontal)
                val vertical = 0f
                I.f_2.b(
                    iconLambda,
                    androidx.compose.foundation.layout.m_2.l(modifier, start, h_2.l(vertical), h_2.l(horizontal), h_2.l(vertical)),
                    U.c_2.d(-488685656, true, BadgeShowContent(badgeState), composer, 54), composer, 438, 0
                )
                // The second box has the same padding, but it uses getBadgedBoxLambda instead of
                // the icon lambda and BadgeIndicatorContent as its content.
                I.f_2.b(
                    instance.getBadgedBoxLambda(),
                    androidx.compose.foundation.layout.m_2.l(modifier, h_2.l(horizontal), h_2.l(vertical), h_2.l(horizontal), h_2.l(vertical)),
                    U.c_2.d(1399687647, true, BadgeIndicatorContent(badgeState), composer, 54), composer, 438, 0
                )
                if (M.p_2.H()) {
                    M.p_2.P()
                }
            }
        }
    }
}
