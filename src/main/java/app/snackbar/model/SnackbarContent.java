/*
 * Composable lambda that builds the body of the full Snackbar: a top-aligned Row holding the icon,
 * an element sized from the snackbar padding, a weighted Column and, if showCloseIcon is set, a
 * close icon. The Column shows the title only when it is non-null, then the message, then the
 * action text only when actionText is non-null. dirty is the parent's $dirty. Each child call
 * receives the parent's slot for the argument it forwards, shifted into that argument's position,
 * so unchanged parts can skip. Click callbacks are wrapped in handlers that are remembered until
 * the callback changes.
 */
package app.snackbar.model;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.fragment.app.r0_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import app.state.ComposeUpdates;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;

import app.text.TextComposables;

import app.theme.Dimens;

import ch.quaravik.mobile.R;


import kotlin.Unit;

import sdk.util.ColumnMeasurePolicy;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;



import res.ColorResources;
import resources.PainterProvider;

import support.ComposeCalls;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Row content of the full snackbar: icon, a column with optional title, message and optional action,
 * then an optional close icon.
 */
public final class SnackbarContent extends Lambda implements Function2 {
  public final int iconRes;
  /**
   * Parent Snackbar's $dirty, three bits per parameter: title at bits 7-9, message at 10-12,
   * actionText at 13-15, iconColor at 16-18 and textColor at 19-21.
   */
  public final int dirty;
  public final long iconColor;
  public final boolean showCloseIcon;
  public final Function0<Unit> onCloseClick;
  public final long textColor;
  public final String title;
  public final String message;
  public final String actionText;
  public final Function0<Unit> onActionClick;

