// Stand-in for Compose's TapGestureDetectorKt in minified form: detectTapGestures with its
// defaults. Each pointer scope is one tap, so onTap hears it at once.
package q

import kotlin.coroutines.Continuation

object A_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j(
        scope: r0.H_2, onDoubleTap: Any?, onLongPress: Any?, onPress: Any?, onTap: Any?,
        continuation: Continuation<Unit>, mask: Int, unused: Any?
    ): Any {
        (onTap as? (e0.g_2) -> Unit)?.invoke(scope.position)
        return Unit
    }
}
