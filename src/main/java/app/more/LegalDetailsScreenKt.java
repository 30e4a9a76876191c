/*
 * Composes the legal-details screen. LegalDetailsContent gets an ActivityTracker view model
 * through a Hilt factory from the current ViewModelStoreOwner, builds the list of legal entries,
 * resolves the host activity, and hands two slots to y5_2.b. TopBarSlot draws a styled app bar
 * with the shared title and a LegalDetailsTopBar back control. ContentSlot lays out a box holding
 * a LazyColumn fed by MoreItemsLazyListContent. The whole body runs inside a restart group, so the
 * composer can rerun it by itself later.
 */
package app.more;

import contexts.InjectedActivity;

import androidx.compose.foundation.layout.PaddingValues;

import app.activity2.ActivityTracker;

import android.content.Context;

import androidx.appcompat.widget.o1_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.appbar.TopAppBar;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;


import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import n1.y5_2;


import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.Dimens;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class LegalDetailsScreenKt {
    /**
     * Requires a non-null navigator. The top bar, the lazy list content and the restart block all
     * capture it, so every nested lambda reaches the same callbacks.
     */
    public static final void LegalDetailsContent(LegalDetailsNavigator navigator, Composer composer, int flags) {
        dx.k_2.h(navigator, "navigator");
        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1802108800);
        int flags2;
        // Unless the caller already supplied change state for navigator, the composer is asked
        // whether it changed; the skip test below then depends on that answer.
        if ((flags & 14) == 0) {
            flags2 = flags | ((composer2.changed(navigator) ? 4 : 2));
        } else {
            flags2 = flags;
        }
        // When nothing changed and skipping is allowed, the whole screen body is skipped and the
        // previous output stays in place.
        if ((flags2 & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The two replaceable groups opened here are closed by the two endReplaceableGroup
            // calls after the view model is obtained. Adding or removing only one of these calls
            // unbalances the composer.
            composer2.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
            // Without a store owner there is nowhere to keep the view model, so composition stops
            // with IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer2, 8);
            composer2.startReplaceableGroup(1729797275);
            // Owners that have a default factory contribute their creation extras; other owners
            // get the empty extras.
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            // Returns the ActivityTracker kept by this owner and creates it with the Hilt factory
            // on the first request, so later compositions reuse the same instance.
            ActivityTracker viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(ActivityTracker.class, owner, null, factory, extras, composer2, 4168, 0);
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // Resource ids of the four legal entries. LegalItemClickAction matches each of them,
            // so a new id here also needs a branch there, or a click on it does nothing.
            List list = CollectionsKt.listOf(new Integer[]{
                    ch.quaravik.mobile.R.string.More_LegalDetails_Impressum_text,
                    ch.quaravik.mobile.R.string.More_LegalDetails_GTC_text,
                    ch.quaravik.mobile.R.string.More_LegalDetails_PrivacyPolicy_text,
                    ch.quaravik.mobile.R.string.More_LegalDetails_Cookies_text
            });
            InjectedActivity hostContext = contexts.ContextUtils.INSTANCE.findHostContext((Context) composer2.consume(v0_2.b_5));
            final class TopBarSlot extends Lambda implements Function2 {
                public TopBarSlot() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p11, Object p21) {
                    Composer composer3 = (Composer) p11;
                    if ((((Number) p21).intValue() & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // Passes the shared title lambda and a LegalDetailsTopBar, which is built
                        // around navigator and wrapped by x1.b_2.b under a fixed key.
                        TopAppBar.INSTANCE.appBarStyled(
                                null,
                                (Function2) LegalDetailsComposables.legalDetailsTitle,
                                null,
                                x1.b_2.b(composer3, -388757213, new LegalDetailsTopBar(navigator)),
                                null, null, null, null, composer3, 3120, 245);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }

            final class ContentSlot extends Lambda implements Function3 {
                public ContentSlot() {
                    super(3);
                }

                @Override
                public final Object invoke(Object p12, Object p22, Object p3) {
                    PaddingValues paddingValues = (PaddingValues) p12;
                    Composer composer4 = (Composer) p22;
                    int flags3 = ((Number) p3).intValue();
                    dx.k_2.h(paddingValues, "paddingValues");
                    int flags4;
                    // Same change check as above, this time for the padding values that arrive as
                    // the first argument.
                    if ((flags3 & 14) == 0) {
                        flags4 = flags3 | ((composer4.changed(paddingValues) ? 4 : 2));
                    } else {
                        flags4 = flags3;
                    }
                    if ((flags4 & 91) == 18 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        // Modifier derived from paddingValues; factory applies it to the box node
                        // built below.
                        androidx.compose.ui.Modifier background = androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.Modifier.Companion, paddingValues);
                        composer4.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer4, 0);
                        composer4.startReplaceableGroup(-1323940314);
                        int hash = composer4.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 init = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> factory = v2.r_2.b(background);
                        if (!(composer4.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        composer4.startReusableNode();
                        // Creates a new layout node on the first composition; on recomposition the
                        // existing node at this position is reused.
                        if (composer4.getInserting()) {
                            composer4.createNode(init);
                        } else {
                            composer4.useNode();
                        }
                        // Measure policy and composition locals are handed to o3_2.a together with
                        // the matching node setters on each pass.
                        o3_2.a(composer4, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        o3_2.a(composer4, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Writes the key hash only for a new node or when it differs from the
                        // remembered value, which avoids redundant updates.
                        if (composer4.getInserting() || !dx.k_2.c(composer4.rememberedValue(), hash)) {
                            android.support.v4.media.session.a_2.d(hash, composer4, hash, setInit);
                        }
                        factory.invoke(app.state.p2_2.of(composer4), composer4, 0);
                        composer4.startReplaceableGroup(2058660585);
                        // The list gets a dimen20-based modifier and receives the entries, host
                        // context, navigator and view model that the rows need.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(
                                androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, Dimens.getDimen20(), 0.0F, 0.0F, 13),
                                null, null, false, null, null, null, false,
                                new MoreItemsLazyListContent(list, hostContext, navigator, viewModel),
                                composer4, 0, 254);
                        o1_2.g(composer4);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }

            // Hands the top bar slot and the content slot to y5_2.b, each wrapped by x1.b_2.b
            // under its own fixed key.
            y5_2.b(
                    null,
                    x1.b_2.b(composer2, 924202300, new TopBarSlot()),
                    null, null, null, 0, 0L, 0L, null,
                    x1.b_2.b(composer2, -1624935791, new ContentSlot()),
                    composer2, 805306416, 509);
        }
        // endRestartGroup gives a scope only when this group can be recomposed by itself; when it
        // returns null there is nothing to register.
        ScopeUpdateScope scopeUpdater = composer2.endRestartGroup();
        if (scopeUpdater != null) {
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p14, Object p24) {
                    Composer composer5 = (Composer) p14;
                    ((Number) p24).intValue();
                    int changed = o3_2.c(flags | 1);
                    // Reruns the screen with the original navigator and with the flags adjusted by
                    // o3_2.c, so a scope restart rebuilds the same content.
                    LegalDetailsContent(navigator, composer5, changed);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RestartBlock());
        }
    }
}
