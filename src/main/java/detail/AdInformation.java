/*
 * Renders the advertisement information block of a listing detail screen with Jetpack Compose.
 * showAdInformation emits a padded column holding a secondary-styled heading, an
 * AdVisibilityHelper.place element and up to two label/value rows, one for the advertisement id
 * and one for the object reference id. Each row comes from showInfoRow, whose left half shows the
 * resolved label and whose right half wraps an AdInfoText lambda in a SelectionContainer. Both
 * functions follow the Compose restart-group contract: they compare their arguments with stored
 * values, skip when nothing changed, and register a lambda that re-invokes them when Compose
 * invalidates them.
 */
package detail;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import ch.quaravik.mobile.R;

import app.layout.LayoutUtils;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.text.TextComposables;

import app.theme.Dimens;

import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function2;

import listing.detail.items.DetailItem;

import kotlin.Unit;

import fenrovio.RtbUtils;

import sdk.util.AdVisibilityHelper;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import sdk.util.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;


import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;


import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class AdInformation {
    public static final void showAdInformation(final DetailItem.ContentItem.Advertisement advertisement, Composer composer, int changed) {
        int flags;
        // A null model throws a NullPointerException naming the parameter model here, before any
        // group is started, so no group is left open.
        Intrinsics.checkNotNullParameter(advertisement, "model");
        Composer impl = composer.startRestartGroup(1163543864);
        // The bits masked by 14 describe the first argument; 0 means the caller knows nothing, so
        // the composer compares the model with its stored value and records 4 when it differs or 2
        // when it is equal.
        if ((changed & 14) == 0) {
            flags = (impl.changed(advertisement) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Skips only when the model is reported unchanged with the force bit clear and skipping is
        // allowed: changed 0 with an equal model gives flags 2 and skips, while changed 1 gives 3
        // or 5 and redraws.
        if ((flags & 11) != 2 || !impl.getSkipping()) {
            Modifier padded = g_2.h(Modifier.Companion, Dimens.getDimen16(), 0.0f, 2);
            impl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), impl);
            impl.startReplaceableGroup(-1323940314);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ModifierNodeHelper.materializerOf(padded);
            // Emits the column node: on first composition a node is created, on recomposition the
            // existing one is reused, and in both cases the measure policy and composition locals
            // are set on it.
            if (impl.getApplier() instanceof Applier) {
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                } else {
                    impl.useNode();
                }
                app.state.o3_2.a(impl, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.state.o3_2.a(impl, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // The compound key hash is written on first insertion or when the remembered value
                // differs, not on every recomposition.
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                    RtbUtils.writeIntAndField(keyHash, impl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                BoxHelper.renderContent(0, content, app.state.p2_2.of(impl), impl, 2058660585);
                TextComposables.INSTANCE.SecondaryStyledBody(LayoutUtils.getStringFromContext(R.string.detail_adInformation, impl), null, 0, null, 0L, null, 0, 0, 0, false, impl, 0, 0, 1022);
                AdVisibilityHelper.place(i_2.g(Modifier.Companion, Dimens.getDimen4()), impl);
                // Passing changed 0 makes each row compare its own arguments; a null or blank id
                // makes that row emit nothing rather than a label with an empty value.
                showInfoRow(R.string.detail_adNumber, 0, impl, advertisement.advertisementId);
                showInfoRow(R.string.detail_objectReference, 0, impl, advertisement.objectReferenceId);
                // Ends run in reverse order of the starts: this end closes the content group keyed
                // 2058660585 that was handed to renderContent, endNode closes the node from
                // startReusableNode, and the last two close -1323940314 and -483455358.
                impl.endReplaceableGroup();
                impl.endNode();
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
            } else {
                r0_2.C();
                throw null;
            }
        } else {
            impl.skipToGroupEnd();
        }
        // When a scope is returned, the lambda registered on it lets Compose rerun this function
        // with the captured model after an invalidation.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            final class RecomposeAdInformation extends Lambda implements Function2 {
                public RecomposeAdInformation() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the force bit, so the rerun cannot take the skip branch;
                    // the flags passed to invoke are ignored.
                    int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AdInformation.showAdInformation(advertisement, nextComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeAdInformation());
        }
    }

    /**
     * Draws one label/value row, or nothing when value is null or blank; changed carries state for
     * both arguments, labelResId in the bits masked by 14 and value in those masked by 112.
     */
    public static final void showInfoRow(int labelResId, int changed, Composer composer, String value) {
        int flags;
        Composer impl = composer.startRestartGroup(-185742672);
        if ((changed & 14) == 0) {
            flags = (impl.changed(labelResId) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The value's slot reports 16 when the string equals the stored one and 32 when it
        // differs.
        if ((changed & 112) == 0) {
            flags |= impl.changed(value) ? 32 : 16;
        }
        // 18 is 2 + 16: label id and value both reported unchanged and the force bit clear, e.g.
        // the same resource id and an equal string; only then, and only when skipping is allowed,
        // is the row skipped.
        if ((flags & 91) != 18 || !impl.getSkipping()) {
            // For a null or whitespace-only value no row node is emitted, yet the restart group is
            // still closed and the scope registered, so a later non-blank value makes the row
            // appear.
            if (!(value == null || kotlin.text.StringsKt.isBlank(value))) {
                Modifier padded = g_2.j(i_2.f(Modifier.Companion), 0.0f, Dimens.getDimen8(), 0.0f, 0.0f, 13);
                impl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), impl, 0);
                impl.startReplaceableGroup(-1323940314);
                int keyHash = impl.getCompoundKeyHash();
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ModifierNodeHelper.materializerOf(padded);
                if (impl.getApplier() instanceof Applier) {
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        impl.useNode();
                    }
                    app.state.o3_2.a(impl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.state.o3_2.a(impl, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        RtbUtils.writeIntAndField(keyHash, impl, keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    BoxHelper.renderContent(0, content, app.state.p2_2.of(impl), impl, 2058660585);
                    RowScopeInstance weights = RowScopeInstance.INSTANCE;
                    String label = LayoutUtils.getStringFromContext(labelResId, impl);
                    TextComposables textComposables = TextComposables.INSTANCE;
                    // Label and value cells both use weight 1 with fill, so each takes half of the
                    // row width whatever the text length.
                    textComposables.StyledText(label, weights.weight(Modifier.Companion, 1.0f, true), 0, null, 0L, null, 0, 0, 0, false, impl, 0, 0, 1020);
                    // The value cell receives the full flags, which AdInfoText shifts to hand the
                    // value's changed state to StyledText; SelectionContainer lets the user select
                    // the value text.
                    androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(weights.weight(Modifier.Companion, 1.0f, true), x1.b_2.b(impl, 1309830930, new AdInfoText(value, flags)), impl, 48, 0);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                } else {
                    r0_2.C();
                    throw null;
                }
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // InfoRowLambda captures the original changed, not the computed flags, and reruns this
            // function with the same label id and value.
            scope.updateScope(new InfoRowLambda(labelResId, value, changed));
        }
    }

    /** The ad information section under the name the detail list calls. */
    public static final void Content(listing.detail.items.DetailItem.ContentItem.Advertisement advertisement, androidx.compose.runtime.Composer composer, int changed) {
        showAdInformation(advertisement, composer, changed);
    }
}
