/*
 * Handles a card callback by dispatching FavouriteClicked to the captured view model. From the
 * card's TorsaLioData it uses only originalListing.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listing.preview.TorsaLioData;

import map.redux.MapEvent;

public final class MarkerSelectLambda extends Lambda implements Function1 {
    public final 
      MapScreenViewModel $viewModel;

    public MarkerSelectLambda(
      MapScreenViewModel mapScreenViewModel) {
      super(1);
      this.$viewModel = mapScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
      TorsaLioData torsaLioData = (TorsaLioData) obj;
      // A null argument fails here, before anything is dispatched.
      Intrinsics.checkNotNullParameter(torsaLioData, "it");
      this.$viewModel.dispatch(new MapEvent.FavouriteClicked(torsaLioData.originalListing));
      return Unit.INSTANCE;
    }
}
