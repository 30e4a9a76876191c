/*
 * Entry points for four Compose snackbar variants, each following the Compose runtime convention:
 * a restart group, per-parameter change flags packed into $dirty, and a restart block registered
 * after endRestartGroup that calls the method again with the resolved values. Three of them also
 * have a defaults block that fills in omitted arguments from color resources or no-op callbacks.
 * All four wrap their body in SnackbarBridge.snackbar with the same margin-based modifier and
 * roundedShape. The body is SnackbarContent, SnackbarMessageContent, SnackbarTextContent, or
 * SnackbarActionText with SnackbarActionButton. Every variant rejects a null message through
 * checkNotNullParameter.
 */
package app.snackbar.model;

import androidx.compose.foundation.layout.g_2;

import androidx.compose.runtime.Composer;
import app.state.ComposeUpdates;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.Dimens;

import ch.quaravik.mobile.R;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import res.ColorResources;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.Modifier;

/**
 * Compose snackbars: an icon snackbar with optional title, action and close icon, an icon with a message,
 * a message with an action, and a plain message.
 */
public final class SnackbarView {
  /**
   * One shared instance; the class keeps no state of its own.
   */
  public static final SnackbarView instance = new SnackbarView();

  /**
   * changed holds the caller's flags for the first ten parameters and changed1 for onCloseClick.
   * Bit k of defaults means parameter k was omitted, from modifier (1) up to onCloseClick (0x400).
   */
  public final void Snackbar(Modifier modifier, int iconRes, String title, String message, String actionText,
      long iconColor, long textColor, long backgroundColor, Function0<Unit> onActionClick, boolean showCloseIcon,
      Function0<Unit> onCloseClick, Composer composer, int changed, int changed1, int defaults) {
    int $dirty = changed;
    Intrinsics.checkNotNullParameter(message, "message");
    // A restart group with a fixed key; both paths below must reach endRestartGroup so the group
    // stays balanced.
    Composer restartComposer = composer.startRestartGroup(-1666341396);
    // Each parameter owns a slot of change bits in $dirty / $dirty2
    int modifierDefault = defaults & 1;
    // An omitted parameter gets Static (0b011 in its slot, here 6). Otherwise, if the caller left
    // the slot Uncertain (0), the composer compares the value and writes Different (4) or Same
    // (2).
    if (modifierDefault != 0) {
      $dirty = changed | 6;
    } else if ((changed & 0xe) == 0) {
      $dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
    }
    // For iconRes, title and message, the default bits only mark the slot as Static; no value is
    // substituted for them later.
    if ((defaults & 2) != 0) {
      $dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      $dirty |= restartComposer.changed(iconRes) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      $dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      $dirty |= restartComposer.changed(title) ? 256 : 128;
    }
    if ((defaults & 8) != 0) {
      $dirty |= 0xc00;
    } else if ((changed & 0x1c00) == 0) {
      $dirty |= restartComposer.changed(message) ? 2048 : 1024;
    }
    int actionTextDefault = defaults & 0x10;
    if (actionTextDefault != 0) {
      $dirty |= 0x6000;
    } else if ((0xe000 & changed) == 0) {
      $dirty |= restartComposer.changed(actionText) ? 16384 : 8192;
    }
    // A color is compared only when it was passed. An omitted color is marked Same (65536 = 1 <<
    // 16), and its slot is cleared once the resource color has been read.
    if ((changed & 0x70000) == 0) {
      int iconColorFlag;
      if ((defaults & 0x20) == 0 && restartComposer.changed(iconColor)) {
        iconColorFlag = 131072;
      } else {
        iconColorFlag = 65536;
      }
      $dirty |= iconColorFlag;
    }
    if ((0x380000 & changed) == 0) {
      $dirty |= (defaults & 0x40) == 0 && restartComposer.changed(textColor) ? 1048576 : 524288;
    }
    if ((changed & 0x1c00000) == 0) {
      $dirty |= (defaults & 0x80) == 0 && restartComposer.changed(backgroundColor) ? 8388608 : 4194304;
    }
    int onActionClickDefault = defaults & 0x100;
    if (onActionClickDefault != 0) {
      $dirty |= 0x6000000;
    } else if ((changed & 0xe000000) == 0) {
      // Lambdas are compared with changedInstance, which compares them by identity.
      $dirty |= restartComposer.changedInstance(onActionClick) ? 67108864 : 33554432;
    }
    int showCloseIconDefault = defaults & 0x200;
    if (showCloseIconDefault != 0) {
      $dirty |= 0x30000000;
    } else if ((changed & 0x70000000) == 0) {
      $dirty |= restartComposer.changed(showCloseIcon) ? 536870912 : 268435456;
    }
    int onCloseClickDefault = defaults & 0x400;
    int $dirty2;
    // onCloseClick is the eleventh parameter, so its slot is the first one in $dirty2, which is
    // built from changed1.
    if (onCloseClickDefault != 0) {
      $dirty2 = changed1 | 6;
    } else if ((changed1 & 0xe) == 0) {
      $dirty2 = changed1 | (restartComposer.changedInstance(onCloseClick) ? 4 : 2);
    } else {
      $dirty2 = changed1;
    }
    Modifier actualModifier;
    String actualActionText;
    Function0 actualOnActionClick;
    Function0 actualOnCloseClick;
    // Skips when all ten slots in $dirty read Same or Static with the force bit (bit 0) clear,
    // onCloseClick does the same in $dirty2, and the composer allows skipping. 0x12492492 is 0b001
    // in each slot; the mask ignores each slot's middle bit, so Static (0b011) passes as well as
    // Same.
    if (($dirty & 0x5b6db6db) == 306783378 && ($dirty2 & 0xb) == 2 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
      // On this path the raw arguments are kept only for the restart block; defaults are not
      // resolved.
      actualModifier = modifier;
      actualActionText = actionText;
      actualOnActionClick = onActionClick;
      actualOnCloseClick = onCloseClick;
    } else {
      restartComposer.startDefaults();
      Function0 onActionClickValue;
      // The restart block sets bit 0 of changed (changed | 1). When that bit is set and the
      // defaults are still valid, the default expressions are skipped and the incoming values,
      // which were resolved on an earlier pass, are used as they are. Only the slots of omitted
      // colors are cleared, so children still compare them.
      if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
        restartComposer.skipToGroupEnd();
        if ((defaults & 0x20) != 0) {
          $dirty &= ~0x70000;
        }
        if ((defaults & 0x40) != 0) {
          $dirty &= ~0x380000;
        }
        actualModifier = modifier;
        actualActionText = actionText;
        onActionClickValue = onActionClick;
        actualOnCloseClick = onCloseClick;
        // 0xfe3fffff equals ~0x1c00000, which clears backgroundColor's slot (bits 22-24) when it
        // was omitted.
        $dirty = (defaults & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty;
      } else {
        // This path runs on first composition or when the defaults are invalid, and each omitted
        // argument is replaced. Example: defaults 0x220 sets iconColor to the snackbarContent
        // color and showCloseIcon to true, and leaves the others as passed.
        actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
        actualActionText = actionTextDefault != 0 ? null : actionText;
        if ((defaults & 0x20) != 0) {
          iconColor = ColorResources.colorResource(R.color.snackbarContent, restartComposer);
          // The resource color was never compared with a previous value, so its slot is reset to
          // Uncertain (0) and SnackbarContent's icon call compares the color itself.
          $dirty &= ~0x70000;
        }
        if ((defaults & 0x40) != 0) {
          textColor = ColorResources.colorResource(R.color.snackbarContent, restartComposer);
          $dirty &= ~0x380000;
        }
        if ((defaults & 0x80) != 0) {
          backgroundColor = ColorResources.colorResource(R.color.snackbarBackground, restartComposer);
          $dirty = 0xfe3fffff & $dirty;
        }
        onActionClickValue = onActionClickDefault != 0 ? NoOpAction.instance : onActionClick;
        showCloseIcon = showCloseIconDefault != 0 ? true : showCloseIcon;
        actualOnCloseClick = onCloseClickDefault != 0 ? NoOpDismiss.instance : onCloseClick;
      }
      restartComposer.endDefaults();
      // The modifier is built from snackbarMargin twice and snackbarPadding once, and the same
      // margin value goes to roundedShape. actualOnActionClick is assigned inside the argument
      // list so that the restart block sees the resolved callback. SnackbarContent receives $dirty
      // so that its child calls can skip argument by argument.
      SnackbarBridge.snackbar(g_2.j(actualModifier, Dimens.snackbarMargin(), 0.0F, Dimens.snackbarMargin(),
          Dimens.snackbarPadding(), 2), null, null, false, SnackbarBridge.roundedShape(Dimens.snackbarMargin()),
          backgroundColor,
          x1.b_2.b(restartComposer, 1707063687,
              new SnackbarContent(iconRes, $dirty, iconColor, showCloseIcon, actualOnCloseClick, $dirty2, textColor,
                  title, message, actualActionText, actualOnActionClick = onActionClickValue)),
          restartComposer, 0);
    }
    // endRestartGroup returns a scope only when this call can be recomposed on its own; in that
    // case a block that re-runs it is registered.
    ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
    if (scopeUpdater != null) {
      // The locals capture the resolved values, so the restart reuses them instead of re-reading
      // defaults; iconRes, title and message are captured unchanged.
      Modifier restartModifier = actualModifier;
      String restartActionText = actualActionText;
      long restartIconColor = iconColor;
      long restartTextColor = textColor;
      long restartBackgroundColor = backgroundColor;
      Function0 restartOnActionClick = actualOnActionClick;
      boolean restartShowCloseIcon = showCloseIcon;
      Function0 restartOnCloseClick = actualOnCloseClick;
      final class SnackbarRestartBlock extends Lambda implements Function2 {
        public SnackbarRestartBlock() {
          super(2);
        }

        @Override
        public final Object invoke(Object o1, Object o2) {
          Composer nextComposer = (Composer) o1;
          ((Number) o2).intValue();
          // The block ignores its integer argument. changed | 1 sets the bit that the defaults
          // block reads as already resolved, and defaults is passed unchanged.
          SnackbarView.this.Snackbar(restartModifier, iconRes, title, message, restartActionText, restartIconColor,
              restartTextColor, restartBackgroundColor, restartOnActionClick, restartShowCloseIcon,
              restartOnCloseClick, nextComposer, ComposeUpdates.updateChangedFlags(changed | 1),
              ComposeUpdates.updateChangedFlags(changed1), defaults);
          return Unit.INSTANCE;
        }
      }
      scopeUpdater.updateScope(new SnackbarRestartBlock());
    }
  }

