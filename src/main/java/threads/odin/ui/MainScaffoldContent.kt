/*
 * Builds the main screen body from the inner padding: a column holding a header text and a call to
 * K.c_2.d that receives the refreshing flag, onRefresh, refreshState and a list of FileItem rows.
 * renderMainContent builds the column, attaches ClearFocusOnTap through M_2.d, and styles the
 * header from badgeState. It then hands FileListContent to K.c_2.d, and FileListContent's
 * buildList feeds the key and type lookups and FileItemContent from one snapshot of
 * Activity.getFiles. While Activity.isRefreshing(refreshing) is true, a cached DelayedHideEffect
 * goes to P_2.f. Handlers and list content are cached through composer.i()/composer.D() and are
 * rebuilt only when their inputs report a change.
 */
package threads.odin.ui

import I.M0_2
import I.S_2
import M.E1_2
import M.P_2
import M.j_2
import M.m_2
import M.r0_2
import M.z1_2
import Y.i_2
import d0.e_2
import items.FileItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import r0.H_2
import r0.M_2
import s.w_2
import state.BadgeState
import t.B_2
import t.C_2
import t.y_2

/**
 * innerPadding arrives with each call; the other inputs are fixed vals that renderMainContent
 * forwards into the nested classes it builds.
 */
internal class MainScaffoldContent(
    private val focusManager: e_2,
    private val badgeState: BadgeState,
    private val onRefresh: () -> Unit,
    private val refreshState: K.e_2,
    private val refreshing: r0_2,
    private val files: z1_2,
    private val activity: Activity
) : Function3<w_2, m_2, Int, Unit> {
    /**
     * Suspending handler given to M_2.d in renderMainContent; it stays suspended for as long as
     * q.A_2.j does.
     */
    internal class ClearFocusOnTap(
        private val focusManager: e_2
    ) : suspend (H_2) -> Unit {
        override suspend fun invoke(p1: H_2) {
            // onTap drops into clearFocus; this coroutine's continuation goes straight to q.A_2.j,
            // so invoke suspends if that call returns COROUTINE_SUSPENDED and finishes at once
            // otherwise.
            val onTap: (e0.g_2) -> Unit = { offset -> clearFocus(focusManager, offset) }
            // Tap detection with the first three handlers left at their defaults.
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                q.A_2.j(p1, null, null, null, onTap, continuation, 7, null)
            }
        }

        companion object {
            /**
             * offset is ignored, so every tap makes the same call: e_2.h on focusManager with
             * false, 1 and null.
             */
            private fun clearFocus(focusManager: e_2, offset: e0.g_2) {
                e_2.h(focusManager, false, 1, null)
            }
        }
    }

    /**
     * Same reload-wait-reset sequence as LongDelayedHideEffect but with a 1000 ms wait;
     * renderMainContent passes it to P_2.f only while Activity.isRefreshing(refreshing) is true.
     */
    internal class DelayedHideEffect(
        private val badgeState: BadgeState,
        private val refreshing: r0_2
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            runSuspend(p1)
        }

        suspend fun runSuspend(scope: CoroutineScope) {
            badgeState.reload()
            delay(1000L)
            // Runs only after the full delay; if the coroutine is cancelled while waiting,
            // refreshing keeps its current value.
            Activity.setRefreshing(refreshing, false)
        }
    }

    /**
     * Content given to K.c_2.d: it builds the list modifier and caches a content lambda keyed on
     * files, activity and badgeState. It hands both to t.b_2.a together with lazyState.
     */
    internal class FileListContent(
        private val lazyState: B_2,
        private val files: z1_2,
        private val activity: Activity,
        private val badgeState: BadgeState
    ) : Function3<s.c_2, m_2, Int, Unit> {
        override fun invoke(p1: s.c_2, p2: m_2, p3: Int) {
            renderRefreshContent(p1, p2, p3)
        }

        fun renderRefreshContent(boxScope: s.c_2, composer: m_2, i: Int) {
            // 0x11 is 17, so the test holds only when bit 16 is set and bit 1 is clear, e.g. i =
            // 16; then, if composer.F() is true, only composer.f() runs and no list is set up.
            if ((i and 0x11) == 16 && composer.F()) {
                composer.f()
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(
                        1515750746, i, -1,
                        "threads.odin.ui.Activity.MainView.<anonymous>.<anonymous>.<anonymous> (Activity.kt:484)"
                    )
                }
                val modifier = androidx.compose.foundation.layout.p_2.f(i_2.a_5, 0.0F, 1, null)
                composer.Q(1514301979)
                // Plain or, not ||, so all three checks run on every pass, even when an earlier
                // one is already true.
                val changed = composer.P(files) or composer.P(activity) or composer.n(badgeState)
                var content = composer.i()
                // The lambda is rebuilt when any input reports a change or the read-back value is
                // the m_2.a.a() marker; otherwise the earlier lambda, with its old captures, is
                // reused.
                if (changed || content === m_2.a.a()) {
                    content = { scope: y_2 -> buildList(files, activity, badgeState, scope) }
                    composer.D(content)
                }
                composer.B()
                // content is either the lambda built above or whatever composer.i() returned; the
                // cast fails at runtime if the latter is not a Function1.
                t.b_2.a(modifier, lazyState, null, false, null, null, null, false, content as Function1<*, *>, composer, 6, 252)
                if (M.p_2.H()) {
                    M.p_2.P()
                }
            }
        }

        companion object {
            /**
             * Registers list.size items with lazyListScope.a: index i gets key
             * fileItemKey(list[i]), content type null, and FileItemContent as its body.
             */
            private fun buildList(files: z1_2, activity: Activity, badgeState: BadgeState, lazyListScope: y_2) {
                // Read once per build. The key and type lookups and FileItemContent all index
                // this same list, so size and indices agree.
                val list = Activity.getFiles(files)
                // The cast throws ClassCastException for any element that is not a FileItem,
                // before key() is reached.
                val key: (Any?) -> Any? = { fileItem -> fileItemKey(fileItem as FileItem) }
                // Every item gets content type null, because NullResultLambda ignores its input.
                val contentType = NullResultLambda.INSTANCE
                lazyListScope.a(
                    list.size,
                    IndexedItemLookup(key, list),
                    IndexedItemLookup(contentType, list),
                    U.c_2.b(-632812321, true, FileItemContent(list, activity, badgeState))
                )
            }

            /**
             * The value from FileItem.key() goes to lazyListScope.a unchanged, one per index.
             */
            private fun fileItemKey(fileItem: FileItem): Any = fileItem.key()
        }

        class NullContentType : Function1<Any?, Nothing?> {
            override fun invoke(p1: Any?): Nothing? = null

            companion object {
                val INSTANCE = NullContentType()
            }
        }

        /**
         * Same index-to-lambda(list[i]) mapping as IndexedItemLookup.
         */
        class ItemKeyLookup(
            private val lambda: Function1<Any?, Any?>,
            private val list: List<Any?>
        ) : Function1<Int, Any?> {
            override fun invoke(p1: Int): Any? = itemKey(p1)

            fun itemKey(i: Int): Any? = lambda(list[i])
        }

        /**
         * Same index-to-lambda(list[i]) mapping as IndexedItemLookup.
         */
        class ItemTypeLookup(
            private val lambda: Function1<Any?, Any?>,
            private val list: List<Any?>
        ) : Function1<Int, Any?> {
            override fun invoke(p1: Int): Any? = itemType(p1)

            fun itemType(i: Int): Any? = lambda(list[i])
        }

        /**
         * Row body for one index: it reads list[index] as a FileItem and passes it, with
         * badgeState, to activity.renderItem.
         */
        class FileItemContent(
            private val list: List<Any?>,
            private val activity: Activity,
            private val badgeState: BadgeState
        ) : Function4<t.c_2, Int, m_2, Int, Unit> {
            override fun invoke(p1: t.c_2, p2: Int, p3: m_2, p4: Int) {
                renderItem(p1, p2, p3, p4)
            }

            fun renderItem(itemScope: t.c_2, index: Int, composer: m_2, changed: Int) {
                var dirty: Int
                // When bits 2 and 4 of changed (mask 6) are both clear, composer.P(itemScope) adds
                // 4 or 2; otherwise changed is kept as is.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.P(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The same happens for index in the 0x30 field, where composer.k(index) adds 32 or
                // 16.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.k(index)) 32 else 16)
                }
                // 0x93 is 147 (128+16+2+1) and must read 146: bits 128, 16 and 2 set, bit 1 clear.
                // For changed = 128 with P and k both false, dirty is 128|2|16 = 146, so
                // composer.F() decides. For changed = 0, dirty is 18 and the item is always built.
                if ((dirty and 0x93) == 146 && composer.F()) {
                    composer.f()
                } else {
                    if (M.p_2.H()) {
                        M.p_2.Q(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    // The cast throws for a non-FileItem element, just as the key lambda does.
                    val fileItem = list[index] as FileItem
                    composer.Q(-1258200176)
                    // dirty is not forwarded: renderItem always receives 0 as its last argument.
                    activity.renderItem(badgeState, fileItem, composer, 0)
                    composer.B()
                    if (M.p_2.H()) {
                        M.p_2.P()
                    }
                }
            }
        }
    }

    override fun invoke(p1: w_2, p2: m_2, p3: Int) {
        renderMainContent(p1, p2, p3)
    }

    /**
     * Builds the column with its tap handler and header, then the K.c_2.d block, then the optional
     * hide effect. Each composer.Q here is matched by a composer.B on every path.
     */
    fun renderMainContent(innerPadding: w_2, composer: m_2, i: Int) {
        var changed = i
        // When bits 2 and 4 of i are clear, composer.P(innerPadding) adds 4 or 2; e.g. i = 16 with
        // P false gives 18.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.P(innerPadding)) 4 else 2)
        }
        // 0x13 is 19, and equality with 18 needs bits 16 and 2 set and bit 1 clear. So i = 16 with
        // P false reaches composer.F(), while i = 0 never does.
        if ((changed and 0x13) == 18 && composer.F()) {
            composer.f()
        } else {
            if (M.p_2.H()) {
                M.p_2.Q(-909686902, changed, -1, "threads.odin.ui.Activity.MainView.<anonymous> (Activity.kt:446)")
            }
            // This state object passes unchanged through FileListContent to t.b_2.a.
            val lazyState = C_2.c(0, 0, composer, 0, 3)
            val modifier = i_2.a_5
            val paddedModifier = androidx.compose.foundation.layout.p_2.f(
                androidx.compose.foundation.layout.m_2.h(modifier, innerPadding), 0.0F, 1, null
            )
            // A constant Unit key, shared by M_2.d and P_2.f below.
            val key = Unit
            composer.Q(344578797)
            val focusChanged = composer.n(focusManager)
            var tapHandler = composer.i()
            // A new ClearFocusOnTap is created only when focusManager reports a change or the
            // read-back value is the m_2.a.a() marker.
            if (focusChanged || tapHandler === m_2.a.a()) {
                tapHandler = ClearFocusOnTap(focusManager)
                composer.D(tapHandler)
            }
            composer.B()
            val tapModifier = M_2.d(paddedModifier, key, tapHandler as Function2<*, *, *>)

            // Emits the column layout node and applies its policy, locals and modifier.
            val arrangement = s.b_2.a.e()
            val alignment = Y.c_2.a
            val measurePolicy = s.d_2.a(arrangement, alignment.k(), composer, 0)
            val compositeKeyHash = j_2.a(composer, 0)
            val localMap = composer.t()
            val materialized = Y.h_2.e(composer, tapModifier)
            val node = x0.g_2.l
            val factory = node.a()
            if (composer.N() == null) {
                j_2.c()
            }
            composer.E()
            if (composer.r()) {
                composer.o(factory)
            } else {
                composer.v()
            }
            val updater = E1_2.a(composer)
            E1_2.b(updater, measurePolicy, node.c())
            E1_2.b(updater, localMap, node.e())
            val setCompositeKeyHash = node.b()
            // The hash is written through updater.D and updater.w only when updater.r() is true or
            // updater.i() differs from compositeKeyHash, so an unchanged hash is not rewritten.
            if (updater.r() || updater.i() != compositeKeyHash) {
                updater.D(compositeKeyHash)
                updater.w(compositeKeyHash, setCompositeKeyHash)
            }
            E1_2.b(updater, materialized, node.d())

            val columnScope = s.g_2.a
            // The resource id is read from badgeState each time this block runs.
            val header = A0.g_2.a(badgeState.headerResource(), composer, 0)
            val theme = S_2.a
            val themeChanged = S_2.b
            val textStyle = theme.c(composer, themeChanged).j()
            val textColor: Long
            // Highlighted headers take their text color from h() and others from t(); the
            // background below makes the same split with n() and E().
            if (badgeState.isHighlighted()) {
                composer.Q(-1615222845)
                textColor = theme.a(composer, themeChanged).h()
                composer.B()
            } else {
                composer.Q(-1615138401)
                textColor = theme.a(composer, themeChanged).t()
                composer.B()
            }
            val textAlign = P0.i_2.b.a()
            val headerModifier = columnScope.a(androidx.compose.foundation.layout.p_2.h(modifier, 0.0F, 1, null), alignment.g())
            val background: Long
            if (badgeState.isHighlighted()) {
                composer.Q(-1614769935)
                background = theme.a(composer, themeChanged).n()
                composer.B()
            } else {
                composer.Q(-1614667759)
                background = theme.a(composer, themeChanged).E()
                composer.B()
            }
            // Only header, the background-wrapped headerModifier, textColor, the
            // P0.i_2.h(textAlign) value and textStyle are set here; the other arguments are nulls,
            // zeros and false.
            M0_2.b(
                header, androidx.compose.foundation.a_2.b(headerModifier, background, null, 2, null), textColor, 0L,
                null, null, null, 0L, null, P0.i_2.h(textAlign), 0L, 0, false, 0, 0, null, textStyle,
                composer, 0, 0, 65016
            )
            // Receives the refreshing flag as read at this moment, and FileListContent wrapped by
            // U.c_2.d under 1515750746, the same number FileListContent passes to M.p_2.Q.
            K.c_2.d(
                Activity.isRefreshing(refreshing), onRefresh, null, refreshState, null, null,
                U.c_2.d(1515750746, true, FileListContent(lazyState, files, activity, badgeState), composer, 54),
                composer, 1572864, 52
            )
            composer.Q(1887602169)
            // Only while refreshing is a hide effect passed to P_2.f; once DelayedHideEffect
            // passes false to Activity.setRefreshing, a later pass can skip this block.
            if (Activity.isRefreshing(refreshing)) {
                composer.Q(1887604042)
                val stateChanged = composer.n(badgeState)
                var hideEffect = composer.i()
                // Cached like the other handlers but keyed only on badgeState; refreshing is
                // captured at creation and is not checked for changes.
                if (stateChanged || hideEffect === m_2.a.a()) {
                    hideEffect = DelayedHideEffect(badgeState, refreshing)
                    composer.D(hideEffect)
                }
                composer.B()
                P_2.f(key, hideEffect as Function2<*, *, *>, composer, 6)
            }
            composer.B()
            composer.L()
            if (M.p_2.H()) {
                M.p_2.P()
            }
        }
    }
}
