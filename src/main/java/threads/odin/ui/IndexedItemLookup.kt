/*
 * Maps index i to lambda(list[i]); an out-of-range index throws from List.get.
 */
package threads.odin.ui

class IndexedItemLookup(
    private val lambda: Function1<Any?, Any?>,
    private val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = itemAt(p1)

    fun itemAt(i: Int): Any? = lambda(list[i])
}
