@file:Suppress("INVISIBLE_REFERENCE")

package util.readonly

import androidx.collection.ScatterSet

class ReadOnlySet<E>(val delegate: ScatterSet<E>): Set<E> {
    override fun iterator(): Iterator<E> = iterator {
        val elements = delegate.elements
        val metadata = delegate.metadata
        // Groups 0 through size - 2 are scanned, so an array with fewer than two words yields
        // nothing.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return@iterator
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // The group of 8 slots holds at least one full slot
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // In the last group only some of the slots are checked
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    // The metadata byte's high bit is clear: the slot is full
                    if (slot and 0xFFL < 0x80L) {
                        @Suppress("UNCHECKED_CAST")
                        yield(elements[(i shl 3) + j] as E)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return@iterator
            }
        }
    }

    override fun contains(element: E) = delegate.contains(element)

    override val size: Int get() = delegate.size

    /**
     * An empty collection gives true.
     */
    override fun containsAll(elements: Collection<E>) = elements.all { delegate.contains(it) }

    override fun isEmpty() = delegate.isEmpty()
}
