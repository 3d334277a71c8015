// Stand-in for the Kotlin runtime's NoWhenBranchMatchedException in minified form.
package W1;

import kotlin.NoWhenBranchMatchedException;

public final class m_2 extends NoWhenBranchMatchedException {
}
