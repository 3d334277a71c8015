package state

import M.StateHolder

/** The counts the bottom bar's badges show: connected peers (nav) and files (tab). */
object BadgeCounts {
    private val navCount = StateHolder(0)
    private val tabCount = StateHolder(0)

    fun navBadgeCount() = navCount.getValue() as Int

    fun tabBadgeCount() = tabCount.getValue() as Int

    internal fun set(nav: Int, tab: Int) {
        navCount.setValue(nav)
        tabCount.setValue(tab)
    }
}
