package peer;

import java.nio.ByteBuffer;

/** The answer to a request: a method and a body at position 0 whose capacity is its size. */
public record Response(short method, ByteBuffer body) {
}
