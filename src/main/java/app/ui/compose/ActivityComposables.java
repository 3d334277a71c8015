/*
 * Keeps sixteen prebuilt UI content lambdas as static fields, each wrapped once by c_2.b with its
 * own int key, and hands them out through getters on the single INSTANCE. Each lambda's invoke
 * casts its untyped arguments and forwards them to a typed render method. That render method
 * either skips its work, when the changed bits and composer.F() allow it, or draws one piece: a
 * text label, an icon, a badge count or a boxed icon background. Two lambdas nest others: the
 * badged-box ones fetch a badge lambda through INSTANCE at render time and pass it to f_2.a, and
 * those badge lambdas read live counts from BadgeCounts.
 */
package app.ui.compose;

import U.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import M.E1_2;
import M.j_2;
import M.m_2;
import M.y_2;

import I.M0_2;
import I.P_2;
import I.Q_2;
import I.S_2;
import I.f_2;

import Y.h_2;

import androidx.compose.foundation.layout.d_2;

import s.E_2;

import A0.g_2;

import res.Drawables;
import res.Strings;

import state.BadgeCounts;

/**
 * Every field is set once during class initialization, in declaration order, and nothing in this
 * class assigns them again. So each getter hands back the same object on every call.
 */
public final class ActivityComposables {
    /**
     * Static fields initialize in textual order, so this must stay first. Then INSTANCE is set
     * before any lambda below is built, and before any render body calls its getters.
     */
    public static final ActivityComposables INSTANCE = new ActivityComposables();
    /**
     * Wrapped by c_2.b with key 931571608 and false. The same key reappears in the M.p_2.Q call
     * inside render, and every lambda in this class keeps those two numbers equal.
     */
    private static Function3<Object, Object, Object, Object> buttonTextLambda = c_2.b(931571608, false, new Function3<Object, Object, Object, Object>() {
        // Shows the platform cancel string as text. The skip test (changed & 17) == 16 holds only
        // when bit 4 is set and bit 0 is clear. For example, changed = 16 gives 16 and lets
        // composer.F() decide, while 17 gives 17 and 0 gives 0, and both of those render.
        public final void render(E_2 button, m_2 composer, int changed) {
            // Throws before any composer call if the receiver is null; the receiver is not
            // otherwise read in this body.
            Intrinsics.checkNotNullParameter(button, "$this$Button");
            if ((changed & 17) == 16 && composer.F()) {
                composer.f();
            } else {
                // M.p_2.Q and the closing M.p_2.P run only when M.p_2.H() returns true, so the
                // pair sits under the same test while the text itself is drawn either way.
                if (M.p_2.H()) {
                    M.p_2.Q(931571608, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-1.<anonymous> (Activity.kt:182)");
                }
                // This call matches the ones in buttonTextAltLambda, textLambda, textBodyLambda
                // and both badge lambdas in every argument but the first. A change to the shared
                // arguments has to be copied into each of them.
                M0_2.b(g_2.a(android.R.string.cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // obj must be an E_2, obj2 an m_2 and obj3 a Number, or the cast throws
            // ClassCastException. Unit is returned on both paths, including the one that skips
            // rendering.
            render((E_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Same shape as buttonTextLambda, but shows the platform ok string, under key 931484751 both
     * here and in its trace call.
     */
    private static Function3<Object, Object, Object, Object> buttonTextAltLambda = c_2.b(931484751, false, new Function3<Object, Object, Object, Object>() {
        public final void render(E_2 button, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(button, "$this$Button");
            if ((changed & 17) == 16 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(931484751, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-2.<anonymous> (Activity.kt:192)");
                }
                M0_2.b(g_2.a(android.R.string.ok, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Casts the three untyped arguments. A Long flag outside int range would be narrowed
            // by intValue, and a null flag throws NullPointerException on unboxing.
            render((E_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Unlike the other lambdas, this render builds its own container node step by step through the
     * composer instead of making one drawing call, and then places a single icon inside it.
     */
    private static Function3<Object, Object, Object, Object> swipeToDismissLambda = c_2.b(-1895022964, false, new Function3<Object, Object, Object, Object>() {
        public final void render(E_2 swipeToDismissBox, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(swipeToDismissBox, "$this$SwipeToDismissBox");
            if ((changed & 17) == 16 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(-1895022964, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-3.<anonymous> (Activity.kt:226)");
                }
                // Inlined Box layout: full-size background container holding the icon
                Y.i_2.a_2 baseModifier = Y.i_2.a_5;
                // The colour argument comes from S_2.a.a(composer, S_2.b).i() each time the body
                // runs, not once when the lambda is built.
                Y.i_2 modifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.p_2.f(baseModifier, 0.0f, 1, null), S_2.a.a(composer, S_2.b).i(), null, 2, null);
                // The measure policy, density and resolved modifier are all computed before the
                // node sequence starts and are handed to the node afterwards.
                v0.E_2 measurePolicy = d_2.h(Y.c_2.a.f(), false);
                int compositeKeyHash = j_2.a(composer, 0);
                y_2 density = composer.t();
                // The node receives this resolved result from h_2.e, not modifier itself, and it
                // is set last, after the key hash.
                Y.i_2 modifierResult = h_2.e(composer, modifier);
                x0.g_2.a_2 node = x0.g_2.l;
                Function0<Object> constructor = node.a();
                // When composer.N() returns null, j_2.c() is called first. Nothing here returns
                // early, so execution continues into composer.E() either way.
                if (composer.N() == null) {
                    j_2.c();
                }
                composer.E();
                // composer.r() picks the branch: when it is true, the constructor from node.a() is
                // passed to composer.o; otherwise composer.v() is called and the constructor is
                // not used.
                if (composer.r()) {
                    composer.o(constructor);
                } else {
                    composer.v();
                }
                // Each E1_2.b call pairs one value with its matching setter from node, in this
                // order: measure policy, density, then the resolved modifier once the key hash is
                // settled.
                m_2 composerImpl = E1_2.a(composer);
                E1_2.b(composerImpl, measurePolicy, node.c());
                E1_2.b(composerImpl, density, node.e());
                Function2<Object, Object, Object> setCompositeKeyHash = node.b();
                // The key hash is written only when composerImpl.r() is true or the value from
                // composerImpl.i() differs. For example, a stored 42 against a current 42 with r()
                // false skips both D and w, while a current 43 runs them.
                if (composerImpl.r() || !Intrinsics.areEqual(composerImpl.i(), compositeKeyHash)) {
                    composerImpl.D(compositeKeyHash);
                    composerImpl.w(compositeKeyHash, setCompositeKeyHash);
                }
                E1_2.b(composerImpl, modifierResult, node.d());
                androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                // The icon is the only child placed, and it is drawn after every node value is set
                // and before composer.L(). Its description is the platform untitled string.
                P_2.b(F.b_2.a(E.a_2.a_3.a), g_2.a(android.R.string.untitled, composer, 6), Q_2.b(baseModifier), 0L, composer, 384, 8);
                // Balances the composer.E() above; both calls sit in the rendering branch, so any
                // pass that opens the node also reaches this close.
                composer.L();
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((E_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Two-argument lambdas take no scope receiver, so they have no null check, and their skip test
     * uses mask 3. (changed & 3) == 2 holds for 2 or 6, letting composer.F() decide, and fails for
     * 0, 1 or 3, which always render.
     */
    private static Function2<Object, Object, Object> iconTextLambda = c_2.b(-1967451176, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(-1967451176, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-4.<anonymous> (Activity.kt:307)");
                }
                // The image comes from G.a_2.a applied to E.a_2.b_2.a, and the description from
                // the app resource Strings.iconTextDescription resolved through g_2.a.
                P_2.b(G.a_2.a(E.a_2.b_2.a), g_2.a(Strings.iconTextDescription, composer, 0), null, 0L, composer, 0, 12);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Only the composer and the flag are passed here. A null or non-Number obj2 throws
            // before render starts.
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Same skip rule as iconTextLambda; it draws one icon from F.c_2.a, described by
     * Strings.rowIconDescription.
     */
    private static Function2<Object, Object, Object> rowIconLambda = c_2.b(530238759, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(530238759, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-5.<anonymous> (Activity.kt:340)");
                }
                P_2.b(F.c_2.a(E.a_2.a.a()), g_2.a(Strings.rowIconDescription, composer, 0), null, 0L, composer, 0, 12);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Uses the platform untitled string as its description, like the swipe background icon, but
     * takes its image from G.b_2.a.
     */
    private static Function2<Object, Object, Object> iconLabelLambda = c_2.b(2084517904, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(2084517904, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-6.<anonymous> (Activity.kt:348)");
                }
                P_2.b(G.b_2.a(E.a_2.b_2.a), g_2.a(android.R.string.untitled, composer, 6), null, 0L, composer, 0, 12);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Text only, showing Strings.textLabel. textBodyLambda below differs only in its key and in
     * showing Strings.textBodyLabel.
     */
    private static Function2<Object, Object, Object> textLambda = c_2.b(36213807, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(36213807, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-7.<anonymous> (Activity.kt:358)");
                }
                M0_2.b(g_2.a(Strings.textLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    private static Function2<Object, Object, Object> textBodyLambda = c_2.b(1873785574, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(1873785574, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-8.<anonymous> (Activity.kt:381)");
                }
                // The label is resolved from the resource on each rendering pass, so it follows
                // the current resource configuration rather than a value captured at class init.
                M0_2.b(g_2.a(Strings.textBodyLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Renders BadgeCounts.INSTANCE.navBadgeCount() as text. The count is read only when the body
     * runs, never when the lambda is built.
     */
    private static Function3<Object, Object, Object, Object> badgeTextLambda = c_2.b(-442041705, false, new Function3<Object, Object, Object, Object>() {
        public final void render(E_2 badge, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(badge, "$this$Badge");
            if ((changed & 17) == 16 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(-442041705, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-9.<anonymous> (Activity.kt:399)");
                }
                // String.valueOf converts the returned count as it is; nothing here caps it or
                // hides a zero, so 0 is shown as "0".
                M0_2.b(String.valueOf(BadgeCounts.INSTANCE.navBadgeCount()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((E_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Its receiver is an s.c_2 rather than an E_2. The body hands badgeTextLambda to f_2.a, so
     * this lambda is the one that shows the nav count.
     */
    private static Function3<Object, Object, Object, Object> badgedBoxIconLambda = c_2.b(-415101078, false, new Function3<Object, Object, Object, Object>() {
        public final void render(s.c_2 badgedBox, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(badgedBox, "$this$BadgedBox");
            if ((changed & 17) == 16 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(-415101078, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-10.<anonymous> (Activity.kt:398)");
                }
                // The badge content is fetched through INSTANCE.getBadgeTextLambda() each time the
                // body runs. That happens after class initialization has finished, so the field
                // order between badgeTextLambda and this lambda does not matter here.
                f_2.a(null, 0L, 0L, ActivityComposables.INSTANCE.getBadgeTextLambda(), composer, 3072, 7);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((s.c_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Unlike the vector icons above, the image is loaded from the drawable resource
     * Drawables.navIcon through A0.c_2.c and drawn with P_2.a instead of P_2.b.
     */
    private static Function2<Object, Object, Object> navIconLambda = c_2.b(1370363269, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(1370363269, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-11.<anonymous> (Activity.kt:405)");
                }
                P_2.a(A0.c_2.c(Drawables.navIcon, composer, 0), g_2.a(Strings.navIconDescription, composer, 0), null, 0L, composer, 0, 12);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Same as badgeTextLambda except that it reads BadgeCounts.INSTANCE.tabBadgeCount().
     */
    private static Function3<Object, Object, Object, Object> badgeCountLambda = c_2.b(-1020115698, false, new Function3<Object, Object, Object, Object>() {
        public final void render(E_2 badge, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(badge, "$this$Badge");
            if ((changed & 17) == 16 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(-1020115698, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-12.<anonymous> (Activity.kt:415)");
                }
                M0_2.b(String.valueOf(BadgeCounts.INSTANCE.tabBadgeCount()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((E_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Pairs with badgeCountLambda in the same way badgedBoxIconLambda pairs with badgeTextLambda,
     * so this one shows the tab count.
     */
    private static Function3<Object, Object, Object, Object> badgedBoxLambda = c_2.b(-899976927, false, new Function3<Object, Object, Object, Object>() {
        public final void render(s.c_2 badgedBox, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(badgedBox, "$this$BadgedBox");
            if ((changed & 17) == 16 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(-899976927, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-13.<anonymous> (Activity.kt:414)");
                }
                // Looked up through INSTANCE at render time, like the nav badge; INSTANCE is set
                // before any field here, so the lookup cannot find it null.
                f_2.a(null, 0L, 0L, ActivityComposables.INSTANCE.getBadgeCountLambda(), composer, 3072, 7);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            render((s.c_2) obj, (m_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Drawable-based like navIconLambda, using Drawables.tabIcon with Strings.tabIconDescription.
     */
    private static Function2<Object, Object, Object> tabIconLambda = c_2.b(1239309436, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(1239309436, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-14.<anonymous> (Activity.kt:421)");
                }
                P_2.a(A0.c_2.c(Drawables.tabIcon, composer, 0), g_2.a(Strings.tabIconDescription, composer, 0), null, 0L, composer, 0, 12);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Drawable-based as well, using Drawables.actionIcon with Strings.actionIconDescription.
     */
    private static Function2<Object, Object, Object> actionIconLambda = c_2.b(1518096390, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(1518096390, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-15.<anonymous> (Activity.kt:436)");
                }
                P_2.a(A0.c_2.c(Drawables.actionIcon, composer, 0), g_2.a(Strings.actionIconDescription, composer, 0), null, 0L, composer, 0, 12);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    /**
     * Vector icon from F.a_2.a whose description is the platform cancel string, the same text that
     * buttonTextLambda shows.
     */
    private static Function2<Object, Object, Object> addIconLambda = c_2.b(-426856652, false, new Function2<Object, Object, Object>() {
        public final void render(m_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.F()) {
                composer.f();
            } else {
                if (M.p_2.H()) {
                    M.p_2.Q(-426856652, changed, -1, "threads.odin.ui.ComposableSingletons$ActivityKt.lambda-16.<anonymous> (Activity.kt:663)");
                }
                P_2.b(F.a_2.a(E.a_2.a.a()), g_2.a(android.R.string.cancel, composer, 6), null, 0L, composer, 0, 12);
                if (M.p_2.H()) {
                    M.p_2.P();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((m_2) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });

    /**
     * The fields are private, so code outside this class reaches the lambdas only through these
     * getters on INSTANCE.
     */
    public final Function3<Object, Object, Object, Object> getButtonTextLambda() {
        return buttonTextLambda;
    }

    public final Function3<Object, Object, Object, Object> getBadgedBoxIconLambda() {
        return badgedBoxIconLambda;
    }

    public final Function2<Object, Object, Object> getNavIconLambda() {
        return navIconLambda;
    }

    public final Function3<Object, Object, Object, Object> getBadgeCountLambda() {
        return badgeCountLambda;
    }

    public final Function3<Object, Object, Object, Object> getBadgedBoxLambda() {
        return badgedBoxLambda;
    }

    public final Function2<Object, Object, Object> getTabIconLambda() {
        return tabIconLambda;
    }

    public final Function2<Object, Object, Object> getActionIconLambda() {
        return actionIconLambda;
    }

    public final Function2<Object, Object, Object> getAddIconLambda() {
        return addIconLambda;
    }

    public final Function3<Object, Object, Object, Object> getButtonTextAltLambda() {
        return buttonTextAltLambda;
    }

    public final Function3<Object, Object, Object, Object> getSwipeToDismissLambda() {
        return swipeToDismissLambda;
    }

    public final Function2<Object, Object, Object> getIconTextLambda() {
        return iconTextLambda;
    }

    public final Function2<Object, Object, Object> getRowIconLambda() {
        return rowIconLambda;
    }

    public final Function2<Object, Object, Object> getIconLabelLambda() {
        return iconLabelLambda;
    }

    public final Function2<Object, Object, Object> getTextLambda() {
        return textLambda;
    }

    public final Function2<Object, Object, Object> getTextBodyLambda() {
        return textBodyLambda;
    }

    /**
     * Read from inside badgedBoxIconLambda's body; getBadgeCountLambda is read the same way by
     * badgedBoxLambda.
     */
    public final Function3<Object, Object, Object, Object> getBadgeTextLambda() {
        return badgeTextLambda;
    }
}
