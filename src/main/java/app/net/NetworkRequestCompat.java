/*
 * Wraps a network request held as a plain Object, with equality, hashing and toString delegating
 * to the wrapped object. unwrap casts it back to NetworkRequest when a caller needs the platform
 * type.
 */
package app.net;

import android.net.NetworkRequest;

import androidx.work.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestCompat {
    public static final Companion Companion = new Companion(null);
    private static final String TAG;
    private final Object wrapped;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Exposes the shared log tag built in the static initializer.
         */
        public final String getTag() {
            return NetworkRequestCompat.TAG;
        }

        private Companion() {
        }
    }

    static {
        TAG = Logger.tagWithPrefix("NetworkRequestCompat");
    }

    // Bit 0 of the mask selects the default (null) for the wrapped request.
    public NetworkRequestCompat(Object wrapped, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : wrapped);
    }

    public NetworkRequestCompat(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The cast throws ClassCastException if the wrapped object is not a NetworkRequest, and a null
     * wrapped value comes back as null.
     */
    public final NetworkRequest unwrap() {
        return (NetworkRequest) this.wrapped;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRequestCompat)) {
            return false;
        }
        // The comparison is null-safe, so two wrappers around null are equal, which matches
        // hashCode returning 0 for null.
        return Intrinsics.areEqual(this.wrapped, ((NetworkRequestCompat) other).wrapped);
    }

    public int hashCode() {
        Object obj = this.wrapped;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return "NetworkRequestCompat(wrapped=" + this.wrapped + ')';
    }
}
