package app.filter.chips;

import dx.m_2;

import kotlin.jvm.functions.Function0;

import ow.a0_2;

/**
 * Wraps an action in its own object, so a remembered wrapper changes only when the action changes.
 */
public final class InvokeAction extends m_2 implements Function0 {
  public final Function0<a0_2> $action;

  public InvokeAction(Function0<a0_2> action) {
    super(0);
    this.$action = action;
  }

  @Override
  public final Object invoke() {
    this.$action.invoke();
    return kotlin.Unit.INSTANCE;
  }
}
