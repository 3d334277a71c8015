// Stand-in for Jetpack Compose's Composer in minified form. It never skips: every body it is handed
// runs on each pass. Remembered slots are kept per call site (the path of groups opened around
// them and their order inside the group); a site that a pass does not reach leaves the
// composition, and what it kept is closed if it can be (a launched effect is cancelled). It also
// keeps the pass's screen record (a line per text or icon shown) and the actions a person could
// take (click, pull, tap). Nodes, layout and drawing are not done.
package M;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class m_2 {
    public static final Empty a = new Empty();

    /** Composer.Companion: a() is the value of a slot that holds nothing yet. */
    public static final class Empty {
        private static final Object EMPTY = new Object();

        public Object a() {
            return EMPTY;
        }
    }

    private static final class Group {
        final String path;
        final Map<Object, Integer> childCounts = new HashMap<>();
        int cursor;

        Group(String path) {
            this.path = path;
        }
    }

    final Context context;
    final CoroutineScope scope;
    private Map<String, Object> slots = new HashMap<>();
    private Map<String, Object> reached = new HashMap<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    final List<String> screen = new ArrayList<>();
    final Map<String, Runnable> actions = new LinkedHashMap<>();

    public m_2(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }

    public Context getContext() {
        return context;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    private static m_2 current;

    /** The composer whose pass is running, for stand-ins that take no composer. */
    public static m_2 current() {
        return current;
    }

    void beginPass() {
        current = this;
        groups.clear();
        groups.push(new Group(""));
        screen.clear();
        actions.clear();
        reached = new HashMap<>();
    }

    void endPass() {
        current = null;
        for (Map.Entry<String, Object> entry : slots.entrySet()) {
            if (!reached.containsKey(entry.getKey())) {
                forget(entry.getValue());
            }
        }
        slots = reached;
    }

    void dispose() {
        for (Object value : slots.values()) {
            forget(value);
        }
        slots.clear();
    }

    private static void forget(Object value) {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception ignored) {
            }
        }
    }

    /** Opens a group under the current one; repeated keys in one parent are told apart by order. */
    public void startGroup(Object key) {
        Group parent = groups.peek();
        int seen = parent.childCounts.merge(key, 1, Integer::sum);
        groups.push(new Group(parent.path + "/" + key + "#" + seen));
    }

    public void endGroup() {
        groups.pop();
    }

    public void addLine(String line) {
        screen.add(line);
    }

    public void addAction(String name, Runnable action) {
        actions.put(name, action);
    }

    private String nextSlot() {
        Group group = groups.peek();
        return group.path + ":" + (group.cursor++);
    }

    private String lastSlot() {
        Group group = groups.peek();
        return group.path + ":" + (group.cursor - 1);
    }

    /** rememberedValue: the next slot's value, or a.a() when it holds nothing. */
    public Object i() {
        String site = nextSlot();
        Object value = slots.containsKey(site) ? slots.get(site) : a.a();
        reached.put(site, value);
        return value;
    }

    /** updateRememberedValue: stores into the slot that i() just read. */
    public void D(Object value) {
        Object old = reached.put(lastSlot(), value);
        if (old != value) {
            forget(old);
        }
    }

    private boolean changed(Object value, boolean byIdentity) {
        Object old = i();
        boolean changed = old == a.a() || (byIdentity ? old != value : !Objects.equals(old, value));
        if (changed) {
            reached.put(lastSlot(), value);
        }
        return changed;
    }

    public boolean P(Object value) {
        return changed(value, false);
    }

    public boolean n(Object value) {
        return changed(value, true);
    }

    public boolean k(int value) {
        return changed(value, false);
    }

    /** getSkipping: never, so every body runs. */
    public boolean F() {
        return false;
    }

    /** skipToGroupEnd: unreachable while F() is false. */
    public void f() {
    }

    public void Q(int key) {
        startGroup(key);
    }

    public void B() {
        endGroup();
    }

    /** startReusableNode and endNode: a node is a group here. */
    public void E() {
        startGroup("node");
    }

    public void L() {
        endGroup();
    }

    /** getInserting: nodes are not built, so a node is always "reused". */
    public boolean r() {
        return false;
    }

    public void o(Object factory) {
    }

    public void v() {
    }

    /** The node's applier: any non-null value. */
    public Object N() {
        return this;
    }

    /** currentCompositionLocalMap. */
    public y_2 t() {
        return y_2.EMPTY;
    }

    /** apply(value, block) to the current node: nodes are not built. */
    public void w(Object value, Function2<Object, Object, Object> block) {
    }
}
