// Stand-in for Compose's ComposeView, setContent and Recomposer: hosts a screen in an Activity,
// composes it through the composer stand-in, and composes it again on the main thread whenever a
// state holder changes. It keeps the last pass's screen record and actions.
package M

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ComposeHost private constructor(
    activity: Activity,
    private val content: Function2<m_2, Int, Unit>
) : View(activity) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val composer = m_2(activity, scope)
    private val handler = Handler(Looper.getMainLooper())
    private val pending = AtomicBoolean(false)

    private fun compose() {
        pending.set(false)
        composer.beginPass()
        content.invoke(composer, 0)
        composer.endPass()
    }

    private fun scheduleRecompose() {
        if (pending.compareAndSet(false, true)) handler.post { if (pending.get()) compose() }
    }

    /** The last pass's lines, one per text or icon shown. */
    fun screen(): List<String> = composer.screen.toList()

    /** Takes an action the last pass offered, as a person would (e.g. "add", "refresh", "tap"). */
    fun perform(action: String) = composer.actions[action]?.run() ?: error("No action $action on screen")

    fun dispose() {
        hosts.remove(this)
        pending.set(false)
        composer.dispose()
        scope.cancel()
    }

    companion object {
        private val hosts = CopyOnWriteArrayList<ComposeHost>()

        fun invalidateAll() = hosts.forEach { it.scheduleRecompose() }

        fun setContent(activity: Activity, content: Function2<m_2, Int, Unit>): ComposeHost {
            val host = ComposeHost(activity, content)
            hosts.add(host)
            activity.setContentView(host)
            host.compose()
            return host
        }
    }
}
