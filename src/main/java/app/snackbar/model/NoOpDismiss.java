/*
 * Zero-argument Kotlin function that does nothing and returns Unit; Snackbar substitutes this
 * shared instance when onCloseClick is omitted.
 */
package app.snackbar.model;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpDismiss extends Lambda implements Function0 {
  public static final NoOpDismiss instance = new NoOpDismiss();

  public NoOpDismiss() {
    super(0);
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