  /**
   * Three parameters in slot order: modifier, iconRes and message, with defaults bits 1, 2 and 4.
   */
  public final void SnackbarMessage(Modifier modifier, int iconRes, String message, Composer composer, int changed,
      int defaults) {
    int $dirty = changed;
    Intrinsics.checkNotNullParameter(message, "message");
    Composer restartComposer = composer.startRestartGroup(-938009639);
    // Only the modifier gets a substituted default; bits 2 and 4 just mark iconRes and message as
    // Static.
    int modifierDefault = defaults & 1;
    Modifier actualModifier;
    if (modifierDefault != 0) {
      $dirty = changed | 6;
      actualModifier = modifier;
    } else if ((changed & 0xe) == 0) {
      actualModifier = modifier;
      $dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
    } else {
      actualModifier = modifier;
    }
    if ((defaults & 2) != 0) {
      $dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      $dirty |= restartComposer.changed(iconRes) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      $dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      $dirty |= restartComposer.changed(message) ? 256 : 128;
    }
    // 0x2db and 146 (0x92): all three slots are Same or Static and the force bit is clear.
    if (($dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      // There is no defaults group here; the modifier fallback is applied on each run that is not
      // skipped.
      if (modifierDefault != 0) {
        actualModifier = Modifier.Companion;
      }
      // The background is always the snackbarBackground resource, and the body is
      // SnackbarMessageContent with $dirty.
      SnackbarBridge.snackbar(g_2.j(actualModifier, Dimens.snackbarMargin(), 0.0F, Dimens.snackbarMargin(),
          Dimens.snackbarPadding(), 2), null, null, false, SnackbarBridge.roundedShape(Dimens.snackbarMargin()),
          ColorResources.colorResource(R.color.snackbarBackground, restartComposer),
          x1.b_2.b(restartComposer, 1815947060,
              new SnackbarMessageContent(iconRes, $dirty, message)),
          restartComposer, 0);
    }
    ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
    if (scopeUpdater != null) {
      Modifier restartModifier = actualModifier;
      final class MessageRestartBlock extends Lambda implements Function2 {
        public MessageRestartBlock() {
          super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
          Composer nextComposer = (Composer) o;
          ((Number) o1).intValue();
          // Re-runs with the captured modifier and bit 0 set in the flags.
          SnackbarView.this.SnackbarMessage(restartModifier, iconRes, message, nextComposer,
              ComposeUpdates.updateChangedFlags(changed | 1), defaults);
          return Unit.INSTANCE;
        }
      }
      scopeUpdater.updateScope(new MessageRestartBlock());
    }
  }

  /**
   * Parameters in slot order: modifier, message, actionText, actionColor, textColor,
   * backgroundColor and onActionClick; defaults bits 1 to 0x40 follow the same order.
   */
  public final void SnackbarAction(Modifier modifier, String message, String actionText, long actionColor,
      long textColor, long backgroundColor, Function0<Unit> onActionClick, Composer composer, int changed,
      int defaults) {
    int $dirty = changed;
    Intrinsics.checkNotNullParameter(message, "message");
    Composer restartComposer = composer.startRestartGroup(-623579828);
    int modifierDefault = defaults & 1;
    if (modifierDefault != 0) {
      $dirty = changed | 6;
    } else if ((changed & 0xe) == 0) {
      $dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
    }
    if ((defaults & 2) != 0) {
      $dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      $dirty |= restartComposer.changed(message) ? 32 : 16;
    }
    if ((defaults & 4) != 0) {
      $dirty |= 0x180;
    } else if ((changed & 0x380) == 0) {
      $dirty |= restartComposer.changed(actionText) ? 256 : 128;
    }
    // As in Snackbar, a color is compared only when it was passed; an omitted color is marked Same
    // and its slot is cleared after it is resolved.
    if ((changed & 0x1c00) == 0) {
      int actionColorFlag;
      if ((defaults & 8) == 0 && restartComposer.changed(actionColor)) {
        actionColorFlag = 2048;
      } else {
        actionColorFlag = 1024;
      }
      $dirty |= actionColorFlag;
    }
    if ((0xe000 & changed) == 0) {
      int textColorFlag;
      if ((defaults & 0x10) == 0 && restartComposer.changed(textColor)) {
        textColorFlag = 16384;
      } else {
        textColorFlag = 8192;
      }
      $dirty |= textColorFlag;
    }
    if ((changed & 0x70000) == 0) {
      $dirty |= (defaults & 0x20) == 0 && restartComposer.changed(backgroundColor) ? 131072 : 65536;
    }
    // The callback's default is substituted only in the defaults block; on every path
    // actualOnActionClick starts as the raw argument.
    int onActionClickDefault = defaults & 0x40;
    Function0 actualOnActionClick;
    if (onActionClickDefault != 0) {
      $dirty |= 0x180000;
      actualOnActionClick = onActionClick;
    } else if ((0x380000 & changed) == 0) {
      actualOnActionClick = onActionClick;
      $dirty |= restartComposer.changedInstance(onActionClick) ? 1048576 : 524288;
    } else {
      actualOnActionClick = onActionClick;
    }
    Modifier actualModifier;
    // 0x2db6db and 599186 (0x92492): all seven slots are Same or Static and the force bit is
    // clear.
    if (($dirty & 0x2db6db) == 599186 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
      actualModifier = modifier;
    } else {
      restartComposer.startDefaults();
      // A restart pass with valid defaults keeps the incoming values and clears only the slots of
      // omitted colors.
      if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
        restartComposer.skipToGroupEnd();
        if ((defaults & 8) != 0) {
          $dirty &= ~0x1c00;
        }
        if ((defaults & 0x10) != 0) {
          $dirty &= ~0xe000;
        }
        if ((defaults & 0x20) != 0) {
          $dirty &= ~0x70000;
        }
        actualModifier = modifier;
      } else {
        if (modifierDefault != 0) {
          actualModifier = Modifier.Companion;
        } else {
          actualModifier = modifier;
        }
        if ((defaults & 8) != 0) {
          // Defaults: actionColor comes from actionSnackbars, textColor from snackbarContent,
          // backgroundColor from snackbarBackground, and the callback becomes NoOpCallback.
          actionColor = ColorResources.colorResource(R.color.actionSnackbars, restartComposer);
          $dirty &= ~0x1c00;
        }
        if ((defaults & 0x10) != 0) {
          textColor = ColorResources.colorResource(R.color.snackbarContent, restartComposer);
          $dirty &= ~0xe000;
        }
        if ((defaults & 0x20) != 0) {
          backgroundColor = ColorResources.colorResource(R.color.snackbarBackground, restartComposer);
          $dirty &= ~0x70000;
        }
        if (onActionClickDefault != 0) {
          actualOnActionClick = NoOpCallback.instance;
        }
      }
      restartComposer.endDefaults();
      Modifier snackbarModifier = g_2.j(actualModifier, Dimens.snackbarMargin(), 0.0F, Dimens.snackbarMargin(),
          Dimens.snackbarPadding(), 2);
      Shape snackbarShape = SnackbarBridge.roundedShape(Dimens.snackbarMargin());
      // Unlike the other variants, the second argument here is a composable, SnackbarActionButton,
      // which draws nothing when actionText is null. Both lambdas receive the same $dirty and pick
      // out their own slots.
      SnackbarBridge.snackbar(snackbarModifier,
          x1.b_2.b(restartComposer, 714119007,
              new SnackbarActionButton(actionText, actionColor, actualOnActionClick, $dirty)),
          null, false, snackbarShape, backgroundColor,
          x1.b_2.b(restartComposer, -1479219353,
              new SnackbarActionText(message, textColor, $dirty)),
          restartComposer, 0);
    }
    ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
    if (scopeUpdater != null) {
      Modifier restartModifier = actualModifier;
      long restartActionColor = actionColor;
      long restartTextColor = textColor;
      long restartBackgroundColor = backgroundColor;
      Function0 restartOnActionClick = actualOnActionClick;
      final class ActionRestartBlock extends Lambda implements Function2 {
        public ActionRestartBlock() {
          super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
          Composer nextComposer = (Composer) o;
          ((Number) o1).intValue();
          // actionText is passed as received, since it has no substituted default.
          SnackbarView.this.SnackbarAction(restartModifier, message, actionText, restartActionColor, restartTextColor,
              restartBackgroundColor, restartOnActionClick, nextComposer,
              ComposeUpdates.updateChangedFlags(changed | 1), defaults);
          return Unit.INSTANCE;
        }
      }
      scopeUpdater.updateScope(new ActionRestartBlock());
    }
  }

