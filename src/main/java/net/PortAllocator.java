package net;

import java.net.DatagramSocket;
import java.net.SocketException;

public final class PortAllocator {
    private PortAllocator() {
    }

    /**
     * A local UDP port that is free now: the system picks it for a socket that is closed again.
     */
    public static int allocate() throws SocketException {
        try (DatagramSocket socket = new DatagramSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
