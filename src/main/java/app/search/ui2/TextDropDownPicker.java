/*
 * Draws one text filter as a Compose column: a translated caption for the filter's tag, then a
 * dropdown whose entries are the translated option strings. Content takes the current FilterState,
 * falls back to an empty TextDropDownState when the state has another type, and derives the
 * dropdown label from the selection. A pick does not change anything stored here; it builds a new
 * TextDropDownState holding the entry's raw option string and hands it, with this picker's tag, to
 * onSelect. The shown selection therefore changes only when Content is called again with a new
 * state.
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
import java.util.Map;

import app.filter.selection.FilterState;
import app.filter.selection.TextDropDownSelection;
import app.filter.selection.TextDropDownState;

import kotlin.jvm.functions.Function2;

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

public final class TextDropDownPicker implements PickerContent {
    /**
     * Filter key, used both as the source of the caption text and as the first argument to every
     * onSelect call.
     */
    public final String tag;
    public final search.data.Filter.TextDropDownOptions textDropDown;
    /**
     * Receives this picker's tag and the state built from the picked entry; it is the only way a
     * selection leaves this class.
     */
    public final Function2<String, TextDropDownState, Unit> onSelect;

    @Override
    public final void Content(FilterState state, androidx.compose.runtime.Composer composer, int $changed) {
        // This restart group is closed by endRestartGroup at the end of Content. Every start call
        // in this method needs its matching end call, in reverse order, on every composition, or
        // Compose's group bookkeeping goes out of step.
        Composer composer2 = composer.startRestartGroup(-513453836);
        Context context = (Context) composer2.consume(v0_2.b_5);
        // Any state of another type is treated as having no selection, so the label falls back to
        // the first option.
        TextDropDownState textDropDownState = state instanceof TextDropDownState ? (TextDropDownState) state : new TextDropDownState(null);
        composer2.startReplaceableGroup(1249750887);
        // Entries keep the order of textDropDown.options. Each pairs the translated text shown to
        // the user with the raw option string reported on selection, so an option "x" shows its
        // translation but is reported as "x".
        ArrayList<ui.dropdown.SmgDropdown.TextEntry> items = new ArrayList<>();
        Iterable<String> $this$map$iv = (Iterable) textDropDown.options;
        ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (String it : $this$map$iv) {
            String translated = SearchTagTranslations.translate(context, it);
            destination$iv$iv.add(Boolean.valueOf(items.add(new ui.dropdown.SmgDropdown.TextEntry(translated, it))));
        }
        composer2.endReplaceableGroup();
        TextDropDownSelection selection = textDropDownState.selection;
        String selectedTag;
        String text;
        // The selected tag is translated directly rather than looked up in items, so a selected
        // tag missing from the options still gets a label.
        if (selection != null && (selectedTag = selection.tag) != null) {
            text = SearchTagTranslations.translate(context, selectedTag);
        } else {
            // Nothing is selected here, so the label is taken from the option list itself, or left
            // empty when the list has no entries.
            text = items.isEmpty() ? "" : items.get(0).getText();
        }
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
        // On first composition a new layout node is created; on later passes the existing node is
        // reused.
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        o3_2.a(composer2, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composer2, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 block = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when the remembered value differs, which
        // avoids a redundant update on every recomposition.
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
            android.support.v4.media.session.a_2.d(compositeKeyHash, composer2, compositeKeyHash, block);
        }
        i1_2.c(0, updateModifier, app.state.p2_2.of(composer2), composer2, 2058660585);
        TextComposables textComposables = TextComposables.INSTANCE;
        androidx.compose.ui.Modifier captionModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0F, 0.0F, 0.0F, app.theme.SmgDimens.getDimen4(), 7);
        Map<String, Integer> map = SearchTagTranslations.tagToStringResId;
        textComposables.StyledCaption(SearchTagTranslations.translate(context, tag), captionModifier, 0, null, 0L, null, 0, 0, 0, false, composer2, 0, 0, 1020);
        // Handles a pick: wraps the entry's raw tag in a new selection and state, then calls
        // onSelect. Nothing is written to this picker.
        final class ItemSelectedHandler extends Lambda implements Function1 {
            public ItemSelectedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ui.dropdown.SmgDropdown.TextEntry item = (ui.dropdown.SmgDropdown.TextEntry) o;
                Intrinsics.checkNotNullParameter(item, "it");
                TextDropDownPicker picker = TextDropDownPicker.this;
                Function2<String, TextDropDownState, Unit> onSelect = picker.onSelect;
                TextDropDownState newState = new TextDropDownState(new TextDropDownSelection(item.getTag()));
                onSelect.invoke(picker.tag, newState);
                return Unit.INSTANCE;
            }
        }
        // The dropdown gets the built entries, the label chosen above and the pick handler.
        ui.dropdown.SmgDropdown.INSTANCE.Basic(androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.g_2.j(modifier, 0.0F,
                app.theme.SmgDimens.getDimen4(), 0.0F, 0.0F, 13)), items, text, null, false, null, new ItemSelectedHandler(), composer2, ui.dropdown.SmgDropdown.$stable << 21 | 0x40, 56);
        composer2.endReplaceableGroup();
        // endNode pairs with startReusableNode; the end calls around it must stay in the reverse
        // order of the starts above.
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        if (endRestartGroup != null) {
            // Recomposes this content with the same state when the scope is invalidated
            final class RestartContent extends Lambda implements Function2 {
                public RestartContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o;
                    ((Number) o1).intValue();
                    // Reuses the flags from the first call, with the lowest bit set, and keeps the
                    // same captured state.
                    int changed = o3_2.c($changed | 1);
                    TextDropDownPicker.this.Content(state, composer3, changed);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartContent());
        }
    }

    /**
     * Only tag and textDropDown are checked for null; the callback is stored without a check and
     * cast to the narrower Function2 type of the field.
     */
    public TextDropDownPicker(String tag, search.data.Filter.TextDropDownOptions textDropDown, Function2<? super String, ? super TextDropDownState, Unit> function2) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(textDropDown, "textDropDown");
        this.tag = tag;
        this.textDropDown = textDropDown;
        this.onSelect = (Function2<String, TextDropDownState, Unit>) function2;
    }
}
