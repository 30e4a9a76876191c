/*
 * Draws one row of the note status list inside a LazyColumn. For the item at the given index, it
 * reads the NoteStatus and lays out a Row with the status label, weighted to fill the width,
 * followed by a radio button showing whether that status is selected. A selected status gets a
 * plain row and a radio button whose action is NoOpAction. An unselected status gets a row
 * modifier built from ToggleFavouriteAction and a radio button using
 * ToggleFavouriteFallbackAction, both holding the view model and the status. Both branches make
 * the same sequence of group, node and end calls on the Composer.
 */
package app.favourite.presentation;

import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.functions.Function0;

import app.radio.RadioButtons;

import java.util.List;

import favourite.ui.NoteStatus;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.text.TextComposables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class NoteListItemContent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Status list shared with NoteListContent; a row reads its entry by index, so the list must
     * hold more entries than the largest index passed in.
     */
    public final List $items;
    /**
     * View model captured by the toggle actions that unselected rows create.
     */
    public final NoteViewModel $this_with;

    public NoteListItemContent(List list, NoteViewModel noteViewModel) {
        super(4);
        $items = list;
        $this_with = noteViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller's flags say nothing about the item scope (masked bits zero), the
        // composer is asked: 4 is merged in if the scope changed, 2 if it did not; otherwise the
        // caller's flags are used as given.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment with 32 or 16, but only inside this test. The row is
        // skipped only when the masked flags equal 146, which needs 2 (composer.changed(itemScope)
        // was false) and 16 (composer.changed(index) was false) among its bits, and only when the
        // composer also reports it may skip.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws IndexOutOfBoundsException if index is not below the list size.
            NoteStatus status = (NoteStatus) $items.get(index);
            boolean selected = status.selected;
            RadioButtons radioButtons = RadioButtons.INSTANCE;
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Each branch opens its own replaceable group with a distinct key, so Compose can swap
            // one layout for the other when the selected flag flips between compositions.
            if (selected) {
                // Selected entry: plain row without click handling
                composer.startReplaceableGroup(-569250479);
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                // The groups and the node opened from here are closed by the end calls at the
                // bottom of the branch, in reverse order; adding a start here needs a matching end
                // there, or the composer's groups fall out of balance.
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = measure.ModifierNodeHelper.materializerOf(modifierCompanion);
                // The row can only be built with an Applier present; otherwise the call runs and,
                // should it return, throw null raises a NullPointerException.
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.fragment.app.r0_2.C();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                o3_2.a(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                o3_2.a(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !dx.k_2.c(composer.rememberedValue(), compositeKeyHash)) {
                    android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                foundation.LayoutHelper.emitContent(0, content, app.state.p2_2.of(composer), composer, 2058660585);
                // With weight 1 and fill set, the label takes all the width the radio button does
                // not need, so the button sits at the end of the row.
                TextComposables.INSTANCE.StyledLabel(status.display, rowScope.weight(modifierCompanion, 1.0F, true), 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020);
                boolean selectedNow = status.selected;
                // NoOpAction holds neither the view model nor the status, unlike the actions in
                // the other branch, so this row's button does not reach the view model through
                // them.
                radioButtons.RadioButton(3072, 6, composer, null, NoOpAction.INSTANCE, selectedNow, false);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // Unselected entry: the whole row and the radio button select the status
                composer.startReplaceableGroup(-569249997);
                NoteViewModel viewModel;
                // The row's modifier is built from a ToggleFavouriteAction holding the view model
                // and this status; the same view model is kept in viewModel for the radio button's
                // action below.
                androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.e_2.c(modifierCompanion, null, new ToggleFavouriteAction(viewModel = $this_with, status), 7);
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Unlike the selected branch, this row node uses the modifier built above instead
                // of the bare Modifier companion.
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = measure.ModifierNodeHelper.materializerOf(clickableModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.fragment.app.r0_2.C();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                o3_2.a(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                o3_2.a(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !dx.k_2.c(composer.rememberedValue(), compositeKeyHash)) {
                    android.support.v4.media.session.a_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                foundation.LayoutHelper.emitContent(0, content, app.state.p2_2.of(composer), composer, 2058660585);
                TextComposables.INSTANCE.StyledLabel(status.display, rowScope.weight(modifierCompanion, 1.0F, true), 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1020);
                // This branch runs only when selected was false, so the button is drawn unchecked
                // unless the status changes between the two reads.
                boolean selectedNow = status.selected;
                // The radio button gets its own ToggleFavouriteFallbackAction over the same view
                // model and status, so a tap on the button also goes through an action that holds
                // the status.
                radioButtons.RadioButton(0, 6, composer, null, new ToggleFavouriteFallbackAction(viewModel, status), selectedNow, false);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        // Unit is returned whether the row was skipped or drawn.
        return kotlin.Unit.INSTANCE;
    }
}
