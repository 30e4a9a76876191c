/*
 * Composable lambda that lays out the icon-and-message snackbar body as a top-aligned Row node:
 * the icon from iconRes, an element sized from Dimens.snackbarPadding(), then the message centered
 * vertically. The icon and the text both use the snackbarContent color resource rather than a
 * caller-supplied color. The row node is emitted directly through the Composer: its measure
 * policy, composition locals and key hash are applied before its content runs. dirty carries
 * SnackbarMessage's flags so the text call can skip.
 */
package app.snackbar.model;

import androidx.appcompat.widget.o1_2;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import kotlin.jvm.functions.Function0;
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


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;



import res.ColorResources;
import resources.PainterProvider;

import support.ComposeCalls;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Row content of the icon-and-message snackbar.
 */
public final class SnackbarMessageContent extends Lambda implements Function2 {
  public final int iconRes;
  /**
   * SnackbarMessage's $dirty: modifier at bits 1-3, iconRes at 4-6, message at 7-9.
   */
  public final int dirty;
  public final String message;

  public SnackbarMessageContent(int iconRes, int dirty, String message) {
    super(2);
    this.iconRes = iconRes;
    this.dirty = dirty;
    this.message = message;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // The body is skipped only when the masked flags (0xb) equal 2, meaning no change and no
    // forced recomposition, and the composer allows skipping.
    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier.Companion companion = Modifier.Companion;
      Modifier rowModifier = g_2.h(companion, 0.0F, Dimens.snackbarPadding(), 1);
      String messageValue = message;
      composer.startReplaceableGroup(693286680);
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
      composer.startReusableNode();
      // A node is created only while inserting; otherwise the node from the previous composition
      // is reused.
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposeUpdates.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeUpdates.set(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The hash is handed to setCompositeKeyHash only on insertion or when the remembered value
      // no longer matches the current compound key hash.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
        android.support.v4.media.session.a_2.d(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
      }
      ComposeCalls.materializeAndStartGroup(0, rowContent, app.state.p2_2.of(composer), composer, 2058660585);
      // 48 (0x30) marks the null second argument as Static. The color is read from a resource
      // here, so its slot stays 0 and the icon call compares it itself.
      n1.x2_2.b(PainterProvider.painterResource(iconRes, composer), null, null,
          ColorResources.colorResource(R.color.snackbarContent, composer), composer, 48, 4);
      sdk.util.b2_2.a(i_2.r(companion, Dimens.snackbarPadding()), composer);
      // dirty >> 6 & 0xe moves the message slot from bits 7-9 to bits 1-3, the first argument's
      // slot, so the text can skip when the message is unchanged.
      TextComposables.INSTANCE.StyledBody(messageValue, new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), 0, null,
          ColorResources.colorResource(R.color.snackbarContent, composer), null, 0, 0, 0, false, composer,
          dirty >> 6 & 0xe, 6, 1004);
      o1_2.g(composer);
    }
    return Unit.INSTANCE;
  }
}
