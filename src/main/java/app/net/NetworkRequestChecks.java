package app.net;

import android.net.NetworkRequest;

import kotlin.jvm.internal.Intrinsics;

// Asks the request about one constant at a time; these checks exist from API 28.
final class NetworkRequestChecks {
    public static final NetworkRequestChecks INSTANCE = new NetworkRequestChecks();

    private NetworkRequestChecks() {
    }

    public final boolean hasCapability(NetworkRequest request, int capability) {
        Intrinsics.checkNotNullParameter(request, "request");
        return request.hasCapability(capability);
    }

    public final boolean hasTransport(NetworkRequest request, int transportType) {
        Intrinsics.checkNotNullParameter(request, "request");
        return request.hasTransport(transportType);
    }
}
