/*
 * ViewModel holding map resources: the selected-pin marker icon and the light and dark map styles.
 * All three are read from the injected providers during construction. A geocoder wrapper is also
 * kept for later use.
 */
package app.map;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MapStyleOptions;

import geo2.GeocoderWrapper;

import map.pins.MapStyles;
import map.pins.PinIcons;

public final class MapViewModel extends ViewModel {
    public final BitmapDescriptor markerIcon;
    public final MapStyleOptions darkStyle;
    public final MapStyleOptions lightStyle;
    public final GeocoderWrapper geocoderHelper;

    public MapViewModel(PinIcons pinIcons, MapStyles mapStyles, GeocoderWrapper geocoderHelper) {
        this.geocoderHelper = geocoderHelper;
        // The values are resolved here, so later reads of these final fields never go back to the
        // providers.
        this.markerIcon = (BitmapDescriptor) pinIcons.selectedPinIcon.getValue();
        this.lightStyle = (MapStyleOptions) mapStyles.lightStyle.getValue();
        this.darkStyle = (MapStyleOptions) mapStyles.darkStyle.getValue();
    }
}
