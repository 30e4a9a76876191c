/*
 * Composes the More screen. MoreScreen installs a back handler, remembers a snackbar host, and
 * passes a tab bar slot, a snackbar lambda and a body lambda to y5_2.b; the body holds a
 * LazyColumn of three fixed MoreItems drawn by MoreItemRow. Taps flow from MoreItemContent through
 * MoreItemClickAction into the MoreNavigator, and back presses go to navigateBack. Both
 * composables follow Compose's restart-group protocol: they compute change flags, skip when inputs
 * are unchanged, and register an updater so Compose can call them again with the same arguments.
 */
package app.more;

import sdk.util.i1_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.o1_2;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import app.theme.Dimens;

import ch.quaravik.mobile.R;

import contexts.ContextUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import model.MoreItem;

import androidx.compose.material3.SnackbarHostState;
import n1.x2_2;
import n1.y5_2;


import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.state.OperationState;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class MoreScreenKt {

    /**
     * Back action handed to BackPressHandler; it only forwards to navigateBack().
     */
    public static final class MoreScreenBackAction extends kotlin.jvm.internal.Lambda implements Function0 {
        public final MoreNavigator navigator;

        public MoreScreenBackAction(MoreNavigator moreNavigator) {
            super(0);
            this.navigator = moreNavigator;
        }

        @Override
        public final Object invoke() {
            this.navigator.navigateBack();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Composable lambda that renders SnackbarHost for hostState, using
     * MoreScreenComposables.errorSlot as the snackbar content. MoreScreen passes it alongside the
     * tab bar slot, so snackbars shown on the remembered host appear through it.
     */
    public static final class MoreScreenTopBarContent extends kotlin.jvm.internal.Lambda implements Function2 {
        public final SnackbarHostState hostState;

        public MoreScreenTopBarContent(SnackbarHostState i7Var) {
            super(2);
            this.hostState = i7Var;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            // (flags & 11) == 2 together with a skipping composer means nothing the host depends
            // on changed, so the group is skipped.
            if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.hostState, null, (Function3) MoreScreenComposables.errorSlot, composer, 390, 2);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Draws one MoreItem as a row laid out by a row measure policy: the painter for the item's
     * icon, then its label string. Bits 1–3 of i describe moreItem and bits 4–6 describe modifier.
     */
    public static final void MoreItemRow(MoreItem moreItem, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        int i2 = i;
        dx.k_2.h(moreItem, "model");
        dx.k_2.h(modifier, "modifier");
        // The key 894373756 identifies this call site. The matching endRestartGroup below runs on
        // both the skip path and the draw path.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(894373756);
        // When the caller left slot 0 unset, the composer decides: 4 if moreItem changed, 2 if
        // not, and the caller's other bits are kept.
        if ((i & 14) == 0) {
            if (composerImpl.changed(moreItem)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        }
        // Same rule for modifier in slot 1: 32 for changed, 16 for unchanged. Example: both
        // unchanged with no force bit gives 2|16 = 18, which passes the mask-91 check below and
        // lets a skipping composer skip the row.
        if ((i & 112) == 0) {
            if (composerImpl.changed(modifier)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // Skips the row when its inputs are unchanged
        if ((i2 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.f(modifier, Dimens.getDimen16());
            composerImpl.startReplaceableGroup(693286680);
            // Children are placed from the start edge and aligned to the top; this policy becomes
            // the node's measure policy further down.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node is created so they can
            // be set on it.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v2.r_2.b(paddedModifier);
            // If the applier is not a Compose Applier, the branch ends in throw null, so layout
            // never continues with an incompatible applier.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created with the constructor; on
            // recomposition the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            o3_2.a(composerImpl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node is not updated again.
            if (composerImpl.getInserting() || !dx.k_2.c(composerImpl.rememberedValue(), compositeKeyHash)) {
                oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            i1_2.c(0, skippableUpdate, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
            // The painter is loaded from the moreItem.icon drawable, and the label below comes
            // from moreItem.label, so both fields must be valid resource IDs.
            x2_2.b(androidx.compose.ui.res.PainterResources_androidKt.painterResource(moreItem.icon, composerImpl, 0), "", null, b3.b_2.a(R.color.iconPrimary, composerImpl), composerImpl, 48, 4);
            app.text.TextComposables.INSTANCE.StyledText(androidx.compose.ui.res.StringResources_androidKt.stringResource(moreItem.label, composerImpl, 0),
                    androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, Dimens.getDimen12(), 0.0F, 0.0F, 0.0F, 14), 0, null,
                    0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1020);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the updater
        // below is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts the row on recomposition
            final class MoreItemRowUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
                public MoreItemRowUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // The caller's original flags, not the computed i2, are reused with the lowest
                    // bit set, so the restarted call recomputes its change bits for the same
                    // captured moreItem and modifier.
                    int updatedChanged = o3_2.c(i | 1);
                    MoreScreenKt.MoreItemRow(moreItem, modifier, restartComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new MoreItemRowUpdater());
        }
    }

    /**
     * Top-level composable for the More screen. On each composition getState() is compared with
     * OperationState.Success; the result feeds rememberFeedbackVisibility, whose value
     * showFeedbackSnackbar uses with the remembered host.
     */
    public static final void MoreScreen(MoreNavigator moreNavigator, androidx.compose.runtime.Composer composer, int i) {
        int i2;
        dx.k_2.h(moreNavigator, "navigator");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2134908270);
        // Slot 0 is the navigator: 4 if the composer sees it changed, 2 if not. Example: unchanged
        // with no force bit gives 2, and 2 & 11 == 2, so a skipping composer skips the whole
        // screen.
        if ((i & 14) == 0) {
            if (composerImpl.changed(moreNavigator)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A new back action is built on each composition; through it, back presses reach
            // navigateBack.
            MoreScreenBackAction moreScreenBackAction = new MoreScreenBackAction(moreNavigator);
            backhandler.BackPressHandlerKt.BackPressHandler(null, moreScreenBackAction, composerImpl, 0, 1);
            // Exactly three entries, in this order: feedback, legal details, language.
            // MoreItemClickAction dispatches by these icon IDs, so changing an icon here changes
            // where its tap goes.
            List moreItems = CollectionsKt.listOf(new MoreItem[]{new MoreItem(R.drawable.ic_feedback, R.string.More_Item_feedback), new MoreItem(R.drawable.ic_legal, R.string.More_Item_legalDetails), new MoreItem(R.drawable.ic_language, R.string.More_Item_language)});
            // The Activity found from the current Context is passed down to each row's click
            // action, which ignores language taps when it is null.
            Activity activity = ContextUtils.INSTANCE.findActivity((Context) composerImpl.consume(v0_2.b_5));
            composerImpl.startReplaceableGroup(-492369756);
            // The Empty sentinel marks the first composition; only then is a SnackbarHostState
            // created and stored, so later compositions reuse the same host and any snackbar it is
            // showing.
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedState = new SnackbarHostState();
                composerImpl.updateRememberedValue(rememberedState);
            }
            composerImpl.endReplaceableGroup();
            SnackbarHostState i7Var = (SnackbarHostState) rememberedState;
            app.snackbar.model.FeedbackSnackbarKt.showFeedbackSnackbar(i7Var, app.snackbar.model.FeedbackSnackbarKt.rememberFeedbackVisibility(moreNavigator.getState() == OperationState.Success, composerImpl, 0), composerImpl, 6, 0);
            // Body lambda: a box laid out by a top-start measure policy that contains the
            // LazyColumn of moreItems.
            final class MoreScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public MoreScreenContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    PaddingValues paddingValues = (PaddingValues) obj;
                    androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    dx.k_2.h(paddingValues, "it");
                    // Slot 0 is paddingValues with the same 4/2 encoding; 18 under mask 91 means
                    // unchanged, and a skipping composer then skips the body.
                    if ((((intValue & 14) == 0 ? intValue | (contentComposer.changed(paddingValues) ? 4 : 2) : intValue) & 91) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // Only the top inset from paddingValues is applied; the other sides
                        // stay 0.
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.g_2.j(companion, 0.0F, androidx.compose.foundation.layout.PaddingTops.top(paddingValues), 0.0F, 0.0F, 13);
                        // The box setup mirrors MoreItemRow: open groups, create or reuse the
                        // node, then set the measure policy, the locals and the key hash.
                        contentComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = contentComposer.getCompoundKeyHash();
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v2.r_2.b(boxModifier);
                        if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        o3_2.a(contentComposer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        o3_2.a(contentComposer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (contentComposer.getInserting() || !dx.k_2.c(contentComposer.rememberedValue(), compositeKeyHash)) {
                            android.support.v4.media.session.a_2.d(compositeKeyHash, contentComposer, compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableUpdate.invoke(app.state.p2_2.of(contentComposer), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        // Built like the box modifier above, with Dimens.getListTopPadding() in
                        // the place of the top inset.
                        androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.g_2.j(companion, 0.0F, Dimens.getListTopPadding(), 0.0F, 0.0F, 13);
                        List<MoreItem> items = (List) moreItems;
                        // The content is MoreItemsListContent, which adds one row per item and
                        // then the appVersionSlot entry.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, new MoreItemsListContent(items, moreNavigator, activity), contentComposer, 0,
                                254);
                        o1_2.g(contentComposer);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Passes MoreScreenComposables.tabBarSlot, the MoreScreenTopBarContent lambda and the
            // MoreScreenContent body; the latter two go through x1.b_2.b, each with its own fixed
            // numeric key.
            y5_2.b(null, (Function2) MoreScreenComposables.tabBarSlot, null, x1.b_2.b(composerImpl, -20928972, new MoreScreenTopBarContent(i7Var)), null, 0, 0L, 0L, null,
                    x1.b_2.b(composerImpl, 401558781, new MoreScreenContent()), composerImpl, 805309488, 501);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts the screen on recomposition
            final class MoreScreenUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
                public MoreScreenUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // As in MoreItemRow, the restart reuses the caller's flags with the lowest bit
                    // set and the captured navigator.
                    int updatedChanged = o3_2.c(i | 1);
                    MoreScreenKt.MoreScreen(moreNavigator, restartComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new MoreScreenUpdater());
        }
    }
}
