package peer

import net.nornevia.TlsServerFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream

class EncodingTest {
    @Test
    fun frameReadsBackAndAnEndedStreamGivesMinusOne() {
        val frame = TlsServerFactory.encodeFrame(-2, Int.MAX_VALUE)
        assertEquals(10 + 5, frame.capacity())
        val input = ByteArrayInputStream(frame.array())
        assertEquals((-2).toShort(), input.readEncodedShort())
        assertEquals(Int.MAX_VALUE, input.readEncodedInt())
        assertEquals((-1).toShort(), input.readEncodedShort())
        // A value cut short by the end of the stream is no value either.
        assertEquals(-1, ByteArrayInputStream(byteArrayOf(0x80.toByte())).readEncodedInt())
    }
}
