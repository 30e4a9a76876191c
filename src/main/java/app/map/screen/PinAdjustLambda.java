/*
 * Moves the camera so that the selected pin sits higher on screen when it lies too low relative to
 * a reference point. The lambda stores that point in the shared Point, finds the selected pin's
 * current screen position, and if needed starts CenterPinCameraAnimation in the given scope.
 * Nothing moves when no pin is selected or when the map or its projection is not yet available.
 */
package app.map.screen;

import android.content.Context;
import android.graphics.Point;

import androidx.datastore.preferences.protobuf.IntArithmetic;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import app.theme.Dimens;

import map.pins.PinItem;

import kotlinx.coroutines.CoroutineScope;
import app.ui2.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import maps.MapHolder;

import map.redux.MapState;

public final class PinAdjustLambda extends Lambda implements Function1 {
    public final 
      Point $point;
    public final 
      Context $context;
    public final 
      CoroutineScope $scope;
    public final 
      MapState $state;
    public final 
      MapHolder $mapHolder;

    public PinAdjustLambda(Context context, Point point, MapHolder mapHolder, MapState mapState, CoroutineScope detailScope) {
      super(1);
      this.$point = point;
      this.$context = context;
      this.$scope = detailScope;
      this.$state = mapState;
      this.$mapHolder = mapHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
      Point screenPoint;
      Projection projection;
      Point mapCenterPoint = (Point) obj;
      Intrinsics.checkNotNullParameter(mapCenterPoint, "it");
      int x = mapCenterPoint.x;
      int y = mapCenterPoint.y;
      PinAdjustLambda pinAdjustLambda = PinAdjustLambda.this;
      // The shared Point is overwritten on every call, even when the camera is not moved, so other
      // holders of it see the latest reference point.
      pinAdjustLambda.$point.set(x, y);
      PinItem selectedPinItem = pinAdjustLambda.$state.getSelectedPinItem();
      if (selectedPinItem != null) {
        PinItem pinItem = selectedPinItem;
        Projection projection2 = null;
        LatLng latLng = new LatLng(pinItem.location.getLat(), pinItem.location.getLon());
        GoogleMap map = pinAdjustLambda.$mapHolder.getMap();
        if (map != null) {
          projection = map.getProjection();
        } else {
          projection = null;
        }
        if (projection != null) {
          // Converts the pin's LatLng into pixel coordinates of the current camera view.
          screenPoint = projection.toScreenLocation(latLng);
        } else {
          screenPoint = null;
        }
        if (screenPoint != null) {
          float dimen24 = Dimens.getDimen24();
          Intrinsics.checkNotNullParameter(pinAdjustLambda.$context, "context");
          // move the camera only when the pin would be hidden below the given point
          if (screenPoint.y > mapCenterPoint.y - (dimen24 * (pinAdjustLambda.$context.getResources().getDisplayMetrics().densityDpi / 160f))) {
            // The new pin height is derived from the screen height in pixels and the pin's current
            // y through IntArithmetic.combine; the pin's x is kept.
            int adjustedYPin = IntArithmetic.combine(pinAdjustLambda.$context.getResources().getDisplayMetrics().heightPixels, 3, 16, screenPoint.y);
            GoogleMap map2 = pinAdjustLambda.$mapHolder.getMap();
            if (map2 != null) {
              projection2 = map2.getProjection();
            }
            // The map is read again here; if it has gone since the earlier check, checkNotNull
            // throws instead of continuing with a null projection.
            Intrinsics.checkNotNull(projection2);
            LatLng newPinLocation = projection2.fromScreenLocation(new Point(screenPoint.x, adjustedYPin));
            Intrinsics.checkNotNullExpressionValue(newPinLocation, "cameraPositionState.proj\u2026nScreen.x, adjustedYPin))");
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(newPinLocation);
            Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLng(newPinLocation)");
            // The camera target is the LatLng under the adjusted screen point, and the animation
            // is launched in the captured scope together with the map holder.
            Navigator.launch$default(pinAdjustLambda.$scope, null, null, new CenterPinCameraAnimation(pinAdjustLambda.$mapHolder, cameraUpdate, null), 3);
          }
        }
      }
      return Unit.INSTANCE;
    }
}
