/*
 * Composable lambda for the message slot of SnackbarAction: it draws the stored message in the
 * stored text color through StyledBody. The parent's change flags are passed on, so the text call
 * can skip when nothing it uses has changed.
 */
package app.snackbar.model;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/**
 * Message slot of the message-with-action snackbar.
 */
public final class SnackbarActionText extends Lambda implements Function2 {
  public final String message;
  public final long textColor;
  public final int dirty;

  public SnackbarActionText(String message, long textColor, int dirty) {
    super(2);
    this.message = message;
    this.textColor = textColor;
    this.dirty = dirty;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      TextComposables textComposables = TextComposables.INSTANCE;
      String text = message;
      long color = textColor;
      int dirtyValue = dirty;
      // textColor keeps its parent slot, bits 13-15 (0xe000), which is also the color argument's
      // slot here; message moves from bits 4-6 down to 1-3 (>> 3).
      textComposables.StyledBody(text, null, 5, null, color, null, 0, 0, 0, false, composer,
          dirtyValue & 0xe000 | dirtyValue >> 3 & 0xe, 6, 1002);
    }
    return Unit.INSTANCE;
  }
}
