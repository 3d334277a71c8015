// Stand-in for Compose's ComposablesKt in minified form (currentCompositeKeyHash, invalidApplier).
package M;

public final class j_2 {
    private j_2() {
    }

    public static int a(m_2 composer, int changed) {
        return 0;
    }

    public static void c() {
        throw new IllegalStateException("Invalid applier");
    }
}