  /**
   * Slots: modifier, message, textColor and backgroundColor; defaults bits 1, 2, 4 and 8 follow
   * the same order.
   */
  public final void SnackbarText(Modifier modifier, String message, long textColor, long backgroundColor,
      Composer composer, int changed, int defaults) {
    int $dirty = changed;
    Intrinsics.checkNotNullParameter(message, "message");
    Composer restartComposer = composer.startRestartGroup(1463497676);
    int modifierDefault = defaults & 1;
    Modifier actualModifier;
    if (modifierDefault != 0) {
      $dirty = changed | 6;
      actualModifier = modifier;
    } else if ((changed & 0xe) == 0) {
      actualModifier = modifier;
      $dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
    } else {
      actualModifier = modifier;
    }
    if ((defaults & 2) != 0) {
      $dirty |= 0x30;
    } else if ((changed & 0x70) == 0) {
      $dirty |= restartComposer.changed(message) ? 32 : 16;
    }
    if ((changed & 0x380) == 0) {
      int textColorFlag;
      if ((defaults & 4) == 0 && restartComposer.changed(textColor)) {
        textColorFlag = 256;
      } else {
        textColorFlag = 128;
      }
      $dirty |= textColorFlag;
    }
    if ((changed & 0x1c00) == 0) {
      $dirty |= (defaults & 8) == 0 && restartComposer.changed(backgroundColor) ? 2048 : 1024;
    }
    // 0x16db and 1170 (0x492): all four slots are Same or Static and the force bit is clear.
    if (($dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
      restartComposer.skipToGroupEnd();
    } else {
      restartComposer.startDefaults();
      // A restart pass with valid defaults keeps the incoming colors and modifier and clears only
      // the slots of omitted colors.
      if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
        restartComposer.skipToGroupEnd();
        if ((defaults & 4) != 0) {
          $dirty &= ~0x380;
        }
        if ((defaults & 8) != 0) {
          $dirty &= ~0x1c00;
        }
      } else {
        if (modifierDefault != 0) {
          actualModifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
          textColor = ColorResources.colorResource(R.color.snackbarContent, restartComposer);
          $dirty &= ~0x380;
        }
        if ((defaults & 8) != 0) {
          backgroundColor = ColorResources.colorResource(R.color.snackbarBackground, restartComposer);
          $dirty &= ~0x1c00;
        }
      }
      restartComposer.endDefaults();
      // The body is SnackbarTextContent, whose text call reads the message and textColor slots
      // from $dirty.
      SnackbarBridge.snackbar(g_2.j(actualModifier, Dimens.snackbarMargin(), 0.0F, Dimens.snackbarMargin(),
          Dimens.snackbarPadding(), 2), null, null, false, SnackbarBridge.roundedShape(Dimens.snackbarMargin()),
          backgroundColor,
          x1.b_2.b(restartComposer, -1150482095,
              new SnackbarTextContent(message, textColor, $dirty)),
          restartComposer, 0);
    }
    ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();
    if (scopeUpdater != null) {
      Modifier restartModifier = actualModifier;
      long restartTextColor = textColor;
      long restartBackgroundColor = backgroundColor;
      final class TextRestartBlock extends Lambda implements Function2 {
        public TextRestartBlock() {
          super(2);
        }

        @Override
        public final Object invoke(Object o, Object o1) {
          Composer nextComposer = (Composer) o;
          ((Number) o1).intValue();
          // Re-runs with the resolved modifier and colors and with bit 0 set in the flags.
          SnackbarView.this.SnackbarText(restartModifier, message, restartTextColor, restartBackgroundColor,
              nextComposer, ComposeUpdates.updateChangedFlags(changed | 1), defaults);
          return Unit.INSTANCE;
        }
      }
      scopeUpdater.updateScope(new TextRestartBlock());
    }
  }
}
