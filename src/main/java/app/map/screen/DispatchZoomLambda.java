/*
 * A no-argument callback that sends the single ZoomClicked event through dispatch to the
 * MapScreenViewModel captured at construction and returns Unit; every call targets that same view
 * model.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import map.redux.MapEvent;

public final class DispatchZoomLambda extends Lambda implements Function0 {
    public final 
      MapScreenViewModel $viewModel;

    public DispatchZoomLambda(
      MapScreenViewModel mapScreenViewModel) {
      super(0);
      this.$viewModel = mapScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
      this.$viewModel.dispatch(MapEvent.ZoomClicked.INSTANCE);
      return Unit.INSTANCE;
    }
}
