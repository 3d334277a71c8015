// Stand-in for material3's MaterialTheme in minified form: a its instance, b its $stable value;
// colours and text styles are plain values (not drawn).
package I;

import M.m_2;

public final class S_2 {
    public static final S_2 a = new S_2();
    public static final int b = 0;

    private static final ColorScheme COLORS = new ColorScheme();
    private static final Typography TYPOGRAPHY = new Typography();

    private S_2() {
    }

    public ColorScheme a(m_2 composer, int changed) {
        return COLORS;
    }

    public Typography c(m_2 composer, int changed) {
        return TYPOGRAPHY;
    }

    /** ARGB colours of the light scheme's roles that the screen reads. */
    public static final class ColorScheme {
        public long E() {
            return 0xFFFFFFFFL;
        }

        public long h() {
            return 0xFF0B1D4AL;
        }

        public long i() {
            return 0xFFB3261EL;
        }

        public long n() {
            return 0xFFD6E3FFL;
        }

        public long t() {
            return 0xFF1B1B1FL;
        }
    }

    public static final class Typography {
        /** A text style. */
        public Object j() {
            return "titleMedium";
        }
    }
}
