/*
 * Reports a page change among the preview cards: the received Number is narrowed to int and
 * dispatched as PreviewCardPageChanged to the captured view model. An argument that is not a
 * Number fails the cast.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import map.redux.MapEvent;

public final class ZoomChangeLambda extends Lambda implements Function1 {
    public final 
      MapScreenViewModel $viewModel;

    public ZoomChangeLambda(
      MapScreenViewModel mapScreenViewModel) {
      super(1);
      this.$viewModel = mapScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
      int it = ((Number) obj).intValue();
      this.$viewModel.dispatch(new MapEvent.PreviewCardPageChanged(it));
      return Unit.INSTANCE;
    }
}
