/*
 * Implements ClusterSource on top of a MapHolder. It reports the camera's current zoom, animates
 * the camera to frame a list of coordinates, and tests whether a coordinate lies in the visible
 * region. Each method reads the map holder at call time, so results follow the camera as it moves.
 * The Context is used only to turn the padding from dp into pixels.
 */
package app.map.screen;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.ArrayList;

import app.theme.Dimens;

import map.pins.ClusterSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import maps.MapHolder;

import androidx.compose.ui.unit.Dp;

public final class MapCameraController implements ClusterSource {

    public final MapHolder mapHolder;
    public final Context context;

    public MapCameraController(Context context, MapHolder mapHolder) {
        this.mapHolder = mapHolder;
        this.context = context;
    }

    @Override
    public final float getMinZoom() {
        return mapHolder.getCameraPosition().zoom;
    }

    @Override
    public final Object buildClusters(ArrayList arrayList, Continuation continuation2) {
        // An empty list returns at once and leaves the camera still. Without this check,
        // LatLngBounds.Builder.build would throw, because it needs at least one included point.
        if (arrayList.isEmpty()) {
            return Unit.INSTANCE;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLon latLon : (ArrayList<LatLon>) arrayList) {
            Intrinsics.checkNotNullParameter(latLon, "<this>");
            builder.include(new LatLng(latLon.getLat(), latLon.getLon()));
        }
        LatLngBounds headerBounds = builder.build();
        float padding = ((Dp) Dimens.dimen128.getValue()).getValue();
        Intrinsics.checkNotNullParameter(context, "context");
        // The dp padding becomes pixels by multiplying by densityDpi / 160 and truncating; for
        // example, 10 dp at 480 dpi gives 30 px.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(headerBounds,
                (int) (padding * (context.getResources().getDisplayMetrics().densityDpi / 160f)));
        Intrinsics.checkNotNullExpressionValue(cameraUpdate, "newLatLngBounds(\n       \u2026xt).toInt()\n            )");
        Object animationResult = mapHolder.animateCamera(cameraUpdate, 1500, continuation2);
        // If the animation suspends, the suspension marker is returned so the caller suspends too;
        // otherwise the call completes with Unit.
        if (animationResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animationResult;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean containsLocation(LatLon latLon) {
        Projection projection;
        Intrinsics.checkNotNullParameter(latLon, "location");
        GoogleMap googleMap = mapHolder.getMap();
        if (googleMap != null) {
            projection = googleMap.getProjection();
        } else {
            projection = null;
        }
        VisibleRegion visibleRegion = null;
        if (projection != null) {
            visibleRegion = projection.getVisibleRegion();
        }
        LatLngBounds latLngBounds = null;
        if (visibleRegion != null) {
            latLngBounds = visibleRegion.latLngBounds;
        }
        // Any missing link makes the answer false instead of throwing: no map yet, no projection,
        // or no visible region.
        if (latLngBounds != null) {
            return latLngBounds.contains(new LatLng(latLon.getLat(), latLon.getLon()));
        }
        return false;
    }
}
