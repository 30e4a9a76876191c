/*
 * A no-argument callback that sends the single LocateClicked event through dispatch to the
 * MapScreenViewModel captured at construction, then returns Unit; every call targets that same
 * view model.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import map.redux.MapEvent;

public final class DispatchLocateLambda extends Lambda implements Function0 {
    public final 
      MapScreenViewModel $viewModel;

    public DispatchLocateLambda(
      MapScreenViewModel mapScreenViewModel) {
      super(0);
      this.$viewModel = mapScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
      this.$viewModel.dispatch(MapEvent.LocateClicked.INSTANCE);
      return Unit.INSTANCE;
    }
}
