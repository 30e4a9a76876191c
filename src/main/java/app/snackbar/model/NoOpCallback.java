/*
 * Zero-argument Kotlin function that does nothing and returns Unit; SnackbarAction substitutes
 * this shared instance when onActionClick is omitted.
 */
package app.snackbar.model;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpCallback extends Lambda implements Function0 {
  public static final NoOpCallback instance = new NoOpCallback();

  public NoOpCallback() {
    super(0);
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
