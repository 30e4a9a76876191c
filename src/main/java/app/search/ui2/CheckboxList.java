/*
 * Draws a multi-choice filter as a caption followed by a wrapping row of filter chips, one per
 * value, and reports toggles through onToggle. Content reads the current FilterState and falls
 * back to a fresh MultiChoiceState when given another kind of state. It then builds the layout by
 * hand through the Compose runtime's group and node calls. Every chip gets a CheckboxToggleAction
 * that shares one sorted copy of the selection, this list's tag and its main-thread Handler, which
 * holds the delayed final report.
 */
package app.search.ui2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import app.filter.chips.FilterChipComposables;

import androidx.compose.ui.Modifier;

import app.filter.selection.FilterState;
import app.filter.selection.MultiChoiceState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function2;


import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.layout.MeasurePolicy;


import filters3.TagCheckedLambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import app.text.TextComposables;

import app.theme.SmgDimens;

import app.search5.SearchTagTranslations;

import androidx.compose.ui.node.ComposeUiNode;

public final class CheckboxList implements PickerContent {
    /**
     * This Handler is bound to the main looper and is created once per instance. Every chip's
     * toggle action clears and reposts on it, so a toggle on any chip cancels the delayed report
     * left by an earlier toggle in the same list.
     */
    public final Handler handler;
    /**
     * Receives the tag, the new selection state and a flag. The flag is false for the immediate
     * report after each toggle and true for the delayed one.
     */
    public final Function3<String, MultiChoiceState, Boolean, Unit> onToggle;
    public final String tag;
    /**
     * Chips appear in this list's order. A duplicate value gives two chips that read and write the
     * same map key.
     */
    public final List<String> values;

    /**
     * Only the tag and the values are null-checked. The callback is stored as given.
     */
    public CheckboxList(String str, List list, TagCheckedLambda tagCheckedLambda) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(list, "values");
        this.tag = str;
        this.values = list;
        this.onToggle = tagCheckedLambda;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void Content(FilterState filterState, Composer composer, int i) {
        // The restart group opened here is closed by endRestartGroup at the end. That keeps this
        // body's slot data matched across recompositions.
        Composer composerImpl = composer.startRestartGroup(2073516892);
        Context context = (Context) composerImpl.consume(v0_2.LocalContext);
        boolean isMultiChoice = filterState instanceof MultiChoiceState;
        Integer zero = 0;
        // A state of any other type is swapped for a new MultiChoiceState, so the layout still
        // renders when the caller passes a mismatched state.
        MultiChoiceState multiChoiceState = isMultiChoice ? (MultiChoiceState) filterState : new MultiChoiceState(0);
        Map selectedValues = multiChoiceState.selection.selectedValues;
        Intrinsics.checkNotNullParameter(selectedValues, "<this>");
        // The TreeMap copy is made once per composition and shared by all chips' toggle actions.
        // Toggles made before the next composition therefore accumulate in it and are reported
        // sorted by key. Later changes to the state's own map are not seen by those actions.
        TreeMap sortedValues = new TreeMap<>(selectedValues);
        // Opens the column in this order: a replaceable group, then a layout node created on first
        // insertion or reused otherwise, then measure policy, composition locals and key hash set
        // on that node. The flow row and each chip box repeat the same sequence, and every group
        // opened must be closed in reverse order.
        composerImpl.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> composable = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
        Applier applier = composerImpl.getApplier();
        if (!(applier instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        app.state.o3_2.a(composerImpl, measurePolicy, setPolicy);
        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        app.state.o3_2.a(composerImpl, localMap, setLocals);
        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when the remembered value differs.
        // This avoids a node update on every recomposition.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            android.support.v4.media.session.a_2.d(keyHash, composerImpl, keyHash, setInit);
        }
        composable.invoke(app.state.p2_2.of(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        TextComposables textComposables = TextComposables.INSTANCE;
        Modifier captionModifier = androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 0.0f, 0.0f, SmgDimens.getDimen4(), 7);
        Map<String, Integer> stringIds = SearchTagTranslations.tagToStringResId;
        // The caption text is the tag translated through SearchTagTranslations, using the Context
        // read from LocalContext above.
        textComposables.StyledCaption(SearchTagTranslations.translate(context, this.tag), captionModifier, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 0, 1020);
        composerImpl.startReplaceableGroup(1098475987);
        // Integer.MAX_VALUE as the per-row item limit means chips wrap only when the row runs out
        // of width.
        MeasurePolicy flowPolicy = androidx.compose.foundation.layout.FlowLayoutKt.rowMeasurementHelper(Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop(), Integer.MAX_VALUE, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowComposable = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
        if (!(applier instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        app.state.o3_2.a(composerImpl, flowPolicy, setPolicy);
        app.state.o3_2.a(composerImpl, rowLocalMap, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            android.support.v4.media.session.a_2.d(rowKeyHash, composerImpl, rowKeyHash, setInit);
        }
        rowComposable.invoke(app.state.p2_2.of(composerImpl), composerImpl, zero);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(1849592489);
        // Each value gets its own box node holding one chip inside the flow row.
        for (String value : this.values) {
            Modifier j = androidx.compose.foundation.layout.g_2.j(modifier, 0.0f, 0.0f, SmgDimens.getDimen8(), 0.0f, 11);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 boxConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxComposable = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(j);
            if (!(applier instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            app.state.o3_2.a(composerImpl, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.state.o3_2.a(composerImpl, boxLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 boxSetInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                android.support.v4.media.session.a_2.d(boxKeyHash, composerImpl, boxKeyHash, boxSetInit);
            }
            boxComposable.invoke(app.state.p2_2.of(composerImpl), composerImpl, zero);
            composerImpl.startReplaceableGroup(2058660585);
            FilterChipComposables filterChipComposables = FilterChipComposables.INSTANCE;
            String translate = SearchTagTranslations.translate(context, value);
            // A value missing from the selection map shows as unchecked, because a null lookup
            // becomes false.
            Boolean bool = multiChoiceState.selection.selectedValues.get(value);
            // The chip's text is the value translated the same way as the caption. Its toggle
            // action closes over the shared sorted copy rather than the state's map.
            filterChipComposables.PlainFilterChip(translate, null, false, bool != null ? bool.booleanValue() : false, null, new CheckboxToggleAction(sortedValues, value, this), composerImpl, 0, 22);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        // A non-null scope means the runtime may rerun this body on its own. Restart then
        // re-enters Content with the same state and the caller's flags with bit 0 set, passed
        // through the flag helper.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    int flags = app.state.o3_2.c(i | 1);
                    CheckboxList.this.Content(filterState, restartComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
