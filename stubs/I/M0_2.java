// Stand-in for material3's Text in minified form: adds the text to the screen record.
package I;

import M.m_2;

public final class M0_2 {
    private M0_2() {
    }

    public static void b(String text, Y.i_2 modifier, long color, long fontSize, Object fontStyle,
                         Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, Object onTextLayout, Object style, m_2 composer, int changed,
                         int changed1, int mask) {
        composer.addLine("text: " + text);
    }
}
