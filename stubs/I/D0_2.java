// Stand-in for material3's SnackbarHostState in minified form: holds the message shown now, if any.
package I;

import M.StateHolder;

public final class D0_2 {
    private final StateHolder message = new StateHolder(null);

    /** Shows a message in the host (showSnackbar). */
    public void a(String text) {
        message.setValue(text);
    }

    /** The message shown now, or null. */
    public String b() {
        return (String) message.getValue();
    }
}
