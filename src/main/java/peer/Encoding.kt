package peer

import core.Leb128
import java.io.InputStream
import java.nio.ByteBuffer

// Integers travel as the unsigned varints of core.Leb128: 7 bits a byte, low bits first,
// the high bit set on every byte but the last.

/** The number of bytes this value takes when encoded. */
fun Long.encodedSize(): Int = Leb128.varintSize(this)

/** Puts the value encoded, in encodedSize() bytes. */
fun ByteBuffer.putEncoded(value: Long): ByteBuffer = apply { Leb128.writeVarint(this, value) }

/** Reads one encoded value, or null when the stream ends before the value does. */
private fun InputStream.readEncoded(): Long? {
    var value = 0L
    var shift = 0
    while (true) {
        val next = read()
        if (next == -1) return null
        value = value or ((next and 0x7F).toLong() shl shift)
        if (next and 0x80 == 0) return value
        shift += 7
    }
}

/** Reads one encoded value as a Short; -1 when the stream ends first. */
fun InputStream.readEncodedShort(): Short = readEncoded()?.toShort() ?: -1

/** Reads one encoded value as an Int; -1 when the stream ends first. */
fun InputStream.readEncodedInt(): Int = readEncoded()?.toInt() ?: -1
