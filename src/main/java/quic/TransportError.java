package quic;

/**
 * A QUIC transport error, as a CONNECTION_CLOSE frame carries it.
 */
public final class TransportError {
    private final Code code;

    public TransportError(Code code) {
        this.code = code;
    }

    public final long getErrorCode() {
        return this.code.value;
    }

    public enum Code {
        NO_ERROR(0);

        private final long value;

        Code(long value) {
            this.value = value;
        }
    }
}
