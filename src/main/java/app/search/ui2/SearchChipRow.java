/*
 * Draws a single-choice date filter as a caption above a dropdown filled from the calendar items,
 * and reports a pick through onSelect as a new CalendarState for the tag. Content takes the
 * current CalendarState, or one built with null when given another kind of state. It works out
 * which entry to show as selected and builds the column by hand through the Compose runtime's
 * group and node calls. The dropdown callback turns the picked entry back into a CalendarItem,
 * keeping its value only when it is a LocalDate.
 */
package app.search.ui2;

import android.content.Context;

import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import calendar.CalendarItem;

import collections.Iterables;

import composeui.AlignmentHolder;
import composeui.Modifier;

import ui.dropdown.SmgDropdown;

import app.filter.selection.CalendarState;
import app.filter.selection.FilterSelection;
import app.filter.selection.FilterState;

import cx.Function1;

import internal.Intrinsics;
import internal.Lambda;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import sdk.util.Arrangement;
import layout.ColumnPolicies;
import layout.LayoutInline;

import measure.MeasurePolicy;
import measure.ModifierNodeHelper;

import outlined.CompositeKeyHelper;

import filters3.TagStateLambda;

import resources.StringResources;

import app.state.Applier;
import runtime.ComposeRuntimeUtils;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;

import stdlib.Unit;

import app.text.TextComposables;

import app.theme.SmgDimens;

import app.search5.SearchTagTranslations;

import uinode.NodeDefaults;

public final class SearchChipRow implements PickerContent {
    /**
     * The item order is the dropdown's entry order. The item at index 1 also serves as the shown
     * default in one case below.
     */
    public final List<CalendarItem> items;
    public final Function2<String, CalendarState, Unit> onSelect;
    public final String tag;

    /**
     * Only the tag is null-checked. The items and the callback are stored as given.
     */
    public SearchChipRow(String str, ArrayList arrayList, TagStateLambda tagStateLambda) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.tag = str;
        this.items = arrayList;
        this.onSelect = tagStateLambda;
    }

    @Override
    public final void Content(FilterState filterState, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1645464588);
        Context context = (Context) composerImpl.consume(v0_2.LocalContext);
        // Any other state type is replaced by a CalendarState built with null, so a mismatched
        // state still renders.
        CalendarState calendarState = filterState instanceof CalendarState ? (CalendarState) filterState : new CalendarState(null);
        // Opens the column's replaceable group and layout node, creating the node on first
        // insertion and reusing it otherwise. It then sets the measure policy and composition
        // locals, and the key hash only when it has changed. The four end calls after the dropdown
        // close these.
        composerImpl.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, AlignmentHolder.AlignmentConstants.Start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        androidx.compose.ui.node.d_2$a constructor = NodeDefaults.Companion.Constructor;
        ComposableLambda composable = ModifierNodeHelper.materializerOf(modifier);
        if (!(composerImpl.applier instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeRuntimeUtils.set(composerImpl, measurePolicy, NodeDefaults.Companion.SetMeasurePolicy);
        ComposeRuntimeUtils.set(composerImpl, localMap, NodeDefaults.Companion.SetCompositionLocalMap);
        NodeDefaults.Companion.SetInit setInit = NodeDefaults.Companion.SetCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            CompositeKeyHelper.updateKeyHash(keyHash, composerImpl, keyHash, setInit);
        }
        LayoutInline.emitContent(0, composable, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
        TextComposables textComposables = TextComposables.INSTANCE;
        Modifier captionModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 0.0f, 0.0f, SmgDimens.getDimen4(), 7);
        Map<String, Integer> stringIds = SearchTagTranslations.stringIds;
        // The caption is the tag translated through SearchTagTranslations with the Context read
        // from LocalContext.
        textComposables.StyledCaption(SearchTagTranslations.translate(context, this.tag), captionModifier, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1020);
        FilterSelection filterSelection = calendarState.selection;
        List<CalendarItem> list = this.items;
        SmgDropdown.SelectedItem selectedItem;
        // A selection with a non-empty display name is shown as is. An empty name falls back to
        // the second item when there are at least two. With items A, B, C and an empty-named
        // selection, B is shown. With no selection, or an empty name and fewer than two items,
        // nothing is shown as selected.
        if (filterSelection != null) {
            if (filterSelection.item.displayName.length() != 0) {
                CalendarItem selected = calendarState.selection.item;
                selectedItem = new SmgDropdown.SelectedItem(selected.displayName, selected.value);
            } else if (list.size() > 1) {
                selectedItem = new SmgDropdown.SelectedItem(list.get(1).displayName, list.get(1).value);
            } else {
                selectedItem = null;
            }
        } else {
            selectedItem = null;
        }
        SmgDropdown smgDropdown = SmgDropdown.INSTANCE;
        Modifier j = androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, SmgDimens.getDimen4(), 0.0f, 0.0f, 13);
        // Each calendar item becomes a dropdown entry with its display name as label and its value
        // unchanged. Initial capacity is the list size, with 10 used only when the size is
        // unknown.
        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(list, 10));
        for (CalendarItem calendarItem : list) {
            arrayList.add(new SmgDropdown.SelectedItem(calendarItem.displayName, calendarItem.value));
        }
        // Maps the picked dropdown entry back to a calendar selection and reports it for this tag.
        final class OnItemSelected extends Lambda implements Function1 {
            public OnItemSelected() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                SmgDropdown.SelectedItem item = (SmgDropdown.SelectedItem) o;
                Intrinsics.checkNotNullParameter(item, "it");
                Object value = item.value;
                // A value of any other type, including null, becomes a null date, so the reported
                // item then keeps only the label.
                LocalDate date = value instanceof LocalDate ? (LocalDate) value : null;
                CalendarItem calendarItem = new CalendarItem(item.label, date);
                CalendarState state = new CalendarState(new FilterSelection(calendarItem));
                SearchChipRow.this.onSelect.invoke(SearchChipRow.this.tag, state);
                return Unit.INSTANCE;
            }
        }
        // Only the selected label is passed, so the fallback item from above is displayed without
        // ever having been reported through onSelect.
        app.listing.options.Basic(j, arrayList, selectedItem != null ? selectedItem.label : null,
                StringResources.stringResource(ch.quaravik.mobile.R.string.Search_Picker_Format_undefined, composerImpl), false, null, new OnItemSelected(), composerImpl,
                SmgDropdown.$stable << 21 | 0x40, 48);
        // These ends close the column's groups and node innermost first. Their order must stay in
        // step with the opens above.
        composerImpl.end(false);
        composerImpl.end(true);
        composerImpl.end(false);
        composerImpl.end(false);
        // A non-null scope means the runtime may rerun this body alone. Restart re-enters Content
        // with the same state and the caller's flags with bit 0 set, passed through the flag
        // helper.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    int flags = ComposeRuntimeUtils.updateChangedFlags(i | 1);
                    SearchChipRow.this.Content(filterState, restartComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Restart();
        }
    }
}
