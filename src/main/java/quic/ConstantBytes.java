/*
 * Holds three fixed byte arrays behind one shared instance: an empty array and two 20-byte arrays,
 * all built once in the static initializer. Each getter returns the same array object every time,
 * so a caller that writes into one changes it for every other caller.
 */
package quic;

public final class ConstantBytes {
    public static final ConstantBytes INSTANCE;
    private static final byte[] emptyBytes;
    private static final byte[] firstBytes;
    private static final byte[] secondBytes;

    private ConstantBytes() {
    }

    public final byte[] getEmptyBytes() {
        return emptyBytes;
    }

    public final byte[] getFirstBytes() {
        return firstBytes;
    }

    public final byte[] getSecondBytes() {
        return secondBytes;
    }

    static {
        ConstantBytes instance = new ConstantBytes();
        INSTANCE = instance;
        emptyBytes = new byte[0];
        firstBytes = new byte[]{56, (byte)118, 44, -9, -11, (byte)89, 52, -77, 77, (byte)23, (byte)-102, -26, -92, -56, (byte)12, -83, -52, -69, 127, (byte)10};
        secondBytes = new byte[]{-89, 7, -62, 3, -91, (byte)-101, (byte)71, (byte)24, (byte)74, (byte)29, (byte)98, (byte)-54, (byte)87, (byte)4, (byte)6, -22, (byte)122, (byte)-29, (byte)-27, (byte)-45};
    }
}
