/*
 * Checks that ReadOnlySet, built on an androidx MutableScatterSet, yields each element once
 * through its iterator. It also checks that size, isEmpty, contains and containsAll answer as the
 * set does, both for empty sets and for one whose removals left deleted slots.
 */
package util.readonly

import androidx.collection.MutableScatterSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadOnlySetTest {
    /**
     * Collects through the set's own iterator, so iteration is tested apart from size and
     * contains.
     */
    private fun <E> iterated(set: ReadOnlySet<E>) = mutableListOf<E>().also { for (e in set) it += e }

    @Test
    fun emptySetsYieldNothing() {
        // Covers a set made with capacity 0 as well as one with the default capacity.
        for (delegate in listOf(MutableScatterSet<Int>(0), MutableScatterSet<Int>())) {
            val set = ReadOnlySet(delegate)
            assertEquals(emptyList<Int>(), iterated(set))
            assertTrue(set.isEmpty())
            assertEquals(0, set.size)
            assertFalse(set.contains(1))
            assertTrue(set.containsAll(emptyList()))
        }
    }

    @Test
    fun largeSetYieldsEveryElementOnce() {
        // 200 elements span many 8-slot metadata groups; removing half leaves deleted slots.
        val delegate = MutableScatterSet<Int>()
        for (i in 0 until 200) delegate += i
        for (i in 0 until 100) delegate -= i
        val set = ReadOnlySet(delegate)
        // Sorted because a scatter set keeps no order; a list also catches any element yielded
        // twice.
        assertEquals((100 until 200).toList(), iterated(set).sorted())
        assertEquals(100, set.size)
        assertFalse(set.isEmpty())
        assertTrue(set.contains(150))
        assertFalse(set.contains(50))
        assertTrue(set.containsAll(listOf(100, 199)))
        assertFalse(set.containsAll(listOf(100, 99)))
    }
}
