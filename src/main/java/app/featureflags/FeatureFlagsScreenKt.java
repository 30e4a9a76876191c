/*
 * Builds a feature flag editor on Jetpack Compose. FeatureFlagsScreen gets FeatureFlagsViewModel
 * from the nearest ViewModelStoreOwner and starts LoadFlags once. LoadFlags reads every remote
 * config entry and drops keys containing "iOS". It lets a string stored in SharedPreferences
 * override the remote value, types each value as boolean (1) or text (2), and publishes one
 * FeatureFlagsViewState. The screen collects viewModel.state, picks the search result or the full
 * list, and hands it to FeatureFlagList with handlers bound to the view model. FeatureFlagItem
 * draws one card whose input state is remembered across reruns. Each of the three composables
 * registers a restart lambda that reruns it with the arguments captured from its own call.
 */
package app.featureflags;

import sdk.util.b2_2;
import sdk.util.i1_2;
import androidx.compose.foundation.layout.PaddingValues;
import sdk.util.q1_2;
import androidx.compose.foundation.layout.RowKt;

import android.content.SharedPreferences;

import androidx.appcompat.widget.o1_2;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import app.remoteconfig.FeatureFlags;
import flagdata.LocalFlagValue;

import flagmodel.FeatureFlagEntry;

import h1.m0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SwitchKt;
import n1.a9_2;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxKt;
import n1.y5_2;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;


import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

/**
 * Feature flag UI built on androidx.compose: one card per flag with a checkbox or a text field
 * plus a Local/Remote indicator, a searchable list of those cards, and the screen that loads flags
 * from remote config and SharedPreferences.
 */
