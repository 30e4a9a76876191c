/*
 * Composable lambda for the plain SnackbarText body: it draws the message in the given text color
 * through StyledBody and forwards the parent's change flags, so the text can skip.
 */
package app.snackbar.model;

import androidx.compose.runtime.Composer;

import app.text.TextComposables;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

/**
 * Content of the plain message snackbar.
 */
public final class SnackbarTextContent extends Lambda implements Function2 {
  public final String message;
  public final long textColor;
  public final int dirty;

  public SnackbarTextContent(String message, long textColor, int dirty) {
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
      // textColor moves from bits 7-9 to 13-15 (<< 6, 0xe000), the color argument's slot; message
      // moves from bits 4-6 to 1-3 (>> 3).
      textComposables.StyledBody(text, null, 5, null, color, null, 0, 0, 0, false, composer,
          dirtyValue << 6 & 0xe000 | dirtyValue >> 3 & 0xe, 6, 1002);
    }
    return Unit.INSTANCE;
  }
}
