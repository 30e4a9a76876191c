/*
 * Click handler that RemoveChipIcon remembers; it runs the wrapped action and always returns Unit.
 */
package app.filter.chips;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeAction extends Lambda implements Function0 {
  public final Function0<Unit> $action;

  public InvokeAction(Function0<Unit> action) {
    super(0);
    this.$action = action;
  }

  @Override
  public final Object invoke() {
    this.$action.invoke();
    return kotlin.Unit.INSTANCE;
  }
}