public final class FeatureFlagsScreenKt {
    /**
     * Draws one flag card. The text and checkbox states are seeded from item once and then kept in
     * the composition. Edits reach onInputChange through the handlers and are never written back
     * into item.
     */
    public static final void FeatureFlagItem(FeatureFlagItem item,
            Function2<? super String, ? super String, Unit> onInputChange, androidx.compose.runtime.Composer composer, int changed) {
        dx.k_2.h(item, "item");
        dx.k_2.h(onInputChange, "onInputChange");
        // Opens the restart group that endRestartGroup closes near the end of this method. Both
        // the skip branch and the full build reach that call, so the group stays balanced
        // whichever branch runs. The integer key only has to be distinct among sibling groups at
        // the same position.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-207360292);
        int dirty;
        // Bits 0x0e of changed describe item. When they are 0, item is checked here and 4 or 2 is
        // merged in. Bits 0x70 do the same for onInputChange, using 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        } else {
            // When the caller has already encoded item's state in bits 0x0e, that state is used as
            // given and item is not compared again.
            dirty = changed;
        }
        // Worked case: changed = 0, item compares equal (gives 2) and onInputChange compares equal
        // (gives 16). dirty = 0 | 2 = 2, then dirtyFlags = 2 | 16 = 18, which is the value the
        // skip test below looks for.
        int dirtyFlags = (changed & 0x70) == 0 ? dirty | (restartComposer.changedInstance(onInputChange) ? 32 : 16) : dirty;
        // 0x5b keeps bits 0, 1, 3, 4 and 6. The result is 18 only when item gave 2 and
        // onInputChange gave 16 (2 + 16 = 18) and bits 0, 3 and 6 are clear. Only then, and if
        // restartComposer.h() holds, is the card not built.
        if ((dirtyFlags & 0x5b) == 18 && restartComposer.getSkipping()) {
            // Skipping keeps the previously built card, its remembered text and checked states,
            // and its handlers exactly as they were.
            restartComposer.skipToGroupEnd();
        } else {
            // Two sibling groups with the same key hold the text state and then the checked state.
            // Remembered slots are matched by position, so the two remember blocks must run in
            // this order on every call. Reordering one of them would hand a MutableState of the
            // wrong value type to the wrong widget.
            restartComposer.startReplaceableGroup(-492369756);
            Object textSlot = restartComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // itemValue and valueType are read once here and used only to seed the two states
            // below. In the list that FeatureFlagsScreen builds, valueType is 1 for boolean flags
            // and 2 for text flags.
            String itemValue = item.data;
            int valueType = item.inputType;
            // The initial text is computed only when the slot holds the empty marker. A later item
            // with a different value does not replace textState through this path.
            if (textSlot == empty) {
                // Only text flags start with their current value in the text field
                textSlot = valueType == 2 ? SnapshotStateKt.mutableStateOf(itemValue, SnapshotStateKt.structuralEqualityPolicy()) : SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                // Storing the new state in the slot means later runs find it there instead of the
                // empty marker, so the seed above runs only on first composition of this slot.
                restartComposer.updateRememberedValue(textSlot);
            }
            restartComposer.endReplaceableGroup();
            // The unchecked cast relies on the slot holding only what this group stored, a
            // MutableState built just above.
            MutableState textState = (MutableState) textSlot;
            restartComposer.startReplaceableGroup(-492369756);
            Object checkedSlot = restartComposer.rememberedValue();
            // Boolean.parseBoolean ignores case and is false for anything but "true". "TRUE"
            // starts checked, while "1", "yes" and "" start unchecked. Non-boolean flags always
            // start unchecked.
            if (checkedSlot == empty) {
                if (valueType == 1) {
                    checkedSlot = SnapshotStateKt.mutableStateOf(Boolean.parseBoolean(itemValue), SnapshotStateKt.structuralEqualityPolicy());
                } else {
                    checkedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                }
                restartComposer.updateRememberedValue(checkedSlot);
            }
            restartComposer.endReplaceableGroup();
            // booleanState and textState both exist for every card, whatever its type; only one of
            // them is shown, chosen below from the item's current type.
            MutableState booleanState = (MutableState) checkedSlot;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.f(modifier, 16);
            // The Box layout around the card uses top-start alignment and false for propagating
            // minimum constraints.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKey = restartComposer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node factory is used only when the composer is inserting, which means the node
            // is being built for the first time.
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = v2.r_2.b(paddedModifier);
            // Without a p1.e_2 applier the layout is never built: either r0_2.C() throws, or the
            // throw null after it raises NullPointerException.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            // A new layout node is created on first composition, and the existing node is reused
            // afterwards. Its measure policy and composition locals are then written onto that
            // node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            o3_2.a(restartComposer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(restartComposer, boxLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash write runs only for a new node or when the remembered hash differs from
            // boxKey, so an unchanged node is left as it is.
            if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), boxKey)) {
                oh.g_2.c(boxKey, restartComposer, boxKey, setKeyHash);
            }
            boxContent.invoke(app.state.p2_2.of(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Builds the Card body. It reads item, onInputChange, textState and booleanState from
            // the enclosing call, so each non-skipped run creates a new instance that sees that
            // run's values.
            final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public CardContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object o3, Object o4, Object o6) {
                    androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) o3;
                    androidx.compose.runtime.Composer cardComposer = (androidx.compose.runtime.Composer) o4;
                    // intValue carries the change bits the Card passes for this content, and the
                    // skip test below reads them.
                    int intValue = ((Number) o6).intValue();
                    dx.k_2.h(columnScope, "$this$Card");
                    // 0x51 keeps bits 0, 4 and 6. A value of 16 means that, of those, only bit 4
                    // is set.
                    if ((intValue & 0x51) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.g_2.f(baseModifier, 16);
                        cardComposer.startReplaceableGroup(-483455358);
                        // The card body is a Column with top arrangement and start alignment,
                        // holding the title, the input box and the two source rows in that order.
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), cardComposer, 0);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int columnKey = cardComposer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 childNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = v2.r_2.b(columnModifier);
                        if (!(cardComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        cardComposer.startReusableNode();
                        // Same create-or-reuse rule as the outer Box: a column node is created
                        // only on first insertion.
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(childNodeFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        o3_2.a(cardComposer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        o3_2.a(cardComposer, columnLocals, setLocals);
                        Function2 setChildKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (cardComposer.getInserting() || !dx.k_2.c(cardComposer.rememberedValue(), columnKey)) {
                            android.support.v4.media.session.a_2.d(columnKey, cardComposer, columnKey, setChildKeyHash);
                        }
                        g0.g_2.c(0, columnContent, app.state.p2_2.of(cardComposer), cardComposer, 2058660585);
                        // flag is the same item passed to FeatureFlagItem; its key, inputType and
                        // source drive everything below.
                        FeatureFlagItem flag = item;
                        String title = flag.key;
                        long fontSize = q1_2.D(18);
                        androidx.compose.runtime.Composer textComposer;
                        // textComposer, bodyComposer and cardComposer all refer to the one
                        // composer. Every widget in the card body is therefore emitted into the
                        // same composition, in source order.
                        androidx.compose.runtime.Composer bodyComposer = textComposer = cardComposer;
                        // The title shows flag.key, with 18 passed through q1_2.D as the fourth
                        // argument.
                        a9_2.b(title, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, textComposer, 3072, 0, 131062);
                        // The value 4 is used both in the input box modifier and in the spacer
                        // modifier beside each of the two checkboxes.
                        float spacing = 4;
                        androidx.compose.ui.Modifier inputModifier = androidx.compose.foundation.layout.g_2.j(baseModifier, 0.0F, spacing,
                                0.0F, 0.0F, 13);
                        bodyComposer.startReplaceableGroup(733328855);
                        // The input box uses the same top-start Box policy as the outer wrapper,
                        // and its nodes come from the same childNodeFactory.
                        MeasurePolicy inputPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, bodyComposer, 0);
                        bodyComposer.startReplaceableGroup(-1323940314);
                        int inputKey = bodyComposer.getCompoundKeyHash();
                        CompositionLocalMap inputLocals = bodyComposer.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> inputContent = v2.r_2.b(inputModifier);
                        if (!(bodyComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        bodyComposer.startReusableNode();
                        if (bodyComposer.getInserting()) {
                            bodyComposer.createNode(childNodeFactory);
                        } else {
                            bodyComposer.useNode();
                        }
                        if (k1.r0_2.b(bodyComposer, inputPolicy, setMeasurePolicy, bodyComposer, inputLocals, setLocals)
                                || !dx.k_2.c(bodyComposer.rememberedValue(), inputKey)) {
                            android.support.v4.media.session.a_2.d(inputKey, bodyComposer, inputKey, setChildKeyHash);
                        }
                        g0.g_2.c(0, inputContent, app.state.p2_2.of(bodyComposer), bodyComposer, 2058660585);
                        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The widget is chosen from the item's inputType on each run, while
                        // textState and booleanState keep the values they were first seeded with.
                        int flagType = flag.inputType;
                        Function2<? super String, ? super String, Unit> function = onInputChange;
                        // Boolean flags get a checkbox, all others a text field
                        if (flagType == 1) {
                            // The boolean branch and the text branch use different group keys.
                            // Switching a card's type therefore replaces the group contents
                            // instead of reusing the other branch's slots.
                            bodyComposer.startReplaceableGroup(1945741642);
                            MutableState<Boolean> checkedState = booleanState;
                            boolean checked = checkedState.getValue().booleanValue();
                            // This group holds the three change checks and the remembered checkbox
                            // handler, in a fixed slot order.
                            bodyComposer.startReplaceableGroup(1618982084);
                            // The checkbox handler is rebuilt when keysChanged is true or the slot
                            // is empty. This keeps a handler made for an earlier flag, function or
                            // state from being reused once keysChanged reports the change.
                            boolean keysChanged = bodyComposer.changed(checkedState) | bodyComposer.changed(function)
                                    | bodyComposer.changed(flag);
                            // The non-short-circuit | in the line above makes all three changed()
                            // calls run on every pass. Each call records its key in a slot, so
                            // skipping one would shift every slot after it.
                            Object onCheckedChange = bodyComposer.rememberedValue();
                            if (keysChanged || onCheckedChange == emptySlot) {
                                // The handler captures function, flag and checkedState as they are
                                // on this run. That is why a change in any of the three has to
                                // rebuild it.
                                onCheckedChange = new FlagToggleHandler(function, flag, checkedState);
                                bodyComposer.updateRememberedValue(onCheckedChange);
                            }
                            bodyComposer.endReplaceableGroup();
                            // checked was read from checkedState in this scope, so a write to that
                            // state schedules this content to run again with the new value.
                            SwitchKt.Switch(checked, (Function1) onCheckedChange, null, null, false, null, null, bodyComposer, 0,
                                    124);
                            bodyComposer.endReplaceableGroup();
                        } else {
                            bodyComposer.startReplaceableGroup(1945741881);
                            MutableState<String> inputState = textState;
                            // text is read from inputState in this scope, so a write to inputState
                            // makes the TextField rerun with the new text.
                            String text = inputState.getValue();
                            bodyComposer.startReplaceableGroup(1618982084);
                            // Same rebuild rule as the checkbox handler, with inputState in place
                            // of checkedState.
                            boolean keysChanged = bodyComposer.changed(inputState) | bodyComposer.changed(function)
                                    | bodyComposer.changed(flag);
                            // The text handler follows the same remember pattern as the checkbox
                            // handler. It is stored in the same group position, but inside the
                            // other branch's group.
                            Object onTextChange = bodyComposer.rememberedValue();
                            if (keysChanged || onTextChange == emptySlot) {
                                onTextChange = new FlagTextChangeHandler(function, flag, inputState);
                                bodyComposer.updateRememberedValue(onTextChange);
                            }
                            bodyComposer.endReplaceableGroup();
                            // The TextField gets no modifier and shows inputState's value; edits
                            // reach flag handling only through onTextChange.
                            TextFieldKt.TextField(text, (Function1) onTextChange, null, false, false, null, null, null, null, null,
                                    null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                                    bodyComposer, 0, 0, 0, 8388604);
                            bodyComposer.endReplaceableGroup();
                        }
                        o1_2.g(bodyComposer);
                        // Each source row uses start arrangement and vertical centring, so the
                        // checkbox, spacer and label sit on one line.
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        bodyComposer.startReplaceableGroup(693286680);
                        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        // The Local row gets its own row measure policy and reuses the column's
                        // setters and childNodeFactory.
                        MeasurePolicy localRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, bodyComposer, 0);
                        bodyComposer.startReplaceableGroup(-1323940314);
                        int localRowKey = bodyComposer.getCompoundKeyHash();
                        CompositionLocalMap localRowLocals = bodyComposer.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> localRowContent = v2.r_2.b(baseModifier);
                        if (!(bodyComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        bodyComposer.startReusableNode();
                        if (bodyComposer.getInserting()) {
                            bodyComposer.createNode(childNodeFactory);
                        } else {
                            bodyComposer.useNode();
                        }
                        if (k1.r0_2.b(bodyComposer, localRowPolicy, setMeasurePolicy, bodyComposer, localRowLocals,
                                setLocals) || !dx.k_2.c(bodyComposer.rememberedValue(), localRowKey)) {
                            android.support.v4.media.session.a_2.d(localRowKey, bodyComposer, localRowKey,
                                    setChildKeyHash);
                        }
                        g0.g_2.c(0, localRowContent, app.state.p2_2.of(bodyComposer), bodyComposer, 2058660585);
                        // Source 2 is a locally stored value, source 1 the remote one
                        int source = flag.source;
                        // A source that is neither 1 nor 2 leaves both the Local and the Remote
                        // button unselected. Source 1 or 2 selects exactly one of them.
                        boolean isLocal = source == 2;
                        // isLocal is recomputed from flag.source on every run, not from remembered
                        // state. The box therefore shows whatever source the item currently
                        // carries, whatever the click handler does.
                        CheckboxKt.Checkbox(isLocal, BooleanNoOpHandler.INSTANCE, null, false, null, null, bodyComposer, 3120, 52);
                        b2_2.a(androidx.compose.foundation.layout.i_2.n(baseModifier, spacing), bodyComposer);
                        // The label is fixed text and does not depend on the flag.
                        a9_2.b("Local", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                bodyComposer, 6, 0, 131070);
                        // These four closing calls balance the groups and the node opened for the
                        // Local row, in reverse order. The Remote row below opens and closes the
                        // same set.
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.endNode();
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.endReplaceableGroup();
                        // The Remote row repeats the Local row's layout with isRemote and its own
                        // click handler.
                        bodyComposer.startReplaceableGroup(693286680);
                        MeasurePolicy remoteRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, bodyComposer, 0);
                        bodyComposer.startReplaceableGroup(-1323940314);
                        int remoteRowKey = bodyComposer.getCompoundKeyHash();
                        CompositionLocalMap remoteRowLocals = bodyComposer.getCurrentCompositionLocalMap();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> remoteRowContent = v2.r_2.b(baseModifier);
                        if (!(bodyComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        bodyComposer.startReusableNode();
                        if (bodyComposer.getInserting()) {
                            bodyComposer.createNode(childNodeFactory);
                        } else {
                            bodyComposer.useNode();
                        }
                        if (k1.r0_2.b(bodyComposer, remoteRowPolicy, setMeasurePolicy, bodyComposer, remoteRowLocals,
                                setLocals) || !dx.k_2.c(bodyComposer.rememberedValue(), remoteRowKey)) {
                            android.support.v4.media.session.a_2.d(remoteRowKey, bodyComposer, remoteRowKey,
                                    setChildKeyHash);
                        }
                        g0.g_2.c(0, remoteRowContent, app.state.p2_2.of(bodyComposer), bodyComposer, 2058660585);
                        // With source 1 only this box is checked, with source 2 only the Local
                        // box, and with any other value neither.
                        boolean isRemote = source == 1;
                        CheckboxKt.Checkbox(isRemote, BooleanNoOpHandlerAlt.INSTANCE, null, false, null, null, bodyComposer, 3120, 52);
                        b2_2.a(androidx.compose.foundation.layout.i_2.n(baseModifier, spacing), bodyComposer);
                        a9_2.b("Remote", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, bodyComposer, 6, 0, 131070);
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.endNode();
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.endNode();
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.endReplaceableGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The Card gets the outer modifier, and CardContent is wrapped under key 689373412 as
            // its content.
            CardKt.Card(androidx.compose.foundation.layout.i_2.f(modifier), null, null, null, null,
                    x1.b_2.b(restartComposer, 689373412, new CardContent()), restartComposer, 196614, 30);
            com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, true, false, false);
        }
        // endRestartGroup returns null when no restart scope is needed, and then no rerun lambda
        // is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The rerun lambda calls FeatureFlagItem again with the item and onInputChange
            // captured here, not with any newer values a parent may hold.
            final class ItemRecompose extends kotlin.jvm.internal.Lambda implements Function2 {
                public ItemRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o3, Object o4) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) o3;
                    ((Number) o4).intValue();
                    // The rerun reuses the item and onInputChange captured from this call, with
                    // bit 0 set on changed before o3_2.c.
                    int updatedChanged = o3_2.c(changed | 1);
                    FeatureFlagsScreenKt.FeatureFlagItem(item, onInputChange, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The scope stores this lambda and runs it when state read inside this group changes
            // and only this function has to run again.
            scope.updateScope(new ItemRecompose());
        }
    }

    /**
     * Shows a search field above a lazy list of list. There is no skip check on changed, so the
     * body runs on every call. changed is only forwarded to FlagItemContent and to the rerun.
     */
    public static final void FeatureFlagList(List<FeatureFlagItem> list,
            Function2<? super String, ? super String, Unit> onInputChange,
            Function1<? super String, Unit> onSearch, androidx.compose.runtime.Composer composer, int changed) {
        dx.k_2.h(list, "list");
        dx.k_2.h(onInputChange, "onInputChange");
        dx.k_2.h(onSearch, "onSearch");
        // The list's restart group wraps the whole body; unlike FeatureFlagItem, it has no branch
        // that skips it.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1097288173);
        restartComposer.startReplaceableGroup(-492369756);
        Object searchSlot = restartComposer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The query starts empty and is kept across reruns. list is shown as given: any filtering
        // must come from the caller through onSearch.
        if (searchSlot == empty) {
            searchSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(searchSlot);
        }
        restartComposer.endReplaceableGroup();
        // searchQuery belongs to this call's slot table. It survives reruns and is reset only if
        // FeatureFlagList leaves composition and enters it again.
        MutableState searchQuery = (MutableState) searchSlot;
        restartComposer.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // The outer Column stacks a spacer, the search box, another spacer and the LazyColumn from
        // top to bottom.
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKey = restartComposer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = v2.r_2.b(modifier);
        // The applier is read once and checked again before the search box node, because both
        // nodes are emitted into the same applier.
        androidx.compose.runtime.Applier applier = restartComposer.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        o3_2.a(restartComposer, columnPolicy, setMeasurePolicy);
        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        o3_2.a(restartComposer, columnLocals, setLocals);
        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), columnKey)) {
            oh.g_2.c(columnKey, restartComposer, columnKey, setKeyHash);
        }
        i1_2.c(0, columnContent, app.state.p2_2.of(restartComposer), restartComposer, 2058660585);
        // The value 16 is passed to both spacers and as the first and third arguments of the
        // search box modifier.
        float spacing = 16;
        b2_2.a(androidx.compose.foundation.layout.i_2.n(modifier, spacing), restartComposer);
        androidx.compose.ui.Modifier searchBoxModifier = androidx.compose.foundation.layout.g_2.j(modifier, spacing, 0.0F, spacing, 0.0F, 10);
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKey = restartComposer.getCompoundKeyHash();
        CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = v2.r_2.b(searchBoxModifier);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        o3_2.a(restartComposer, boxPolicy, setMeasurePolicy);
        o3_2.a(restartComposer, boxLocals, setLocals);
        if (restartComposer.getInserting() || !dx.k_2.c(restartComposer.rememberedValue(), boxKey)) {
            oh.g_2.c(boxKey, restartComposer, boxKey, setKeyHash);
        }
        boxContent.invoke(app.state.p2_2.of(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.ui.Modifier searchFieldModifier = androidx.compose.foundation.layout.i_2.f(modifier);
        // value is read from searchQuery in this scope, so every setValue in the handler makes
        // this function run again.
        String value = (String) searchQuery.getValue();
        // This group holds the two change checks and the remembered search handler.
        restartComposer.startReplaceableGroup(511388516);
        // The non-short-circuit | runs both changed() calls, so each records its slot on every
        // pass.
        boolean keysChanged = restartComposer.changed(searchQuery) | restartComposer.changed(onSearch);
        Object onValueChange = restartComposer.rememberedValue();
        if (keysChanged || onValueChange == empty) {
            // SearchValueChange captures searchQuery and onSearch; the handler is rebuilt when
            // either of them changes identity.
            final class SearchValueChange extends kotlin.jvm.internal.Lambda implements Function1 {
                public SearchValueChange() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o3) {
                    String query = (String) o3;
                    dx.k_2.h(query, "it");
                    // searchQuery is set before onSearch is called, and onSearch receives the same
                    // string.
                    searchQuery.setValue(query);
                    onSearch.invoke(query);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The new handler is remembered, so reruns with the same searchQuery and onSearch
            // reuse this instance.
            onValueChange = new SearchValueChange();
            restartComposer.updateRememberedValue(onValueChange);
        }
        restartComposer.endReplaceableGroup();
        TextFieldKt.TextField(value, (Function1) onValueChange, searchFieldModifier, false, false, null, null, null, null,
                (Function2) FeatureFlagsComposables.searchIconContent, null, null, null, false, null, null, null, false, 0, 0, null,
                null, null, restartComposer, 805306752, 0, 0, 8388088);
        com.mbridge.msdk.dycreator.baseview.a_2.c(restartComposer, false, true, false, false);
        // A second spacer of the same size separates the search box from the list.
        b2_2.a(androidx.compose.foundation.layout.i_2.n(modifier, spacing), restartComposer);
        // Builds the LazyColumn content. It runs with the list, changed and onInputChange captured
        // from this call.
        final class ListContent extends kotlin.jvm.internal.Lambda implements Function1 {
            public ListContent() {
                super(1);
            }

            @Override
            public final Object invoke(Object o3) {
                LazyListScope lazyListScope = (LazyListScope) o3;
                dx.k_2.h(lazyListScope, "$this$LazyColumn");
                // items and list are the same reference. size is taken once here, so the row count
                // is fixed for this build of the lazy content.
                List<FeatureFlagItem> items = list;
                int size = items.size();
                FlagItemKeySelector keySelector = FlagItemKeySelector.INSTANCE;
                // Row keys come from FlagItemKeySelector applied per index. LazyColumn keeps
                // remembered state inside a row with its key rather than its position, so state
                // stays with its flag when rows are reordered or filtered.
                IndexedItemMapper itemKey = keySelector != null ? new IndexedItemMapper(items, keySelector) : null;
                // The content type for each index comes from NullItemSelector through
                // IndexedNullableItemMapper.
                IndexedNullableItemMapper itemContentType = new IndexedNullableItemMapper(items, NullItemSelector.INSTANCE);
                // Row content, row keys and content types are all built over the same items
                // reference, so size, keys and rows agree for one call.
                FlagItemsRowContent itemContent = new FlagItemsRowContent(changed, items, onInputChange);
                // Each row is drawn by itemContent wrapped as a composable lambda with key
                // -632812321, and the argument true marks it as tracked.
                lazyListScope.items(size, itemKey, itemContentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemContent));
                return kotlin.Unit.INSTANCE;
            }
        }
        // Apart from the content lambda, every other LazyColumn argument is passed as null, false
        // or empty.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new ListContent(), restartComposer, 0, 255);
        // These closing calls end the box content group, the column node and the two column
        // groups, in reverse order of opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Reruns FeatureFlagList with the list, onInputChange and onSearch captured from this
            // call.
            final class ListRecompose extends kotlin.jvm.internal.Lambda implements Function2 {
                public ListRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o3, Object o4) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) o3;
                    ((Number) o4).intValue();
                    // As in FeatureFlagItem, bit 0 is set on changed before o3_2.c, and the result
                    // is passed as changed to the rerun.
                    int updatedChanged = o3_2.c(changed | 1);
                    Function2<? super String, ? super String, Unit> function = onInputChange;
                    Function1<? super String, Unit> searchFunction = onSearch;
                    FeatureFlagsScreenKt.FeatureFlagList(list, function, searchFunction, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The rerun is registered only when endRestartGroup returned a scope.
            scope.updateScope(new ListRecompose());
        }
    }

    /**
     * Gets FeatureFlagsViewModel for the nearest ViewModelStoreOwner and starts the flag load. It
     * then shows either the search result or all flags under a top bar.
     */
    public static final void FeatureFlagsScreen(BackAction navigator, androidx.compose.runtime.Composer composer, int changed) {
        dx.k_2.h(navigator, "navigator");
        // The screen's restart group; the rerun registered at its end calls FeatureFlagsScreen
        // again.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(700667096);
        // 0xb keeps bits 0, 1 and 3. A value of 2 means navigator gave 2 and bits 0 and 3 are
        // clear.
        if ((((changed & 0xe) == 0 ? (restartComposer.changed(navigator) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // This group wraps the view model lookup so its remembered slots stay together.
            restartComposer.startReplaceableGroup(1890788296);
            // The owner is taken from the nearest LocalViewModelStoreOwner provider, usually the
            // navigation entry or activity hosting this screen.
            ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
            // This must be called where LocalViewModelStoreOwner provides an owner. Otherwise it
            // throws IllegalStateException before anything is drawn.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            // The factory comes from createHiltViewModelFactory, so FeatureFlagsViewModel is built
            // by Hilt with its injected dependencies.
            androidx.lifecycle.ViewModelProvider.Factory diScope = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(storeOwner, restartComposer, 8);
            restartComposer.startReplaceableGroup(1729797275);
            // Owners of type androidx.lifecycle.h_2 pass their default creation extras on. Any
            // other owner uses CreationExtras.Empty.
            androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            // The view model is stored in the owner's ViewModelStore and keyed by its class,
            // because the key argument is null. Later runs with the same owner get the same
            // instance, and LoadFlags writes to that instance.
            FeatureFlagsViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(
                    FeatureFlagsViewModel.class, storeOwner, null, diScope, extras, restartComposer, 4168, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // collectedState is built from viewModel.state, and both the result selection and the
            // fallback below read it.
            State collectedState = m0_2.d(viewModel.state, restartComposer);
            // A constant key means LaunchedEffect starts LoadFlags when this call first enters
            // composition and not on later reruns. It starts again only after the call leaves
            // composition and returns.
            Unit unit = kotlin.Unit.INSTANCE;
            // allItems stays null unless the fallback finds a non-null flagItems list.
            List allItems = null;
            // LoadFlags is the suspend block that LaunchedEffect runs in its coroutine. It
            // captures viewModel from the enclosing call.
            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.realestate.featureflags.presentation.FeatureFlagsScreenKt$FeatureFlagsScreen$1", f = "FeatureFlagsScreen.kt", l = {}, m = "invokeSuspend")
            final class LoadFlags extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
                public LoadFlags(kotlin.coroutines.Continuation<? super LoadFlags> completion) {
                    super(2, (kotlin.coroutines.Continuation) completion);
                }

                @Override
                public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
                    // create builds a fresh LoadFlags for each start; the only state it needs is
                    // the captured viewModel.
                    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoadFlags((kotlin.coroutines.Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> completion) {
                    // invoke creates the coroutine and runs its body immediately with Unit as the
                    // initial result.
                    return ((LoadFlags) (Object) create(coroutineScope, completion))
                            .invokeSuspend(kotlin.Unit.INSTANCE);
                }

                // Builds the full flag list in one pass and publishes it as a FeatureFlagsViewState.
                // It never returns the suspended marker, so all remote config and
                // SharedPreferences reads finish without suspending.
                @Override
                public final Object invokeSuspend(Object result) {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On the first and only resume, result is Unit. throwOnFailure rethrows only
                    // if the coroutine was resumed with a failure.
                    kotlin.ResultKt.throwOnFailure(result);
                    FeatureFlagsViewModel flagsViewModel = viewModel;
                    // repository supplies both value sources: firebaseRemoteConfig for remote
                    // values and sharedPreferences for local overrides.
                    FeatureFlags repository = flagsViewModel.featureFlags;
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = repository.firebaseRemoteConfig;
                    // Every key remote config knows (activated and default values), each with its
                    // value. A key stored only in SharedPreferences never appears.
                    HashMap map = new HashMap<>(remoteConfig.getAll());
                    // iOS-only flags are not shown
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    // Iteration follows HashMap order, so the list comes out in no particular key
                    // order. LinkedHashMap only keeps that order; it does not sort.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        dx.k_2.g(key, "it.key");
                        // The match is case-sensitive because ignoreCase is false. "showiOSBanner"
                        // is dropped, while "ios_banner" and "IOS_banner" are kept.
                        if (!kotlin.text.StringsKt.contains((CharSequence) key, "iOS", false)) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // filtered.size() is used as the capacity, since every filtered key produces
                    // exactly one entry.
                    int size = filtered.size();
                    ArrayList entries = new ArrayList<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                        // repository.sharedPreferences must be assigned before the load runs. If
                        // it is null, the load ends with an exception and no state is published.
                        SharedPreferences preferences = repository.sharedPreferences;
                        // The field is checked again on each iteration. An empty filtered map
                        // never reaches this check, so the load then succeeds even when
                        // sharedPreferences is null.
                        if (preferences == null) {
                            dx.k_2.o("sharedPreferences");
                            throw null;
                        }
                        FeatureFlagEntry flagEntry;
                        // A locally stored value overrides the remote one
                        if (preferences.contains((String) entry.getKey())) {
                            // The field is read and null-checked a second time before getString.
                            SharedPreferences storedPreferences = repository.sharedPreferences;
                            if (storedPreferences == null) {
                                dx.k_2.o("sharedPreferences");
                                throw null;
                            }
                            String key = (String) entry.getKey();
                            // Local values must be stored as strings: getString throws
                            // ClassCastException if a value of another type sits under the same
                            // key. A null result becomes the empty string.
                            String storedValue = "";
                            String string = storedPreferences.getString(key, "");
                            if (string != null) {
                                storedValue = string;
                            }
                            // The stored string is wrapped in LocalFlagValue and goes through the
                            // same type check below as remote values. Whether it shows as a
                            // checkbox or as text therefore follows LocalFlagValue, not how it was
                            // stored.
                            LocalFlagValue localValue = new LocalFlagValue(storedValue);
                            // The key is taken from the map entry again, cast to String and stored
                            // as the flag's key.
                            Object entryKey = entry.getKey();
                            dx.k_2.g(entryKey, "it.key");
                            String flagKey = (String) entryKey;
                            // LocalFlagValue is passed where FeatureFlagEntry takes the remote
                            // config value type, so it is typed as a FirebaseRemoteConfigValue.
                            // Later steps call asBoolean and asString on it exactly as they do on
                            // remote values.
                            flagEntry = new FeatureFlagEntry(flagKey, localValue, 2);
                        } else {
                            Object key = entry.getKey();
                            dx.k_2.g(key, "it.key");
                            String flagKey = (String) key;
                            Object entryValue = entry.getValue();
                            dx.k_2.g(entryValue, "it.value");
                            // getAll returns remote config value objects, so this cast matches
                            // every value left in filtered.
                            com.google.firebase.remoteconfig.FirebaseRemoteConfigValue remoteValue = (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) entryValue;
                            // Source 1 marks a value taken from remote config, and FeatureFlagItem
                            // shows it with the Remote box checked.
                            flagEntry = new FeatureFlagEntry(flagKey, remoteValue, 1);
                        }
                        entries.add(flagEntry);
                    }
                    // entries is a collection, so the capacity is exactly its size; 10 would apply
                    // only to a non-collection iterable.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList items = new ArrayList<>(capacity);
                    // The second pass keeps the order of entries, so items come out in the same
                    // order as the filtered map.
                    for (FeatureFlagEntry flagEntry : (ArrayList<FeatureFlagEntry>) entries) {
                        com.google.firebase.remoteconfig.FirebaseRemoteConfigValue data = flagEntry.data;
                        Boolean asBoolean = null;
                        // asBoolean() may throw IllegalArgumentException. That makes the flag type 2, and
                        // asString() then prefills its text field.
                        try {
                            // For a remote config value, asBoolean returns a boolean on success.
                            // So asBoolean is non-null exactly when no exception was thrown, and
                            // the caught exception is the only way to reach type 2.
                            asBoolean = data.asBoolean();
                        } catch (IllegalArgumentException notBoolean) {}
                        // Values that cannot be read as a boolean are edited as text
                        int valueType;
                        if (asBoolean != null) {
                            asBoolean.booleanValue();
                            valueType = 1;
                        } else {
                            valueType = 2;
                        }
                        // Every flag carries its string form whatever its type. The boolean card
                        // parses this same string back with Boolean.parseBoolean.
                        String asString = flagEntry.data.asString();
                        dx.k_2.g(asString, "it.data.asString()");
                        String key = flagEntry.key;
                        int source = flagEntry.source;
                        // Each item carries the key, asString() as its value, type 1 (boolean) or 2
                        // (text), and source 1 (remote) or 2 (local), in the order of entries.
                        items.add(new FeatureFlagItem(key, asString, valueType, source));
                    }
                    // The whole list is built before this single setValue. Collectors therefore
                    // see either the previous state or the complete new one, never a partial list.
                    FeatureFlagsViewState state = new FeatureFlagsViewState(items, 2);
                    flagsViewModel.mutableState.setValue(state);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The 70 passed here is Compose change-bit data for the call and does not affect what
            // LoadFlags does.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, new LoadFlags(null), restartComposer, 70);
            // value is the state seen on this run. Before LoadFlags publishes, it may have no
            // items, and the list then falls back to empty.
            FeatureFlagsViewState value = (FeatureFlagsViewState) collectedState.getValue();
            List<FeatureFlagItem> filteredItems;
            List shownItems;
            // Show the search result if there is one, else all flags
            if (value == null || (filteredItems = value.searchFlags) == null
                    || (shownItems = kotlin.collections.CollectionsKt.toList(filteredItems)) == null) {
                // A search result is shown as is, even when empty. All items are used only when
                // there is none, and the empty list is used when
                // there is no state or no items either.
                FeatureFlagsViewState currentState = (FeatureFlagsViewState) collectedState.getValue();
                if (currentState != null) {
                    List<FeatureFlagItem> items = currentState.flagItems;
                    if (items != null) {
                        allItems = kotlin.collections.CollectionsKt.toList(items);
                    }
                }
                if (allItems == null) {
                    shownItems = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    shownItems = allItems;
                }
            }
            // listItems is computed on each non-skipped screen run and captured by ScreenContent
            // for the FeatureFlagList call.
            List listItems = shownItems;
            // TopBar builds the top bar slot: a styled app bar whose title is titleContent and
            // whose extra content wraps TopBarLambda built from navigator.
            final class TopBar extends kotlin.jvm.internal.Lambda implements Function2 {
                public TopBar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer barComposer = (androidx.compose.runtime.Composer) o;
                    // The value 2 with mask 0xb means the caller reported no change and bits 0 and
                    // 3 are clear. If the composer is also skipping, the bar is kept as is.
                    if ((((Number) o1).intValue() & 0xb) == 2 && barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                    } else {
                        app.ui.appbar.TopAppBar.INSTANCE.appBarStyled(null, (Function2) FeatureFlagsComposables.titleContent, null,
                                x1.b_2.b(barComposer, 1934933627, new TopBarLambda(navigator)), null, null,
                                null, null, barComposer, 3120, 245);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // ScreenContent builds the body slot. It receives the padding value as its first
            // argument and lays the flag list inside a Box.
            final class ScreenContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public ScreenContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    // Of these insets, only the top one is used below.
                    PaddingValues contentPadding = (PaddingValues) o;
                    androidx.compose.runtime.Composer contentComposer = (androidx.compose.runtime.Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    dx.k_2.h(contentPadding, "contentPadding");
                    // 18 requires contentPadding to give 2 and the caller to set bit 4, with bits
                    // 0, 3 and 6 clear.
                    if ((((intValue & 0xe) == 0 ? intValue | (contentComposer.changed(contentPadding) ? 4 : 2) : intValue)
                            & 0x5b) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Only the top of contentPadding is applied, as the second padding argument; the
                        // other three sides stay 0.
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.Modifier.Companion, 0.0F,
                                androidx.compose.foundation.layout.PaddingTops.top(contentPadding), 0.0F, 0.0F, 13);
                        contentComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int boxKey = contentComposer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = contentComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // The Box wrapper follows the same node pattern as the other layouts here:
                        // create on first insertion, reuse afterwards.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = v2.r_2.b(paddedModifier);
                        if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            r0_2.C();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        o3_2.a(contentComposer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        o3_2.a(contentComposer, boxLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (contentComposer.getInserting() || !dx.k_2.c(contentComposer.rememberedValue(), boxKey)) {
                            android.support.v4.media.session.a_2.d(boxKey, contentComposer, boxKey, setKeyHash);
                        }
                        boxContent.invoke(app.state.p2_2.of(contentComposer), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        FeatureFlagsViewModel flagsViewModel;
                        // New handlers around viewModel are made on every run of this content, and
                        // FeatureFlagList is called with changed set to 8.
                        SavePreferenceLambda inputChangeHandler = new SavePreferenceLambda(flagsViewModel = viewModel);
                        SearchQueryHandler searchHandler = new SearchQueryHandler(flagsViewModel);
                        // FeatureFlagList receives listItems as computed in the enclosing run, so
                        // a new search result or loaded list reaches it only when
                        // FeatureFlagsScreen runs again.
                        FeatureFlagsScreenKt.FeatureFlagList(listItems, inputChangeHandler, searchHandler,
                                contentComposer, 8);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            // TopBar and ScreenContent are wrapped under keys 446635412 and -484728343 and passed
            // to y5_2.b along with the other arguments.
            y5_2.b(null, x1.b_2.b(restartComposer, 446635412, new TopBar()), null, null, null, 0, 0L, 0L, null,
                    x1.b_2.b(restartComposer, -484728343, new ScreenContent()), restartComposer, 805306416, 509);
        }
        // As in the other two composables, a null scope means no rerun lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ScreenRecompose extends kotlin.jvm.internal.Lambda implements Function2 {
                public ScreenRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) o;
                    ((Number) o1).intValue();
                    // The rerun reuses the navigator captured from this call, with bit 0 set on
                    // changed before o3_2.c.
                    int updatedChanged = o3_2.c(changed | 1);
                    // The rerun also repeats the view model lookup and the LaunchedEffect call.
                    // The constant key keeps LoadFlags from starting again while the call stays in
                    // composition.
                    FeatureFlagsScreenKt.FeatureFlagsScreen(navigator, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new ScreenRecompose());
        }
    }
}
