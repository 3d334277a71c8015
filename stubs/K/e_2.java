// Stand-in for material3's PullToRefreshState in minified form: a plain value (no pull is drawn).
package K;

public final class e_2 {
}
