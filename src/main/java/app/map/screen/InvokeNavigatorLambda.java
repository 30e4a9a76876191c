/*
 * A no-argument callback that calls dismissDetail on the MapNavigator captured at construction and
 * returns Unit, so a holder of the callback can trigger it without a reference to the navigator.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeNavigatorLambda extends Lambda implements Function0 {
    public final 
      MapNavigator $navigator;

    public InvokeNavigatorLambda(
      MapNavigator mapNavigator) {
      super(0);
      this.$navigator = mapNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
      this.$navigator.dismissDetail();
      return Unit.INSTANCE;
    }
}
