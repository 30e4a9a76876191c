/*
 * Supplies the dark and light Google Maps style options. Each is parsed from a raw resource only
 * the first time its Lazy value is read, then cached by that Lazy. Both loaders use the Context
 * captured at construction.
 */
package map.pins;

import android.content.Context;

import ch.quaravik.mobile.R;

import com.google.android.gms.maps.model.MapStyleOptions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class MapStyles {
    public final Context context;
    /**
     * Read through darkStyle.getValue(); LazyKt.lazy with no mode argument synchronizes, so
     * concurrent first reads load the resource only once.
     */
    public final Lazy darkStyle;
    public final Lazy lightStyle;

    public MapStyles(final Context context) {
        this.context = context;
        this.darkStyle = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                MapStyleOptions darkStyle_delegate$lambda$0;
                darkStyle_delegate$lambda$0 = MapStyles.darkStyle_delegate$lambda$0(MapStyles.this);
                return darkStyle_delegate$lambda$0;
            }
        });
        this.lightStyle = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                MapStyleOptions lightStyle_delegate$lambda$0;
                lightStyle_delegate$lambda$0 = MapStyles.lightStyle_delegate$lambda$0(MapStyles.this);
                return lightStyle_delegate$lambda$0;
            }
        });
    }

    /**
     * Loads R.raw.map_dark_mode through MapStyleOptions.loadRawResourceStyle; a missing or
     * unreadable resource surfaces as an exception on the first darkStyle read rather than at
     * construction.
     */
    public static final MapStyleOptions darkStyle_delegate$lambda$0(MapStyles mapStyles) {
        MapStyleOptions loadRawResourceStyle = MapStyleOptions.loadRawResourceStyle(mapStyles.context, R.raw.map_dark_mode);
        Intrinsics.checkNotNullExpressionValue(loadRawResourceStyle, "loadRawResourceStyle(context, R.raw.map_dark_mode)");
        return loadRawResourceStyle;
    }

    /**
     * Same as the dark loader but reads R.raw.map_light_mode, behind lightStyle.
     */
    public static final MapStyleOptions lightStyle_delegate$lambda$0(MapStyles mapStyles) {
        MapStyleOptions loadRawResourceStyle = MapStyleOptions.loadRawResourceStyle(mapStyles.context, R.raw.map_light_mode);
        Intrinsics.checkNotNullExpressionValue(loadRawResourceStyle, "loadRawResourceStyle(con\u2026xt, R.raw.map_light_mode)");
        return loadRawResourceStyle;
    }
}
