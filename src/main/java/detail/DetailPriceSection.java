/*
 * Draws the price block of a listing detail page as a Compose column. The column holds a
 * secondary-style heading from the model's label, a spacer, then one full-width row per entry of
 * the model's price map. Each row shows the resource text for the entry key in its left half and
 * the entry value in its right half. The value uses caption style for keys in priceLabelIds and
 * plain styled text otherwise. Content forwards to PriceSection, which registers a restart lambda
 * so Compose can recompose it alone with the same model.
 */
package detail;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.fragment.app.ApplierChecks;
import kotlin.Unit;
import ch.quaravik.mobile.R;
import util.ListUtils;
import com.mbridge.msdk.dycreator.baseview.ComposeGroups;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import sdk.util.AdVisibilityHelper;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxHelper;
import androidx.compose.foundation.layout.RowScopeInstance;
import sdk.util.RowLayout;
import listing.detail.items.DetailItem;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;
import fenrovio.RtbUtils;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import app.layout.LayoutUtils;
import app.text.TextComposables;
import app.theme.Dimens;
import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class DetailPriceSection {
    // Price labels whose values are shown in caption style.
    public static final List<Integer> priceLabelIds = ListUtils.listOf(new Integer[]{Integer.valueOf(R.string.detail_price_buy), Integer.valueOf(R.string.detail_price_rent), Integer.valueOf(R.string.detail_price_onRequest)});

    /**
     * Must run inside composition. Every group and node opened here is closed before
     * endRestartGroup, so an early return added in the body would leave the groups unbalanced.
     */
    public static final void PriceSection(final DetailItem.ContentItem.Price price, Composer composer, final int i) {
        // A null model throws before any group is opened, leaving the composer untouched.
        Intrinsics.checkNotNullParameter(price, "model");
        // Opens the restart group that endRestartGroup closes at the end; its scope is what lets
        // this section recompose on its own.
        Composer composerStartRestartGroup = composer.startRestartGroup(1046942972);
        Modifier modifierPadding = androidx.compose.foundation.layout.g_2.h(Modifier.Companion, Dimens.getHorizontalPadding(), 0.0f, 2);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // Column children stack from the top and align to the start edge.
        MeasurePolicy measurePolicyColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        // The compound key hash and the current composition locals are captured now, and later go
        // with ComposeUiNode's setters to the new or reused node.
        int compoundKeyHash = composerStartRestartGroup.getCompoundKeyHash();
        CompositionLocalMap currentComposeScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
        companion.getClass();
        Function0<?> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composableLambdaMaterializerOf = ModifierNodeHelper.materializerOf(modifierPadding);
        Applier applier = composerStartRestartGroup.getApplier();
        if (!(applier instanceof Applier)) {
            ApplierChecks.invalidApplier();
            throw null;
        }
        // On first composition a new layout node is built from ComposeUiNode's constructor; on
        // later compositions the existing node at this position is reused.
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        app.state.o3_2.a(composerStartRestartGroup, measurePolicyColumn, ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(composerStartRestartGroup, currentComposeScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setInit = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written only when the node is new or the remembered hash differs, so an
        // unchanged node skips the write.
        if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            RtbUtils.writeIntAndField(compoundKeyHash, composerStartRestartGroup, compoundKeyHash, setInit);
        }
        BoxHelper.composeNode(0, composableLambdaMaterializerOf, app.state.p2_2.of(composerStartRestartGroup), composerStartRestartGroup, 2058660585);
        // The label text comes from the model as given, with no resource lookup, unlike the row
        // keys below.
        TextComposables.INSTANCE.SecondaryStyledBody(price.priceLabel, null, 0, null, 0L, null, 0, 0, 0, false, composerStartRestartGroup, 0, 0, 1022);
        AdVisibilityHelper.spacer(androidx.compose.foundation.layout.i_2.g(Modifier.Companion, Dimens.getSectionSpacing()), composerStartRestartGroup);
        // One replaceable group wraps the whole loop. An empty price map leaves only the label and
        // spacer on screen.
        composerStartRestartGroup.startReplaceableGroup(-921841368);
        // Rows appear in the map's iteration order, so the order the model's map keeps is the
        // order on screen.
        for (Map.Entry<Integer, String> entry : price.prices.entrySet()) {
            // Each row's modifier starts from fillMaxWidth with fraction 1, so the row spans the
            // column.
            Modifier modifierPadding2 = androidx.compose.foundation.layout.g_2.j(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0f, 0.0f, 0.0f, Dimens.getItemSpacing(), 7);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // Row children start at the leading edge and align to the top.
            MeasurePolicy measurePolicyRow = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerStartRestartGroup);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composerStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentComposeScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            companion.getClass();
            Function0<?> constructor2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composableLambdaMaterializerOf2 = ModifierNodeHelper.materializerOf(modifierPadding2);
            if (!(applier instanceof Applier)) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            // Same create-or-reuse choice as for the column, made once per row.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            app.state.o3_2.a(composerStartRestartGroup, measurePolicyRow, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a(composerStartRestartGroup, currentComposeScope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setInit2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerStartRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                RtbUtils.writeIntAndField(compoundKeyHash2, composerStartRestartGroup, compoundKeyHash2, setInit2);
            }
            BoxHelper.composeNode(0, composableLambdaMaterializerOf2, app.state.p2_2.of(composerStartRestartGroup), composerStartRestartGroup, 2058660585);
            RowScopeInstance modifierScope = RowScopeInstance.INSTANCE;
            TextComposables textComposables = TextComposables.INSTANCE;
            // The map key is an Android string resource id, resolved to text here. Both cells use
            // weight 1 with fill, so a 300-pixel row, for example, splits into two 150-pixel
            // halves.
            textComposables.StyledText(LayoutUtils.getStringFromContext(((Number) entry.getKey()).intValue(), composerStartRestartGroup), modifierScope.weight(Modifier.Companion, 1.0f, true), 0, null, 0L, null, 0, 0, 0, false, composerStartRestartGroup, 0, 0, 1020);
            // Membership uses Integer equality; a key equal to R.string.detail_price_rent, for
            // example, renders its value as a caption.
            if (priceLabelIds.contains(entry.getKey())) {
                // The two branches use different group keys, so a change of style for an entry
                // replaces the cell instead of reusing the other branch's slots.
                composerStartRestartGroup.startReplaceableGroup(1266694208);
                textComposables.StyledCaption(entry.getValue(), modifierScope.weight(Modifier.Companion, 1.0f, true), 0, null, 0L, null, 0, 0, 0, false, composerStartRestartGroup, 0, 0, 1020);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1266694321);
                textComposables.StyledText(entry.getValue(), modifierScope.weight(Modifier.Companion, 1.0f, true), 0, null, 0L, null, 0, 0, 0, false, composerStartRestartGroup, 0, 0, 1020);
                composerStartRestartGroup.endReplaceableGroup();
            }
            ComposeGroups.endGroups(composerStartRestartGroup, false, true, false, false);
        }
        ComposeGroups.endGroups(composerStartRestartGroup, false, false, true, false);
        composerStartRestartGroup.endReplaceableGroup();
        // A null scope leaves nothing to register for restart, so the method returns.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }
        // Recomposes this section with the same model.
        final class RestartGroup extends Lambda implements Function2 {
            public RestartGroup() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                // Re-enters with the captured model, passing the caller's flags through
                // updateChangedFlags with the low bit set.
                DetailPriceSection.PriceSection(price, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }
        // Registering the lambda lets Compose re-run just this section later.
        scopeUpdaterEndRestartGroup.updateScope(new RestartGroup());
    }

    /** The price section under the name the detail list calls. */
    public static final void Content(listing.detail.items.DetailItem.ContentItem.Price price, androidx.compose.runtime.Composer composer, int changed) {
        // The changed flags pass through unchanged.
        PriceSection(price, composer, changed);
    }
}