  public SnackbarContent(int iconRes, int dirty, long iconColor, boolean showCloseIcon, Function0<Unit> onCloseClick,
      int dirty2, long textColor, String title, String message, String actionText, Function0<Unit> onActionClick) {
    super(2);
    this.iconRes = iconRes;
    this.dirty = dirty;
    this.iconColor = iconColor;
    this.showCloseIcon = showCloseIcon;
    this.onCloseClick = onCloseClick;
    this.textColor = textColor;
    this.title = title;
    this.message = message;
    this.actionText = actionText;
    this.onActionClick = onActionClick;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // The masked flags (0xb) equal 2 only when the caller reports no change and no forced
    // recomposition; in that case the whole body is skipped, provided the composer allows
    // skipping.
    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier.Companion companion = Modifier.Companion;
      Modifier rowModifier = g_2.h(companion, 0.0F, Dimens.snackbarPadding(), 1);
      long iconColorValue = iconColor;
      long textColorValue = textColor;
      String messageValue = message;
      composer.startReplaceableGroup(693286680);
      // Row policy: children start at the leading edge and are aligned to the top.
      MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
          androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = v2.r_2.b(rowModifier);
      if (!(composer.getApplier() instanceof Applier)) {
        r0_2.C();
        throw null;
      }
      // On recomposition the existing layout node is reused; a new one is created with
      // ComposeUiNode's constructor only while the composer is inserting.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeUpdates.set(composer, rowPolicy, setMeasurePolicy);
      Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUpdates.set(composer, rowLocals, setLocalMap);
      Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The hash branch runs only on insertion or when the remembered value differs from the
      // current compound key hash.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        android.support.v4.media.session.a_2.d(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
      }
      ComposeCalls.materializeAndStartGroup(0, rowContent, app.state.p2_2.of(composer), composer, 2058660585);
      Painter iconPainter = PainterProvider.painterResource(iconRes, composer);
      int dirtyValue = dirty;
      int shiftedDirty;
      // shiftedDirty (dirty >> 6) moves iconColor from bits 16-18 to 10-12, the fourth argument's
      // slot (0x1c00), where the color goes. 0x30 marks the null second argument as Static.
      // Example: iconColor Same is 0x10000, which becomes 0x400.
      n1.x2_2.b(iconPainter, null, null, iconColorValue, composer,
          (shiftedDirty = dirtyValue >> 6) & 0x1c00 | 0x30, 4);
      sdk.util.b2_2.a(i_2.r(companion, Dimens.snackbarPadding()), composer);
      float weight = 1.0F;
      if ((1.0F > 0.0 ? 1 : 0) == 0) {
        String errorMessage = "invalid weight " + 1.0F + "; must be greater than zero";
        throw new IllegalArgumentException(errorMessage.toString());
      }
      // Weight 1 with fill set makes the column take all the width the row has left after the
      // icon, the padding element and the optional close icon.
      LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
      // Column policy: children are stacked from the top and aligned to the start.
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnPolicy = ColumnMeasurePolicy.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
          androidx.compose.ui.Alignment.Companion.getStart(), composer);
      composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = composer.getCompoundKeyHash();
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = v2.r_2.b(element);
      if (!(composer.getApplier() instanceof Applier)) {
        r0_2.C();
        throw null;
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      if (k1.r0_2.b(composer, columnPolicy, setMeasurePolicy, composer, columnLocals, setLocalMap)
          || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
        android.support.v4.media.session.a_2.d(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
      }
      columnContent.invoke(app.state.p2_2.of(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      composer.startReplaceableGroup(-2146712514);
      String titleValue = title;
      // The title and the textSpacing gap after it appear only when the title is non-null. The
      // replaceable group around them keeps slot positions stable when the title switches between
      // null and a value.
      if (titleValue != null) {
        // shiftedDirty & 0xe is the title slot (bits 7-9 moved to 1-3); shiftedDirty & 0xe000 is
        // textColor (bits 19-21 moved to 13-15), the slot of the fifth argument, the color.
        TextComposables.INSTANCE.StyledLabel(titleValue, null, 0, null, textColorValue, null, 0, 0, 0, false, composer,
            shiftedDirty & 0xe | shiftedDirty & 0xe000, 6, 1006);
        sdk.util.b2_2.a(i_2.g(companion, Dimens.textSpacing()), composer);
        Unit titleUnit = Unit.INSTANCE;
      }
      composer.endReplaceableGroup();
      TextComposables textComposables = TextComposables.INSTANCE;
      // dirty >> 9 brings message from bits 10-12 down to 1-3 for the text argument; the close
      // icon below uses the same shift to reach textColor.
      int messageDirty = dirtyValue >> 9;
      textComposables.StyledBody(messageValue, null, 0, null, textColorValue, null, 0, 0, 0, false, composer,
          messageDirty & 0xe | shiftedDirty & 0xe000, 6, 1006);
      composer.startReplaceableGroup(619718354);
      Object empty = Composer.Companion.getEmpty();
      String actionTextValue = actionText;
      if (actionTextValue != null) {
        // The action color is read from the actionSnackbars resource, not taken from textColor or
        // iconColor, so its argument slot stays 0 in the flags.
        long actionColor = ColorResources.colorResource(R.color.actionSnackbars, composer);
        Modifier actionModifier = g_2.j(companion, 0.0F, Dimens.textSpacing(), 0.0F, 0.0F, 13);
        // The handler is rebuilt only when onActionClick differs from the last one seen or nothing
        // is stored yet, so recompositions with the same callback keep the same handler object.
        composer.startReplaceableGroup(1157296644);
        Function0<Unit> onClick = onActionClick;
        boolean clickChanged = composer.changed(onClick);
        Object remembered = composer.rememberedValue();
        if (clickChanged || remembered == empty) {
          remembered = new ActionClickHandler(onClick);
          composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // dirty >> 12 & 0xe moves actionText from bits 13-15 into the first argument's slot.
        textComposables.StyledBody(actionTextValue, e_2.c(actionModifier, null, (Function0) remembered, 7), 0, null,
            actionColor, null, 0, 0, 0, false, composer, dirtyValue >> 12 & 0xe, 6, 1004);
        Unit actionUnit = Unit.INSTANCE;
      }
      // These ends close the action group, the column content group, the column node and the
      // column's two outer groups, in reverse of the order they were opened.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.startReplaceableGroup(-2052087693);
      // The group around the optional close icon keeps slot positions stable when showCloseIcon
      // changes.
      if (showCloseIcon) {
        Painter closePainter = PainterProvider.painterResource(R.drawable.ic_close, composer);
        Modifier closeModifier = TestTagKt.testTag(companion, "close_icon");
        // This uses the same remember pattern as the action, keyed on the onCloseClick instance;
        // both compare against the empty sentinel read once above.
        composer.startReplaceableGroup(1157296644);
        Function0<Unit> onClose = onCloseClick;
        boolean closeChanged = composer.changed(onClose);
        Object rememberedClose = composer.rememberedValue();
        if (closeChanged || rememberedClose == empty) {
          rememberedClose = new CloseClickHandler(onClose);
          composer.updateRememberedValue(rememberedClose);
        }
        composer.endReplaceableGroup();
        // The close icon is tinted with textColor. messageDirty & 0x1c00 is textColor's slot, bits
        // 19-21 shifted down 9 to 10-12, the fourth argument's slot. The modifier carries the
        // close_icon test tag.
        n1.x2_2.b(closePainter, null, e_2.c(closeModifier, null, (Function0) rememberedClose, 7),
            textColorValue, composer, messageDirty & 0x1c00 | 0x30, 0);
      }
      composer.endReplaceableGroup();
      // The remaining ends close the row's content group, node and outer groups; they must stay
      // paired with the row's opening calls.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    }
    return Unit.INSTANCE;
  }
}
