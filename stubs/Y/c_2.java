// Stand-in for Compose's Alignment in minified form: alignments are plain values (not laid out).
package Y;

public interface c_2 {
    Companion a = new Companion();

    final class Companion {
        /** Center. */
        public Object f() {
            return "Center";
        }

        /** CenterHorizontally. */
        public Object g() {
            return "CenterHorizontally";
        }

        /** Start. */
        public Object k() {
            return "Start";
        }
    }
}
