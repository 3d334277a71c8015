package quic;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the task on the 1st, 2nd, 4th, 8th and later calls, doubling the threshold after each run.
 */
public final class TurnGate {
    private final AtomicInteger threshold;
    private final AtomicInteger arrivals;

    private static final int twice(int n) {
        return n * 2;
    }

    public TurnGate() {
        this.threshold = new AtomicInteger(1);
        this.arrivals = new AtomicInteger(0);
    }

    public final void runWhenReady(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Only the call whose count equals the threshold exactly runs the task. Counting, comparing
        // and doubling are one step, done before the run, so a call during a run or at the same
        // moment meets the threshold that is due for it.
        boolean ready;
        synchronized (this) {
            ready = this.arrivals.incrementAndGet() == this.threshold.get();
            if (ready) {
                this.threshold.updateAndGet(TurnGate::twice);
            }
        }
        if (ready) {
            runnable.run();
        }

    }
}
