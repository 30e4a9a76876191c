/*
 * Builds the body of the filters screen as a column. The location filter comes first, then one
 * control for each entry in filtersWithState, with a divider between neighbouring entries but none
 * after the last. PlaceholderField entries get an IntervalSlider whose changes pass through a
 * FilterChangeHandler; every other entry draws its filter's own Content with its state. Node setup
 * follows the composer's order: open groups, create or reuse the node, set the measure policy,
 * locals and key hash, emit the children, then close everything in reverse.
 */
package filters3;

import androidx.fragment.app.r0_2;

import app.search.ui2.IntervalSliderKt;
import app.search.ui2.PickerContent;
import app.search.ui2.PlaceholderField;

import app.theme.SmgDimens;

import group.swissmarketplace.core.model.geo.GeoLocation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import ui.divider.SmgDividerKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class FilterScreenContent extends Lambda implements Function3 {
    public final FiltersScreenState screenState;
    public final Function0<Unit> onLocationAction;
    public final Function1<GeoLocation, Unit> onLocationSelected;
    /**
     * Change flags from the enclosing call; the bits for the two location callbacks are shifted
     * right by 6 when they are passed on to LocationFilter.
     */
    public final int changed;

    public FilterScreenContent(FiltersScreenState filtersScreenState, Function0<Unit> function0, Function1<? super GeoLocation, Unit> function1, int i) {
        super(3);
        this.screenState = filtersScreenState;
        this.onLocationAction = function0;
        this.onLocationSelected = (Function1<GeoLocation, Unit>) function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ((Number) p0).intValue();
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Flags & 81 == 16 means no input changed. Only then, and only if the composer allows
        // skipping, is the whole column skipped.
        if ((intValue & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // g_2.j gets sectionPadding as its fourth value, and its result goes to g_2.h together
        // with contentPadding.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.g_2.j(companion, 0.0f, 0.0f, 0.0f, SmgDimens.sectionPadding(), 7), SmgDimens.contentPadding(), 0.0f, 2);
        Function0<Unit> function0 = this.onLocationAction;
        Function1<GeoLocation, Unit> function1 = this.onLocationSelected;
        // Column layout node: measure policy, composition locals and key hash are set before the content runs
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and the locals are read before the node is emitted so that they can be
        // written into it below.
        int compoundKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = v2.r_2.b(modifier);
        // If the applier check fails, control reaches r0_2.C() followed by throw null, so invoke
        // never returns normally on that path.
        if (composer.getApplier() instanceof Applier) {
            composer.startReusableNode();
            // A node is created from the constructor only while inserting; during recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            o3_2.a(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash; an unchanged hash skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                android.support.v4.media.session.a_2.d(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            g0.g_2.c(0, materialized, app.state.p2_2.of(composer), composer, 2058660585);
            // The flags are 8, plus the caller's bits 13–15 moved to bits 7–9 by (>> 6) & 896,
            // plus bits 16–18 moved to bits 10–12 by (>> 6) & 7168. For example, changed = 8192
            // gives 8 | 128 = 136.
            FiltersScreenKt.LocationFilter(this.screenState.currentSearchParams.locations, this.screenState.locationFilterError, function0, function1, composer, 8 | ((this.changed >> 6) & 896) | ((this.changed >> 6) & 7168));
            composer.startReplaceableGroup(-649360274);
            int index = 0;
            for (Object next : (Iterable) this.screenState.filtersWithState) {
                int nextIndex = index + 1;
                // index starts at 0 and only goes up, so a negative value can only come from int
                // overflow, which throwIndexOverflow reports.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SearchFilterWithState searchFilterWithState = (SearchFilterWithState) next;
                boolean isLast;
                // getLastIndex is size − 1. A single entry is last at index 0 and gets no divider,
                // and an empty list draws only the location filter.
                if (index == CollectionsKt.getLastIndex(this.screenState.filtersWithState)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                PickerContent pickerContent = searchFilterWithState.filter;
                // Each branch has its own group key, so a row that switches between the slider and
                // custom content does not reuse the other branch's slots.
                if (pickerContent instanceof PlaceholderField) {
                    composer.startReplaceableGroup(1759920358);
                    // A new FilterChangeHandler is built on each pass; the slider hands its new
                    // states to it.
                    IntervalSliderKt.IntervalSlider((PlaceholderField) pickerContent, searchFilterWithState.state, new FilterChangeHandler(pickerContent, searchFilterWithState), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1759920800);
                    searchFilterWithState.filter.Content(searchFilterWithState.state, composer, 0);
                    composer.endReplaceableGroup();
                }
                if (!isLast) {
                    // The divider's modifier comes from g_2.j, with sectionPadding as the second
                    // value and contentPadding as the fourth.
                    SmgDividerKt.SmgDivider(androidx.compose.foundation.layout.g_2.j(companion, 0.0f, SmgDimens.sectionPadding(), 0.0f, SmgDimens.contentPadding(), 5), composer, 0, 0);
                }
                index = nextIndex;
            }
            // The start and end calls must balance in reverse order: first the loop group, then
            // the group entered before the children, then the node, then the two groups opened
            // before the node.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        r0_2.C();
        throw null;
    }
}
