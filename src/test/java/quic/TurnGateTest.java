/*
 * Checks that TurnGate runs its task only on arrivals numbered by a power of two. It also checks
 * that an arrival from another thread, while a task is still running, counts toward that numbering
 * and can run at once.
 */
package quic;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TurnGateTest {
    @Test
    public void runsOnPowersOfTwoArrivals() {
        TurnGate gate = new TurnGate();
        List<Integer> runs = new ArrayList<>();
        for (int arrival = 1; arrival <= 12; arrival++) {
            int current = arrival;
            gate.runWhenReady(() -> runs.add(current));
        }
        // Of arrivals 1 to 12, only 1, 2, 4 and 8 run; the next, 16, lies past the loop.
        assertEquals(List.of(1, 2, 4, 8), runs);
    }

    @Test
    public void arrivalFromAnotherThreadDuringARunIsCounted() throws Exception {
        TurnGate gate = new TurnGate();
        List<Integer> runs = Collections.synchronizedList(new ArrayList<>());
        Thread second = new Thread(() -> gate.runWhenReady(() -> runs.add(2)));
        gate.runWhenReady(() -> {
            second.start();
            try {
                second.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            runs.add(1);
        });
        gate.runWhenReady(() -> runs.add(3));
        gate.runWhenReady(() -> runs.add(4));
        // Arrival 1 starts, the other thread's arrival 2 runs and adds 2 before 1 is added,
        // arrival 3 is skipped and arrival 4 runs.
        assertEquals(List.of(2, 1, 4), runs);
    }
}
