/*
 * Maps each DagType to the single type byte that DagBuilder.encodeNode writes first in a node.
 */
package dag;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class DagTypeKt {

    public static final byte encodeType(DagType dagType) {
        Intrinsics.checkNotNullParameter(dagType, "dagType");
        switch (dagType) {
            case RAW:
                return (byte) 0;
            case FID:
                return (byte) 1;
            case DIR:
                return (byte) 2;
            // Unreachable while the enum has only these three constants.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
