/*
 * Renders a listing's location block in Compose: an address line, then a box of fixed height
 * holding a Google map whose camera starts on the listing's coordinates, and a custom pin when the
 * address text has more than one comma-separated part. Both callbacks can be omitted through the
 * default mask, in which case the shared no-op objects are used. The resolved location callback is
 * captured by the map-tap lambda, the pin's MarkerClickHandler and the restart lambda alike. The
 * composer's groups and the box node must open and close in strict nesting order for recomposition
 * to line up.
 */
package detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import res.ColorResources;
import androidx.compose.ui.unit.Dp;
import androidx.core.content.ContextCompat;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import measure.ModifierNodeHelper;
import app.compose.NodeHelper;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.MarkerState;
import com.google.maps.android.compose.MapUiSettings;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.Updater;
import app.theme.SmgDimens;
import app.util.TextUtils;

import ch.quaravik.mobile.R;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listing.detail.items.DetailItem;

import sdk.util.AbsDrawCallHandlerFactory;
import sdk.util.BoxHelper;
import sdk.util.Spacers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class MapSection {
    /**
     * Parameter i carries the caller's Compose change flags, and i2 is the default mask: value 2
     * marks the location callback as omitted, value 4 the address callback. Example: i2 = 6
     * replaces both with no-ops, while i2 = 0 uses both as passed. model must be non-null, and a
     * callback argument is read only when its bit is clear.
     */
    public static final void showMap(final DetailItem.ContentItem.Location model, final Function2<? super String, ? super LatLon, Unit> function2, final Function1<? super String, Unit> function1, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(model, "model");
        Composer startRestartGroup = composer.startRestartGroup(1743663451);
        // fall back to no-op callbacks when the arguments were left out
        Function2 locationCallback;
        if ((i2 & 2) != 0) {
            locationCallback = NoOpAddressCallback.instance;
        } else {
            locationCallback = function2;
        }
        Function1 addressCallback;
        if ((i2 & 4) != 0) {
            addressCallback = NoOpTextCallback.instance;
        } else {
            addressCallback = function1;
        }
        // The Context comes from the current composition and is later captured by MapContent to
        // load the pin drawable.
        final Context context = (Context) startRestartGroup.consume(v0_2.b_5);
        Modifier.Companion companion = Modifier.Companion;
        // Empty content sized from the 16 dimension comes first, ahead of the address line.
        Spacers.emptyContent(androidx.compose.foundation.layout.i_2.g(companion, SmgDimens.getDimen16()), startRestartGroup);
        // The address line gets street, city and the resolved address callback. Its flags are i
        // shifted left by three and masked with 7168, so the caller's bits for its third argument
        // (mask 896) land in the slot of the callee's fourth argument, where the callback sits.
        SmgOverflowingAddressKt.SmgOverflowingAddress(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.g_2.h(companion, SmgDimens.getDimen16(), 0.0f, 2), 0.0f, 0.0f, 0.0f, SmgDimens.getDimen4(), 7), model.street, model.city, addressCallback, startRestartGroup, i << 3 & 7168, 0);
        // Modifier for the map box, built from the 16 dimension, the maps background color
        // resource and the 192 dimension read out of its Dp wrapper.
        Modifier then = androidx.compose.foundation.layout.i_2.g(androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.c_2.c(androidx.compose.foundation.layout.g_2.h(companion, SmgDimens.getDimen16(), 0.0f, 2), ColorResources.colorResource(R.color.detail_page_maps_background, startRestartGroup))), ((Dp) SmgDimens.dimen192.getValue()).getValue());
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxHelper.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int i3 = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ModifierNodeHelper.materializerOf(then);
        // The box node is emitted only when the applier is an Applier; otherwise the method does
        // not return normally.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        startRestartGroup.startNode();
        // On first composition a new layout node is built from the constructor; on later passes
        // the existing node is reused in place.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(function0);
        } else {
            startRestartGroup.useNode();
        }
        app.state.o3_2.a(startRestartGroup, rememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.state.o3_2.a(startRestartGroup, currentCompositionLocalScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setInit = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written only for a new node or when the remembered hash
        // differs, which spares a write on each unchanged recomposition.
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(i3))) {
            NodeHelper.writeIntAndField(i3, startRestartGroup, i3, setInit);
        }
        AbsDrawCallHandlerFactory.invoke(0, materializerOf, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
        LatLon latLon = model.location;
        // default to a fixed position when the listing has no coordinates
        final LatLon latLon2 = latLon == null ? new LatLon(46.9472385d, 7.4477075d) : latLon;
        startRestartGroup.startReplaceableGroup(-1911106014);
        // The saver lets the camera position outlive recreation. With an empty key array the saved
        // state is never reset, so a later change in model.location does not move the camera.
        Saver mapSaver = CameraPositionState.Companion.getSaver();
        final class StartPositionFactory extends Lambda implements Function0 {
            StartPositionFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only when there is no saved or remembered state, and starts the camera
                // centered on the listing at zoom 16.5.
                CameraPositionState mapHolder2 = new CameraPositionState();
                LatLng latLng = new LatLng(latLon2.getLat(), latLon2.getLon());
                CameraPosition fromLatLngZoom = CameraPosition.fromLatLngZoom(latLng, 16.5f);
                Intrinsics.checkNotNullExpressionValue(fromLatLngZoom, "fromLatLngZoom(LatLng(lo…s.Map.ADDRESS_ZOOM_LEVEL)");
                mapHolder2.setPosition(fromLatLngZoom);
                return mapHolder2;
            }
        }
        CameraPositionState mapHolder = (CameraPositionState) RememberSaveableKt.rememberSaveable(new Object[0], mapSaver, null, (Function0<CameraPositionState>) new StartPositionFactory(), startRestartGroup, 0, 4);
        startRestartGroup.endReplaceableGroup();
        // Marker state at the same coordinates, later handed to the pin.
        final MarkerState rememberCameraPositionState = GoogleMapKt.rememberMarkerState(new LatLng(latLon2.getLat(), latLon2.getLon()), startRestartGroup, 64, 0);
        String str = model.city;
        // The address text is the city alone unless the street is non-blank. Example: street S and
        // city C give "S, C", and a blank street gives "C".
        if (!TextUtils.isBlank(model.street)) {
            str = model.street + ", " + model.city;
        }
        final String str2 = str;
        MapUiSettings mapOptions = new MapUiSettings(false);
        final Function2 function22 = locationCallback;
        // A tap anywhere on the map reports the composed address and the listing coordinates, not
        // the tapped point; the LatLng is only checked for null.
        final class MapClickHandler extends Lambda implements Function1 {
            MapClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((LatLng) obj, "it");
                function22.invoke(str2, latLon2);
                return Unit.INSTANCE;
            }
        }
        MapClickHandler mapClickHandler = new MapClickHandler();
        // The map content runs on its own composer. Flags with (value & 11) == 2 mean nothing
        // changed, and if that composer can skip, the pin is left as it was.
        final class MapContent extends Lambda implements Function2 {
            MapContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str3 = str2;
                    // place the pin only when the address has more than one part
                    if (str3 != null && kotlin.text.StringsKt.split(str3, new String[]{", "}, false, 0).size() > 1) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_selected);
                        Intrinsics.checkNotNull(drawable);
                        // mutate returns a drawable whose state is not shared with other loads of
                        // the same resource.
                        Drawable mutate = drawable.mutate();
                        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!).mutate()");
                        // Rasterizes the pin at its intrinsic size into an ARGB_8888 bitmap that
                        // fills the whole canvas, then wraps it as the marker icon; this repeats
                        // on each recomposition of this content.
                        Bitmap createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(wrapDrawabl… Bitmap.Config.ARGB_8888)");
                        Canvas canvas = new Canvas(createBitmap);
                        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        mutate.draw(canvas);
                        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
                        // Marker taps go through the same resolved callback, with the same address
                        // and coordinates as map taps.
                        MarkerClickHandler markerClickHandler = new MarkerClickHandler(function22, str3, latLon2);
                        Saver markerSaver = MarkerState.Companion.getSaver();
                        GoogleMapKt.Marker(rememberCameraPositionState, null, 0.0f, 0L, false, false, fromBitmap, 0L, 0.0f, null, null, null, false, 0.0f, markerClickHandler, null, null, null, composer2, 2097152, 0, 245694);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The map gets the saved camera state, the UI settings, the tap handler and the content
        // lambda that may add the pin.
        GoogleMapKt.GoogleMap(false, null, mapHolder, null, null, null, null, mapOptions, null, mapClickHandler, null, null, null, null, null, null, x1.b_2.b(startRestartGroup, 1036977402, new MapContent()), startRestartGroup, 0, 1572864, 64891);
        // These calls close in reverse order of opening: the group left open after the box
        // content, then the node, then the two groups begun at the box setup. A mismatch would
        // desynchronize the composer.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The scope is non-null when this call can be invalidated. The lambda registered here then
        // re-runs showMap on recomposition.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Function1 function12 = addressCallback;
            final class MapRestart extends Lambda implements Function2 {
                MapRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-invokes with the already resolved callbacks, the same default mask i2,
                    // and i with its force bit set by i | 1.
                    MapSection.showMap(model, function22, function12, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new MapRestart());
        }
    }

    /** The location section under the name the detail list calls. */
    public static final void Content(listing.detail.items.DetailItem.ContentItem.Location model, kotlin.jvm.functions.Function2<? super String, ? super group.swissmarketplace.core.model.geo.LatLon, kotlin.Unit> onLocationClick, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onAddressClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Passes the flags and the default mask through unchanged, so the same omitted-callback
        // bits apply.
        showMap(model, onLocationClick, onAddressClick, composer, changed, defaults);
    }
}
