/*
 * Draws one numeric filter as a Compose column: a translated caption for the filter's tag, then a
 * dropdown of value entries headed by an "undefined" entry. Content turns each ValueOption into an
 * entry that carries a from value, a to value and an optional label tag. It then picks the label
 * by matching the current selection's from value against the entries. A pick builds a
 * ValueDropDownState from the picked entry's three fields and passes it, with this picker's tag,
 * to onSelect. The onSelect callback is the TagPriceLambda given to the constructor. The restart
 * scope calls Content again with the same state whenever Compose recomposes it.
 */
package app.search.ui2;

import sdk.util.i1_2;
import androidx.compose.foundation.layout.ColumnKt;

import android.content.Context;

import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.filter.selection.FilterState;
import app.filter.selection.ValueDropDownSelection;
import app.filter.selection.ValueDropDownState;

import kotlin.jvm.functions.Function2;

import filters3.TagPriceLambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.collections.CollectionsKt;

import app.search5.SearchTagTranslations;

import app.text.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class ValueDropDownPicker implements PickerContent {
    public final String tag;
    public final search.data.Filter.ValueDropDownOptions valueDropDown;
    /**
     * Holds the TagPriceLambda from the constructor; it is called once per pick with the tag and
     * the new state.
     */
    public final Function2<String, ValueDropDownState, Unit> onSelect;

    @Override
    public final void Content(FilterState state, androidx.compose.runtime.Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(-1626544692);
        Context context = (Context) composer2.consume(v0_2.b_5);
        // Any state of another type counts as no selection, which leads to the undefined label.
        ValueDropDownState valueDropDownState = state instanceof ValueDropDownState ? (ValueDropDownState) state : new ValueDropDownState(null);
        // Read inside the composition, so the undefined label follows the current resources.
        String undefinedLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.Search_Picker_Format_undefined, composer2, 0);
        composer2.startReplaceableGroup(1057052);
        ArrayList<ui.dropdown.SmgDropdown.RangeEntry> items = new ArrayList<>();
        // The undefined entry has null from, to and tag and always sits at index 0. The list is
        // therefore never empty, and the later call to first cannot fail.
        items.add(new ui.dropdown.SmgDropdown.RangeEntry(undefinedLabel, null, null, null));
        Iterable<search.data.Filter.ValueOption> $this$map$iv = (Iterable) valueDropDown.options;
        ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (search.data.Filter.ValueOption it : $this$map$iv) {
            String labelTag = it.labelTag;
            Float value = it.value;
            // A translated label tag wins; otherwise the number itself is shown, so a value of
            // 1500.0f with no labelTag appears as "1500.0".
            String formatted = labelTag != null ? SearchTagTranslations.translate(context, labelTag) : String.valueOf(value);
            // The option's value becomes the entry's from, secondValue becomes to, and labelTag
            // becomes the tag. The picked entry maps back through these same three fields.
            destination$iv$iv.add(Boolean.valueOf(items.add(new ui.dropdown.SmgDropdown.RangeEntry(formatted, value, it.secondValue, it.labelTag))));
        }
        composer2.endReplaceableGroup();
        ValueDropDownSelection selection = valueDropDownState.selection;
        // First entry with a non-null value equal to the selected value
        Iterator iterator = items.iterator();
        Object element;
        Float entryValue;
        // The loop skips entries whose from is null, so the undefined entry never matches. A null
        // selection or a null selection.from matches nothing. With options 100f and 200f and
        // selection.from 200f, the loop stops at index 2.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            entryValue = ((ui.dropdown.SmgDropdown.RangeEntry) element).getFrom();
        } while (entryValue != null ? !entryValue.equals(selection != null ? selection.from : null) : true);
        ui.dropdown.SmgDropdown.RangeEntry found = (ui.dropdown.SmgDropdown.RangeEntry) element;
        // With no match, the label is the undefined entry's text. Only from is compared, so when
        // two options share a value but differ in secondValue, the earlier one supplies the label.
        String text = (found == null ? (ui.dropdown.SmgDropdown.RangeEntry) kotlin.collections.CollectionsKt.first(items) : found).getText();
        composer2.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer2.getCompoundKeyHash();
        CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updateModifier = v2.r_2.b(modifier);
        if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composer2.startReusableNode();
        // A new layout node is created on first composition; later passes reuse the existing one.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        o3_2.a(composer2, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composer2, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 block = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when the remembered value has changed.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.d(compositeKeyHash, composer2, compositeKeyHash, block);
        }
        i1_2.c(0, updateModifier, app.state.p2_2.of(composer2), composer2, 2058660585);
        TextComposables textComposables = TextComposables.INSTANCE;
        androidx.compose.ui.Modifier captionModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F, app.theme.SmgDimens.getDimen4(), 7);
        Map<String, Integer> map = SearchTagTranslations.tagToStringResId;
        textComposables.StyledCaption(SearchTagTranslations.translate(context, tag), captionModifier, 0, null, 0L, null, 0, 0, 0, false, composer2, 0, 0, 1020);
        // Handles a pick by copying the entry's from, to and tag into a new selection. Picking the
        // undefined entry yields a selection whose three fields are null, not a null selection.
        final class ItemSelectedHandler extends Lambda implements Function1 {
            public ItemSelectedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ui.dropdown.SmgDropdown.RangeEntry item = (ui.dropdown.SmgDropdown.RangeEntry) o;
                Intrinsics.checkNotNullParameter(item, "it");
                ValueDropDownPicker picker = ValueDropDownPicker.this;
                Function2<String, ValueDropDownState, Unit> onSelect = picker.onSelect;
                Float secondValue = item.getTo();
                String labelTag = item.getTag();
                Float value = item.getFrom();
                ValueDropDownSelection newSelection = new ValueDropDownSelection(value, secondValue, labelTag);
                ValueDropDownState newState = new ValueDropDownState(newSelection);
                onSelect.invoke(picker.tag, newState);
                return Unit.INSTANCE;
            }
        }
        // The dropdown receives the entries, the label found above and the pick handler.
        ui.dropdown.SmgDropdown.INSTANCE.Basic(androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.g_2.j(modifier, 0.0F,
                app.theme.SmgDimens.getDimen4(), 0.0F, 0.0F, 13)), items, text, null, false, null, new ItemSelectedHandler(), composer2, ui.dropdown.SmgDropdown.$stable << 21 | 0x40, 56);
        composer2.endReplaceableGroup();
        // endNode closes the node from startReusableNode; the surrounding end calls must mirror
        // the start calls in reverse order.
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // With no scope returned there is nothing to restart, so no lambda is registered.
        if (endRestartGroup != null) {
            // Recomposes this content with the same state when the scope is invalidated
            final class RestartContent extends Lambda implements Function2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o1;
                    ((Number) o2).intValue();
                    // Calls Content again with the captured state and the first call's flags, with
                    // the lowest bit set.
                    int changed = o3_2.c($changed | 1);
                    ValueDropDownPicker.this.Content(state, composer3, changed);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartContent());
        }
    }

    /**
     * The TagPriceLambda is stored directly as the Function2 callback, so it must accept a String
     * and a ValueDropDownState. Only tag and valueDropDown are checked for null.
     */
    public ValueDropDownPicker(String tag, search.data.Filter.ValueDropDownOptions valueDropDown, TagPriceLambda tagPriceLambda) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(valueDropDown, "valueDropDown");
        this.tag = tag;
        this.valueDropDown = valueDropDown;
        this.onSelect = tagPriceLambda;
    }
}
