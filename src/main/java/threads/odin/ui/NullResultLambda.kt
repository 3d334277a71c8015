/*
 * Returns null for every input; INSTANCE is one shared instance to pass around.
 */
package threads.odin.ui

class NullResultLambda : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? = null

    companion object {
        val INSTANCE = NullResultLambda()
    }
}
