// Stand-in for Compose's PointerInputScope in minified form: one scope per tap that a person
// makes, at the tap's position.
package r0;

public final class H_2 {
    final e0.g_2 position;

    public H_2(e0.g_2 position) {
        this.position = position;
    }

    public e0.g_2 getPosition() {
        return position;
    }
}
