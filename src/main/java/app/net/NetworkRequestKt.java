/*
 * Returns the capability and transport constants set on a NetworkRequest as int arrays. From API
 * level S it reads them through NetworkRequestReader. Below that it asks NetworkRequestChecks
 * about each constant in a fixed candidate list and keeps the ones reported present.
 */
package app.net;

import android.net.NetworkRequest;
import android.os.Build;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkRequestKt {
    public static final int[] getCapabilityTypes(NetworkRequest networkRequest) {
        Intrinsics.checkNotNullParameter(networkRequest, "<this>");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.S) {
            return NetworkRequestReader.INSTANCE.getCapabilities(networkRequest);
        }
        // Before API 31 each known capability has to be probed one by one.
        int[] candidates = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
        // Matches are kept in candidate order, so the result follows this list rather than numeric
        // order. A request with none of them gives an empty array.
        ArrayList capabilities = new ArrayList();
        for (int i = 0; i < candidates.length; i++) {
            int capability = candidates[i];
            if (NetworkRequestChecks.INSTANCE.hasCapability(networkRequest, capability)) {
                capabilities.add(Integer.valueOf(capability));
            }
        }
        return CollectionsKt.toIntArray(capabilities);
    }

    public static final int[] getTransportTypeIds(NetworkRequest networkRequest) {
        Intrinsics.checkNotNullParameter(networkRequest, "<this>");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.S) {
            return NetworkRequestReader.INSTANCE.getTransportTypes(networkRequest);
        }
        // Before API 31 each known transport has to be probed one by one.
        int[] candidates = {2, 0, 3, 6, 9, 8, 4, 1, 5};
        // Transports are probed the same way as capabilities: only those reported present are
        // kept, in candidate order.
        ArrayList transports = new ArrayList();
        for (int i = 0; i < candidates.length; i++) {
            int transport = candidates[i];
            if (NetworkRequestChecks.INSTANCE.hasTransport(networkRequest, transport)) {
                transports.add(Integer.valueOf(transport));
            }
        }
        return CollectionsKt.toIntArray(transports);
    }
}
