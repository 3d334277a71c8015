/*
 * Suspending effect that calls badgeState.reload(), waits 1500 ms, then passes false to
 * Activity.setRefreshing; if cancelled during the delay, that last call never runs.
 */
package threads.odin.ui

import M.r0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import state.BadgeState

internal class LongDelayedHideEffect(
    private val badgeState: BadgeState,
    private val refreshing: r0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        runSuspend(p1)
    }

    suspend fun runSuspend(scope: CoroutineScope) {
        badgeState.reload()
        delay(1500L)
        Activity.setRefreshing(refreshing, false)
    }
}
