/*
 * Composable content block that draws the map's pins. On each composition it walks the cards list
 * of the captured MapState and renders each PinItem entry through MapPinKt.renderPin, using the
 * captured click and icon callbacks. Entries of any other MapPin type are skipped.
 */
package app.map.screen;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.BitmapDescriptor;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import map.pins.MapPin;
import map.pins.PinItem;

import map.pin.MapPinKt;

import map.redux.MapState;

public final class MapContentRenderer extends Lambda implements Function2 {
    public final 
      MapState $state;
    public final 
      Function1<PinItem, Unit> $onItemClick;
    public final 
      Function1<PinItem, BitmapDescriptor> $iconProvider;

    public MapContentRenderer(MapState mapState, Function1<? super PinItem, Unit> function1, Function1<? super PinItem, BitmapDescriptor> function12) {
      super(2);
      this.$state = mapState;
      this.$onItemClick = (Function1<PinItem, Unit>) function1;
      this.$iconProvider = (Function1<PinItem, BitmapDescriptor>) function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      int $changed = ((Number) obj2).intValue();
      // Under the Compose $changed convention, when the bits masked by 11 equal 2 and the composer
      // allows skipping, nothing has changed and the whole group is skipped. Otherwise all pins
      // are emitted again.
      if ((11 & $changed) != 2 || !composer.getSkipping()) {
        Iterator<MapPin> it = this.$state.getCards().iterator();
        while (it.hasNext()) {
          MapPin mapPin = it.next();
          if (mapPin instanceof PinItem) {
            MapPinKt.renderPin((PinItem) mapPin, this.$onItemClick, this.$iconProvider, composer, 8);
          }
        }
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
}
