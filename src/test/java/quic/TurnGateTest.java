package quic;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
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
        assertEquals(List.of(1, 2, 4, 8), runs);
    }
}
