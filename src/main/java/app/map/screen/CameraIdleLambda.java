/*
 * Handles a tap on a listing preview card shown over the map. It reads the current map type and
 * camera zoom, starts TrackMapClickThroughCoroutine in the view model's scope with those values,
 * and then dispatches PreviewCardClicked to the same view model.
 */
package app.map.screen;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.maps.android.compose.MapType;
import maps.MapHolder;

import app.listing.preview.TorsaLioData;

import app.ui2.Navigator;

import map.redux.MapEvent;
import map.redux.MapState;

public final class CameraIdleLambda extends Lambda implements Function1 {
    public final 
      MapScreenViewModel $viewModel;
    public final 
      MapState $state;
    public final 
      MapHolder $mapHolder;

    public CameraIdleLambda(
      MapScreenViewModel mapScreenViewModel,
      MapState mapState,
      MapHolder mapHolder) {
      super(1);
      this.$viewModel = mapScreenViewModel;
      this.$state = mapState;
      this.$mapHolder = mapHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
      TorsaLioData torsaLioData = (TorsaLioData) obj;
      Intrinsics.checkNotNullParameter(torsaLioData, "it");
      MapType mapType = this.$state.getMode();
      // Zoom and mode are read from the live holders on each call, so the tracked values match the
      // moment of the tap rather than the time the lambda was built.
      float zoom = this.$mapHolder.getCameraPosition().zoom;
      MapScreenViewModel viewModel = this.$viewModel;
      Intrinsics.checkNotNullParameter(mapType, "mapType");
      // track the click-through in the background, then open the card
      Navigator.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new TrackMapClickThroughCoroutine(viewModel, mapType, zoom, torsaLioData, null), 3);
      // This dispatch does not wait for the launched coroutine. It carries the card's current
      // image position together with the original listing.
      viewModel.dispatch(new MapEvent.PreviewCardClicked(torsaLioData.currentImagePosition, torsaLioData.originalListing));
      return Unit.INSTANCE;
    }
}
