// Stand-in for Compose's ComposableLambdaKt in minified form: a composable lambda is the block
// itself (the composer never skips, so no tracking wrapper is needed).
package U;

import M.m_2;

public final class c_2 {
    private c_2() {
    }

    public static <T> T b(int key, boolean tracked, T block) {
        return block;
    }

    public static <T> T d(int key, boolean tracked, T block, m_2 composer, int changed) {
        return block;
    }
}
