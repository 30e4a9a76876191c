/*
 * Handles a tap on the map itself. The tapped LatLng is checked for null but otherwise ignored,
 * and DeselectPin is dispatched to the captured view model.
 */
package app.map.screen;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import map.redux.MapEvent;

public final class MapClickLambda extends Lambda implements Function1 {
    public final 
      MapScreenViewModel $viewModel;

    public MapClickLambda(
      MapScreenViewModel mapScreenViewModel) {
      super(1);
      this.$viewModel = mapScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
      Intrinsics.checkNotNullParameter((LatLng) obj, "it");
      // Every map tap clears the selection, wherever it lands.
      this.$viewModel.dispatch(MapEvent.DeselectPin.INSTANCE);
      return Unit.INSTANCE;
    }
}
