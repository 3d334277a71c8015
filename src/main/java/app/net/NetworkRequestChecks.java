package app.net;

import android.net.NetworkRequest;

import l2.p_2;

// Asks the request about one constant at a time; these checks exist from API 28.
final class NetworkRequestChecks {
    public static final NetworkRequestChecks INSTANCE = new NetworkRequestChecks();

    private NetworkRequestChecks() {
    }

    public final boolean hasCapability(NetworkRequest request, int capability) {
        p_2.f(request, "request");
        return request.hasCapability(capability);
    }

    public final boolean hasTransport(NetworkRequest request, int transportType) {
        p_2.f(request, "request");
        return request.hasTransport(transportType);
    }
}
