package app.snackbar.model;

import androidx.compose.runtime.Composer;

import app.ui.button.ButtonStyles;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Action button slot of the message-with-action snackbar; shown only when an action text is set.
 */
public final class SnackbarActionButton extends Lambda implements Function2 {
  public final String actionText;
  public final long actionColor;
  public final Function0<Unit> onActionClick;
  public final int dirty;

  /**
   * dirty is SnackbarAction's flag word.
   */
  public SnackbarActionButton(String actionText, long actionColor, Function0<Unit> onActionClick, int dirty) {
    super(2);
    this.actionText = actionText;
    this.actionColor = actionColor;
    this.onActionClick = onActionClick;
    this.dirty = dirty;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      String text = actionText;
      // Without actionText nothing is drawn, so the button slot stays empty.
      if (text != null) {
        long color = actionColor;
        ButtonStyles buttonStyles = ButtonStyles.instance;
        composer.startReplaceableGroup(1157296644);
        Function0<Unit> onClick = onActionClick;
        // The handler is rebuilt only when the callback instance changes or nothing is remembered
        // yet.
        boolean clickChanged = composer.changed(onClick);
        Object remembered = composer.rememberedValue();
        if (clickChanged || remembered == Composer.Companion.getEmpty()) {
          remembered = new ButtonClickHandler(onClick);
          composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        Function0 clickHandler = (Function0) remembered;
        int dirtyValue = dirty;
        // actionText's slot moves from bits 7-9 (>> 6) to bits 1-3. actionColor's slot moves from
        // bits 10-12 (<< 15) to bits 25-27 (0xe000000), the content color argument. The container
        // color 0L is transparent, as a text button's; the disabled colors take their defaults.
        buttonStyles.textButton(text, null, false, false, 0, null, null, 0L, color, 0L, 0L, clickHandler, composer,
            dirtyValue >> 6 & 0xe | dirtyValue << 15 & 0xe000000, 0, 1662);
      }
    }
    return Unit.INSTANCE;
  }
}
