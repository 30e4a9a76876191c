/*
 * View model for the map screen. It passes the MapReducer to JalvaVoViewModel and, at
 * construction, resolves the default and favourite pin icons and the light and dark map styles
 * once through their holders' getValue. Navigation values given to handleNavigation are forwarded
 * to the MapNavigator, which must first be assigned to the public navigator field.
 */
package app.map.screen;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MapStyleOptions;

import map.pins.MapStyles;
import map.pins.PinIcons;

import app.viewmodel2.JalvaVoViewModel;

import kotlin.jvm.internal.Intrinsics;

import map.redux.MapNavigation;
import map.redux.MapReducer;

public final class MapScreenViewModel extends JalvaVoViewModel {

    public final PinIcons mapConfig;
    public final MapScreenDependencies dependencies;
    public final MapStyleOptions dayMapStyle;
    public final MapStyleOptions nightMapStyle;
    /**
     * The constructor leaves this null. It must be assigned before any navigation is handled, or
     * handleNavigation throws IllegalStateException.
     */
    public MapNavigator navigator;

    public final BitmapDescriptor defaultMarkerIcon;
    public final BitmapDescriptor selectedMarkerIcon;

    public MapScreenViewModel(MapReducer reducer, PinIcons mapConfig, MapStyles mapStyles, MapScreenDependencies dependencies) {
        super(reducer);
        this.mapConfig = mapConfig;
        this.dependencies = dependencies;
        this.defaultMarkerIcon = (BitmapDescriptor) mapConfig.pinIcon.getValue();
        this.selectedMarkerIcon = (BitmapDescriptor) mapConfig.favouritePinIcon.getValue();
        this.dayMapStyle = (MapStyleOptions) mapStyles.lightStyle.getValue();
        this.nightMapStyle = (MapStyleOptions) mapStyles.darkStyle.getValue();
    }


    @Override
    public final void handleNavigation(Object navigation) {
        MapNavigation mapNavigation = (MapNavigation) navigation;
        Intrinsics.checkNotNullParameter(mapNavigation, "navigation");

        MapNavigator navigator = this.navigator;
        if (navigator == null) {
            throw new IllegalStateException("MapNavigator is not initialized yet ".toString());
        }
        // Only OpenDetail is acted on; any other MapNavigation value is accepted and ignored.
        if (mapNavigation instanceof MapNavigation.OpenDetail) {
            navigator.showDetail(((MapNavigation.OpenDetail) mapNavigation).bundle);
        }
    }
}
