package threads.odin.ui

import M.m_2
import app.ui.compose.ActivityComposables
import state.BadgeState

/** The second badged box's content: the files icon, whose badge counts files. */
internal class BadgeIndicatorContent(
    private val badgeState: BadgeState
) : Function3<s.c_2, m_2, Int, Unit> {
    override fun invoke(p1: s.c_2, p2: m_2, p3: Int) {
        ActivityComposables.INSTANCE.getTabIconLambda().invoke(p2, 0)
    }
}
