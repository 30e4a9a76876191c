/*
 * Builds Compose radio-button lists. RadioButton takes its colours from the
 * RadioButtonDefaults.defaultAssets local and passes them with the click callback to u5_2.a.
 * TextSelectionRow places one RadioButton and a LabelText in a row and gives both callbacks that
 * report the row's index. SingleChoiceSegmentedButtons lines rows up with equal weights in a Row
 * under an optional title, while SegmentedButtonRow stacks them in a Column. Each list remembers
 * the chosen index, seeded once from defaultSelection, and each row's handler writes that state
 * before calling onSelectedButtonChange with the item and index.
 */
package app.radio;

import sdk.util.i1_2;
import androidx.compose.foundation.layout.ColumnKt;
import sdk.util.q1_2;
import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import app.theme.SmgDimens;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import i2.u_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import n1.t5_2;
import n1.u5_2;


import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.text.TextComposables;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stateless singleton: the list composables reach TextSelectionRow through INSTANCE, and
 * TextSelectionRow reaches RadioButton the same way.
 */
public final class RadioButtons {
   public static final RadioButtons INSTANCE = new RadioButtons();

   /**
    * Emits one radio button. changed holds a 3-bit slot per parameter: selected in bits 1-3,
    * modifier 4-6, enabled 7-9, onClick 10-12. In a slot, 2 means unchanged, 4 means changed, and
    * 6 is set for defaulted arguments. defaults bits 1, 2, 4 and 8 mark omitted arguments; when
    * the body runs, an omitted modifier becomes Modifier.Companion and an omitted enabled becomes
    * true.
    */
   public final void RadioButton(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick,
         boolean selected, boolean enabled) {
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer composerImpl = composer.startRestartGroup(521606760);
      int dirty;
      // Every slot follows one pattern. A defaulted argument is marked 6 without a comparison. An
      // empty slot (0) is filled by composer.changed against the last pass. A slot the caller
      // already filled is kept.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         // actualModifier keeps the raw argument here and becomes Modifier.Companion only if the
         // body runs. The restart lambda also receives defaults, so a replay applies the same
         // substitution.
         actualModifier = modifier;
      } else if ((changed & 0x70) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.changed(enabled) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
      }
      // Skips when bit 0 is clear and every slot has bit 1 set and its top bit clear. Example:
      // unchanged selected (2), default modifier (0x30), default enabled (0x180) and unchanged
      // onClick (0x400) give 1458, and 1458 & 0x16db is 1170. A changed argument's 4 leaves bit 1
      // clear, so the body runs.
      if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         if (enabledDefault != 0) {
            enabled = true;
         }
         StaticProvidableCompositionLocal assetLocal = RadioButtonDefaults.defaultAssets;
         // consume returns the nearest provided SmgRadioButtonAsset, or the local's default whose
         // colours are both u_2.g. It is read twice, once per colour.
         long assetSelected = ((SmgRadioButtonAsset) composerImpl.consume(assetLocal)).selectedColor;
         long assetUnselected = ((SmgRadioButtonAsset) composerImpl.consume(assetLocal)).unselectedColor;
         composerImpl.startReplaceableGroup(-351083046);
         long unspecified = u_2.g;
         // The theme's default colours stand unspecified here; material3 resolves them when the
         // button draws.
         t5_2 defaultColors = t5_2.themeDefaults();
         // Unspecified asset colors fall back to the cached default colors.
         long selectedColor = (assetSelected != unspecified ? 1 : 0) == 0 ? defaultColors.a : assetSelected;
         long unselectedColor = (assetUnselected != unspecified ? 1 : 0) == 0 ? defaultColors.b : assetUnselected;
         // unspecified is compared with itself, so both tests are false. The disabled colours are
         // therefore always defaultColors.c and defaultColors.d, whatever the asset holds.
         long disabledSelectedColor = (unspecified != unspecified ? 1 : 0) != 0 ? unspecified : defaultColors.c;
         long disabledUnselectedColor = (unspecified != unspecified ? 1 : 0) == 0 ? defaultColors.d : unspecified;
         t5_2 colors = new t5_2(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
         composerImpl.endReplaceableGroup();
         // u5_2.a takes its arguments in the order selected, onClick, modifier, enabled, so the
         // slots are repacked. selected stays in 0xe, onClick moves down six bits into 0x70, and
         // modifier and enabled move up three bits into 0x380 and 0x1c00.
         int shiftedDirty = dirty << 3;
         u5_2.a(selected, onClick, actualModifier, enabled, colors, null, composerImpl,
               dirty & 0xe | dirty >> 6 & 0x70 | shiftedDirty & 0x380 | shiftedDirty & 0x1c00, 32);
      }
      // A null scope means nothing here needs its own restart. Otherwise ContentLambda receives
      // the resolved modifier and enabled plus the original changed and defaults.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentLambda(this, selected, actualModifier, enabled, onClick, changed, defaults));
      }
   }

   /**
    * Shows an optional title above a Row with one TextSelectionRow per item. Each row is weighted
    * 1.0 with fill, so the rows split the width equally: three items get a third each. A row's
    * callback stores its index in the remembered state and reports the item and index. defaults
    * bit 4 resets defaultSelection to 0. changed is never checked for skipping, so the body runs
    * on every recomposition.
    */
   public final <T extends Labeled> void SingleChoiceSegmentedButtons(String title, List<? extends T> buttons, int defaultSelection,
         Function2<? super T, ? super Integer, Unit> onSelectedButtonChange, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(buttons, "buttons");
      Intrinsics.checkNotNullParameter(onSelectedButtonChange, "onSelectedButtonChange");
      Composer composerImpl = composer.startRestartGroup(335233947);
      Integer zero = 0;
      if ((defaults & 4) != 0) {
         defaultSelection = 0;
      }
      composerImpl.startReplaceableGroup(-492369756);
      // The state is created once from defaultSelection, so a later call with another
      // defaultSelection keeps the stored choice because rememberedValue is no longer empty. Under
      // the structural equality policy, writing the same index again counts as no change.
      Object remembered = composerImpl.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
         remembered = SnapshotStateKt.mutableStateOf(defaultSelection, SnapshotStateKt.structuralEqualityPolicy());
         composerImpl.updateRememberedValue(remembered);
      }
      composerImpl.endReplaceableGroup();
      MutableState selection = (MutableState) remembered;
      composerImpl.startReplaceableGroup(-483455358);
      Modifier.Companion companion = Modifier.Companion;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
      composerImpl.startReplaceableGroup(-1323940314);
      int columnKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = r_2.b(companion);
      androidx.compose.runtime.Applier applier = composerImpl.getApplier();
      if (!(applier instanceof androidx.compose.runtime.Applier)) {
         r0_2.C();
         throw null;
      }
      composerImpl.startReusableNode();
      // On first composition the column node is created from nodeFactory; afterwards the existing
      // node is reused. The measure policy and locals below are applied in both cases.
      if (composerImpl.getInserting()) {
         composerImpl.createNode(nodeFactory);
      } else {
         composerImpl.useNode();
      }
      Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
      o3_2.a(composerImpl, columnPolicy, setMeasurePolicy);
      Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      o3_2.a(composerImpl, columnLocals, setLocals);
      Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written only when inserting or when the remembered hash differs, so an
      // unchanged position causes no node update.
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
         oh.g_2.c(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
      }
      columnContent.invoke(app.state.p2_2.of(composerImpl), composerImpl, zero);
      composerImpl.startReplaceableGroup(2058660585);
      composerImpl.startReplaceableGroup(-2066326266);
      // The replaceable group around the title opens even when title is null. This keeps the slots
      // that follow at the same positions whether or not a title is shown.
      if (title != null) {
         TextComposables.INSTANCE.TitleText(title, null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 6, 1022);
      }
      composerImpl.endReplaceableGroup();
      composerImpl.startReplaceableGroup(693286680);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
      composerImpl.startReplaceableGroup(-1323940314);
      int rowKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = r_2.b(companion);
      if (!(applier instanceof androidx.compose.runtime.Applier)) {
         r0_2.C();
         throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
         composerImpl.createNode(nodeFactory);
      } else {
         composerImpl.useNode();
      }
      o3_2.a(composerImpl, rowPolicy, setMeasurePolicy);
      o3_2.a(composerImpl, rowLocals, setLocals);
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
         oh.g_2.c(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
      }
      rowContent.invoke(app.state.p2_2.of(composerImpl), composerImpl, zero);
      composerImpl.startReplaceableGroup(2058660585);
      composerImpl.startReplaceableGroup(-2066326165);
      int index = 0;
      for (Object item : buttons) {
         int nextIndex = index + 1;
         // index becomes negative only after int wraparound past Integer.MAX_VALUE items.
         // CollectionsKt.throwIndexOverflow then throws instead of handing rows negative indices.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         Labeled button = (Labeled) item;
         RadioButtons instance = INSTANCE;
         String label = button.getLabel();
         float weight = 1.0F;
         // The check on the constant 1.0 always passes and the clamp to Float.MAX_VALUE leaves
         // 1.0, so every row gets LayoutWeightElement(1.0, true).
         if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = "invalid weight " + 1.0F + "; must be greater than zero";
            throw new IllegalArgumentException(message.toString());
         }
         // selected reads the state while composing, so a new value recomposes the list; e.g.
         // state 1 selects only the second item. 1575936 is 0x180C00, whose 0xC00 marks the
         // enabled slot as 6 because true is a constant. Every row's handler shares this one
         // state.
         instance.TextSelectionRow(label, new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
               index == ((Number) selection.getValue()).intValue(), true, index,
               new ButtonSelectionHandler(onSelectedButtonChange, button, selection), composerImpl, 1575936, 0);
         index = nextIndex;
      }
      com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
      com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
      composerImpl.endReplaceableGroup();
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // After the first pass, the remembered state, not restartSelection, decides what is
         // selected. The replay passes defaults again, so bit 4 resets the value to 0 as before.
         int restartSelection = defaultSelection;
         final class SingleChoiceRestart extends Lambda implements Function2 {
            public SingleChoiceRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               RadioButtons.this.SingleChoiceSegmentedButtons(title, buttons, restartSelection, onSelectedButtonChange,
                     restartComposer, o3_2.c(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new SingleChoiceRestart());
      }
   }

   /**
    * Lays out one vertically centred row: a RadioButton followed by a LabelText. Both get
    * callbacks that report this row's index, never a value from the click. The changed slots are
    * text, modifier, selected, enabled, index and onSelectionChange (bits 1-3 through 16-18).
    * defaults bits 2, 8 and 0x10 give Modifier.Companion, enabled true and index 0.
    */
   public final void TextSelectionRow(String text, Modifier modifier, boolean selected, boolean enabled, int index,
         Function1<? super Integer, Unit> onSelectionChange, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onSelectionChange, "onSelectionChange");
      Composer composerImpl = composer.startRestartGroup(-1248302212);
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
      }
      int modifierDefault = defaults & 2;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if ((changed & 0x70) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composerImpl.changed(selected) ? 256 : 128;
      }
      int enabledDefault = defaults & 8;
      if (enabledDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
      }
      int indexDefault = defaults & 0x10;
      if (indexDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         dirty |= composerImpl.changed(index) ? 16384 : 8192;
      }
      int callbackFlags;
      if ((defaults & 0x20) != 0) {
         callbackFlags = 196608;
         dirty |= callbackFlags;
      } else if ((0x70000 & changed) == 0) {
         callbackFlags = composerImpl.changedInstance(onSelectionChange) ? 131072 : 65536;
         dirty |= callbackFlags;
      }
      // Same skip rule as RadioButton, over six slots. 0x5b6db checks bit 0 plus bits 1 and 3 of
      // each slot, and 74898 (0x12492) requires bit 1 set in all six, e.g. when every argument is
      // unchanged.
      if ((0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }
         if (enabledDefault != 0) {
            enabled = true;
         }
         if (indexDefault != 0) {
            index = 0;
         }
         androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
         // shiftedDirty moves every slot down by one position (three bits), which lines the slots
         // up with RadioButton's parameters below.
         int shiftedDirty = dirty >> 3;
         composerImpl.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 0);
         composerImpl.startReplaceableGroup(-1323940314);
         int rowKeyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = r_2.b(actualModifier);
         // The masks cancel: the shift by 9 puts the modifier bits in 13-15, and 0x1c00 clears
         // them. So contentFlags is always 6, and contentFlags >> 3 & 0x70 passes 0.
         int contentFlags = ((shiftedDirty & 0xe | 0x1b0) << 3 & 0x70) << 9 & 0x1c00 | 6;
         if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
         }
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }
         o3_2.a(composerImpl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
         o3_2.a(composerImpl, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            oh.g_2.c(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }
         i1_2.c(contentFlags >> 3 & 0x70, rowContent, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
         RadioButtons instance = INSTANCE;
         Integer boxedIndex = index;
         // Both changed calls run on every pass, so the slots they record keep fixed positions.
         // The SelectIndexAction is rebuilt only when the index or the callback differs, so for an
         // unchanged row RadioButton's changedInstance sees the same onClick.
         composerImpl.startReplaceableGroup(511388516);
         boolean callbackChanged = composerImpl.changed(onSelectionChange);
         boolean buttonClickInvalid = composerImpl.changed(boxedIndex) | callbackChanged;
         Object onButtonClick = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (buttonClickInvalid || onButtonClick == empty) {
            onButtonClick = new SelectIndexAction(index, onSelectionChange);
            composerImpl.updateRememberedValue(onButtonClick);
         }
         composerImpl.endReplaceableGroup();
         // RadioButton expects selected in 0xe and enabled in 0x380. dirty >> 6 moves selected
         // down from bits 7-9, and shiftedDirty & 0x380 takes enabled from bits 10-12. onClick's
         // slot is left 0, so RadioButton compares it itself, and defaults 2 selects
         // Modifier.Companion.
         instance.RadioButton(shiftedDirty & 0x380 | (dirty >> 6 & 0xe | 0x6000), 2, composerImpl, null, (Function0) onButtonClick,
               selected, enabled);
         TextComposables texts = TextComposables.INSTANCE;
         // The label's modifier is built from actualModifier as well, so the modifier a list
         // passes in, such as the weight, also feeds the label, together with
         // SmgDimens.getDimen16().
         Modifier labelModifier = androidx.compose.foundation.layout.g_2.j(i_2.f(actualModifier), 0.0F, 0.0F,
               SmgDimens.getDimen16(), 0.0F, 11);
         Integer labelIndex = index;
         // Remembered the same way as onButtonClick, keyed on the same index and callback, so the
         // label's SelectIndexClick also stays the same across passes.
         composerImpl.startReplaceableGroup(511388516);
         boolean labelCallbackChanged = composerImpl.changed(onSelectionChange);
         boolean labelClickInvalid = composerImpl.changed(labelIndex) | labelCallbackChanged;
         Object onLabelClick = composerImpl.rememberedValue();
         if (labelClickInvalid || onLabelClick == empty) {
            onLabelClick = new SelectIndexClick(index, onSelectionChange);
            composerImpl.updateRememberedValue(onLabelClick);
         }
         composerImpl.endReplaceableGroup();
         texts.LabelText(text, labelModifier, 0, null, 0L, (Function1) onLabelClick, 0, 0, 0, false, composerImpl, dirty & 0xe, 6, 988);
         com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
      }
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The replay captures modifier, enabled and index after defaults were applied. text,
         // selected and onSelectionChange come straight from the parameters.
         Modifier restartModifier = actualModifier;
         boolean restartEnabled = enabled;
         int restartIndex = index;
         final class TextSelectionRowRestart extends Lambda implements Function2 {
            public TextSelectionRowRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               RadioButtons.this.TextSelectionRow(text, restartModifier, selected, restartEnabled, restartIndex, onSelectionChange,
                     restartComposer, o3_2.c(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new TextSelectionRowRestart());
      }
   }

   /**
    * Same selection model as SingleChoiceSegmentedButtons, but with an int state and no inner Row:
    * the optional title and one unweighted TextSelectionRow per item stack in a Column built with
    * modifier. defaults bit 1 gives Modifier.Companion and bit 8 resets defaultSelection to 0.
    * changed is never checked for skipping.
    */
   public final <T extends Labeled> void SegmentedButtonRow(Modifier modifier, String title, List<? extends T> buttons, int defaultSelection,
         Function2<? super T, ? super Integer, Unit> onSelectedButtonChange, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(buttons, "buttons");
      Intrinsics.checkNotNullParameter(onSelectedButtonChange, "onSelectedButtonChange");
      Composer composerImpl = composer.startRestartGroup(1137064222);
      Modifier companion = Modifier.Companion;
      Modifier actualModifier;
      if ((defaults & 1) != 0) {
         actualModifier = companion;
      } else {
         actualModifier = modifier;
      }
      if ((defaults & 8) != 0) {
         defaultSelection = 0;
      }
      composerImpl.startReplaceableGroup(-492369756);
      Object remembered = composerImpl.rememberedValue();
      if (remembered == Composer.Companion.getEmpty()) {
         // mutableIntStateOf stores the index unboxed. It is created once from defaultSelection,
         // so later defaultSelection values are ignored while the remembered value exists.
         remembered = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(defaultSelection);
         composerImpl.updateRememberedValue(remembered);
      }
      composerImpl.endReplaceableGroup();
      MutableIntState selection = (MutableIntState) remembered;
      composerImpl.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
      composerImpl.startReplaceableGroup(-1323940314);
      int columnKeyHash = composerImpl.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = r_2.b(actualModifier);
      // As in TextSelectionRow, the shifts and masks cancel: any modifier bits end in 13-15, where
      // 0x1c00 clears them. So contentFlags is 6 and the column content receives 0.
      int contentFlags = ((changed & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
      if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
         r0_2.C();
         throw null;
      }
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
         composerImpl.createNode(nodeFactory);
      } else {
         composerImpl.useNode();
      }
      o3_2.a(composerImpl, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
      o3_2.a(composerImpl, columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
         oh.g_2.c(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
      }
      columnContent.invoke(app.state.p2_2.of(composerImpl), composerImpl, contentFlags >> 3 & 0x70);
      composerImpl.startReplaceableGroup(2058660585);
      composerImpl.startReplaceableGroup(1065563747);
      if (title != null) {
         TextComposables.INSTANCE.TitleText(title, null, 0, null, 0L, null, 0, 0, 0, false, composerImpl, 0, 6, 1022);
      }
      composerImpl.endReplaceableGroup();
      composerImpl.startReplaceableGroup(1369914640);
      int index = 0;
      for (Object item : buttons) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         Labeled button = (Labeled) item;
         // Each row gets Modifier.Companion, not actualModifier, which applies only to the column.
         // 1575984 is 0x180C30: 0x30 for that constant modifier plus 0xC00 for enabled true.
         // Selection compares the index with getIntValue, so a handler's write recomposes the
         // list.
         INSTANCE.TextSelectionRow(button.getLabel(), companion, index == selection.getIntValue(), true, index,
               new IntButtonSelectionHandler(onSelectedButtonChange, button, selection), composerImpl, 1575984, 0);
         index = nextIndex;
      }
      com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
      composerImpl.endReplaceableGroup();
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The replay reuses the resolved modifier and defaultSelection, but the remembered state
         // keeps the actual choice.
         Modifier restartModifier = actualModifier;
         int restartSelection = defaultSelection;
         final class SegmentedButtonRowRestart extends Lambda implements Function2 {
            public SegmentedButtonRowRestart() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               RadioButtons.this.SegmentedButtonRow(restartModifier, title, buttons, restartSelection, onSelectedButtonChange,
                     restartComposer, o3_2.c(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new SegmentedButtonRowRestart());
      }
   }

   /**
    * The lists need only getLabel, for each item's row text. The item itself goes back unchanged
    * through onSelectedButtonChange.
    */
   public interface Labeled {
      String getLabel();
   }

   /**
    * Labeled item whose label is text and whose tag travels with it to the selection callback.
    * Both are checked non-null, and equals compares both, so entries with the same text but
    * different tags are unequal yet show the same label.
    */
   public static final class TextEntry implements Labeled {
      public final String text;
      public final String tag;

      public TextEntry(String text, String tag) {
         Intrinsics.checkNotNullParameter(text, "text");
         Intrinsics.checkNotNullParameter(tag, "tag");
         this.text = text;
         this.tag = tag;
      }

      @Override
      public final String getLabel() {
         return this.text;
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof TextEntry)) {
            return false;
         }
         TextEntry textEntry = (TextEntry) obj;
         String otherText = textEntry.text;
         if (!Intrinsics.areEqual(this.text, otherText)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.tag, textEntry.tag)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         // 31 × text hash + tag hash, e.g. hashes 1 and 2 give 33. This matches equals, which uses
         // both fields.
         int textHash = this.text.hashCode() * 31;
         return this.tag.hashCode() + textHash;
      }

      @Override
      public final String toString() {
         return "TextEntry(text=" + this.text + ", tag=" + this.tag + ")";
      }
   }
}
