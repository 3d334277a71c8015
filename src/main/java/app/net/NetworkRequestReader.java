/*
 * Reads a request's capability and transport arrays through the NetworkRequest getters, which
 * NetworkRequestKt calls only when SDK_INT is at least S.
 */
package app.net;

import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

// Reads the request's constants directly; these getters exist from API 31.
final class NetworkRequestReader {
    public static final NetworkRequestReader INSTANCE = new NetworkRequestReader();

    private NetworkRequestReader() {
    }

    public final int[] getCapabilities(NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        int[] capabilities = request.getCapabilities();
        // Throws right away if the platform hands back null instead of an array.
        Intrinsics.checkNotNullExpressionValue(capabilities, "request.capabilities");
        return capabilities;
    }

    public final int[] getTransportTypes(NetworkRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        int[] transportTypes = request.getTransportTypes();
        Intrinsics.checkNotNullExpressionValue(transportTypes, "request.transportTypes");
        return transportTypes;
    }
}
