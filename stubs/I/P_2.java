// Stand-in for material3's Icon in minified form: adds the icon, by its description, to the screen
// record (a from a painter, b from a vector).
package I;

import M.m_2;

public final class P_2 {
    private P_2() {
    }

    public static void a(Object painter, String contentDescription, Y.i_2 modifier, long tint,
                         m_2 composer, int changed, int mask) {
        composer.addLine("icon: " + contentDescription);
    }

    public static void b(Object imageVector, String contentDescription, Y.i_2 modifier, long tint,
                         m_2 composer, int changed, int mask) {
        composer.addLine("icon: " + contentDescription);
    }
}
