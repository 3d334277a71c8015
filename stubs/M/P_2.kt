// Stand-in for Compose's LaunchedEffect in minified form: launches its block in the screen's
// scope, keeps it per call site, relaunches it when the key changes, and is cancelled when its
// site leaves the composition.
package M

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object P_2 {
    private class Effect(val key: Any?, val job: Job) : AutoCloseable {
        override fun close() = job.cancel()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(key: Any?, block: Function2<*, *, *>, composer: m_2, changed: Int) {
        val kept = composer.i()
        if (kept is Effect && kept.key == key) return
        val effect = block as suspend (CoroutineScope) -> Unit
        composer.D(Effect(key, composer.scope.launch { effect(this) }))
    }
}
