/*
 * Checks under Robolectric that the NetworkRequestKt readers return the capabilities and
 * transports a request was built with. It also checks that NetworkRequestCompat hands back the
 * request it wraps, except in its three-argument form.
 */
package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestKtTest {
    /**
     * Sorts a copy, so the checks do not depend on the order in which the readers return their
     * values.
     */
    private static int[] sorted(int[] values) {
        int[] copy = values.clone();
        Arrays.sort(copy);
        return copy;
    }

    @Test
    public void readsWhatTheRequestWasBuiltWith() {
        // clearCapabilities drops the builder's defaults, so the expected arrays hold just the
        // platform values of the two capabilities and two transports added here.
        NetworkRequest request = new NetworkRequest.Builder()
                .clearCapabilities()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build();
        assertArrayEquals(new int[]{11, 12}, sorted(NetworkRequestKt.getCapabilityTypes(request)));
        assertArrayEquals(new int[]{0, 1}, sorted(NetworkRequestKt.getTransportTypeIds(request)));
    }

    @Test
    public void compatWrapsAndItsMaskFormGivesNull() {
        NetworkRequest request = new NetworkRequest.Builder().build();
        assertSame(request, new NetworkRequestCompat(request).unwrap());
        assertNull(new NetworkRequestCompat(request, 1, null).unwrap());
    }
}
