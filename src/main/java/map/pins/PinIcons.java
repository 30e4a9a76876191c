/*
 * Produces the marker images for map pins: plain, selected and favourite variants, each rendered
 * once from a drawable resource into a BitmapDescriptor and cached by its Lazy field. Every loader
 * follows the same path: load the drawable, mutate it, draw it into an ARGB_8888 bitmap of its
 * intrinsic size, and wrap that bitmap with BitmapDescriptorFactory.fromBitmap. Nothing is drawn
 * until a field's value is first read. The ResourceProvider is kept for ClusterLabel, which reads
 * its grouped-pin string from it.
 */
package map.pins;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import ch.quaravik.mobile.R;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.viewmodel2.ResourceProvider;

public final class PinIcons {
    public final Context context;
    /**
     * Unselected favourite marker, drawn from ic_favourite_map_unselected_pin.
     */
    public final Lazy favouritePinIcon;
    /**
     * Default marker from ic_pin; like the other icon fields, it is built on the first getValue()
     * and reused afterwards.
     */
    public final Lazy pinIcon;
    /**
     * Not used by the icon loaders; ClusterLabel reads Map_groupedPin_text from it.
     */
    public final ResourceProvider resources;
    public final Lazy selectedFavouritePinIcon;
    /**
     * Draws the same ic_favourite_map_selected_pin drawable as selectedFavouritePinIcon, but it is
     * a separate Lazy, so it yields a second descriptor with the same image.
     */
    public final Lazy selectedFavouritePinIconAlt;
    public final Lazy selectedPinIcon;
    /**
     * Draws the same ic_pin_selected drawable as selectedPinIcon through its own Lazy, giving a
     * distinct descriptor with the same image.
     */
    public final Lazy selectedPinIconAlt;

    /**
     * Only resourceProvider is null-checked; a null context passes here and fails in a loader's
     * checkNotNullParameter on the first icon read.
     */
    public PinIcons(Context context, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.context = context;
        this.resources = resourceProvider;
        this.pinIcon = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                BitmapDescriptor pinIcon_delegate$lambda$0;
                pinIcon_delegate$lambda$0 = PinIcons.pinIcon_delegate$lambda$0(PinIcons.this);
                return pinIcon_delegate$lambda$0;
            }
        });
        this.selectedPinIcon = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                BitmapDescriptor selectedPinIcon_delegate$lambda$0;
                selectedPinIcon_delegate$lambda$0 = PinIcons.selectedPinIcon_delegate$lambda$0(PinIcons.this);
                return selectedPinIcon_delegate$lambda$0;
            }
        });
        this.selectedPinIconAlt = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                BitmapDescriptor selectedPinIconAlt_delegate$lambda$0;
                selectedPinIconAlt_delegate$lambda$0 = PinIcons.selectedPinIconAlt_delegate$lambda$0(PinIcons.this);
                return selectedPinIconAlt_delegate$lambda$0;
            }
        });
        this.favouritePinIcon = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                BitmapDescriptor favouritePinIcon_delegate$lambda$0;
                favouritePinIcon_delegate$lambda$0 = PinIcons.favouritePinIcon_delegate$lambda$0(PinIcons.this);
                return favouritePinIcon_delegate$lambda$0;
            }
        });
        this.selectedFavouritePinIcon = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                BitmapDescriptor selectedFavouritePinIcon_delegate$lambda$0;
                selectedFavouritePinIcon_delegate$lambda$0 = PinIcons.selectedFavouritePinIcon_delegate$lambda$0(PinIcons.this);
                return selectedFavouritePinIcon_delegate$lambda$0;
            }
        });
        this.selectedFavouritePinIconAlt = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                BitmapDescriptor selectedFavouritePinIconAlt_delegate$lambda$0;
                selectedFavouritePinIconAlt_delegate$lambda$0 = PinIcons.selectedFavouritePinIconAlt_delegate$lambda$0(PinIcons.this);
                return selectedFavouritePinIconAlt_delegate$lambda$0;
            }
        });
    }

    /**
     * Renders ic_favourite_map_unselected_pin. The steps below are shared by all six loaders,
     * which differ only in the drawable id.
     */
    public static final BitmapDescriptor favouritePinIcon_delegate$lambda$0(PinIcons pinIcons) {
        Context context = pinIcons.context;
        // Throws on the first read if the context is null, before any resource access.
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_favourite_map_unselected_pin);
        // AppCompatResources.getDrawable returns null when the drawable cannot be resolved; this
        // check turns that into an immediate exception.
        Intrinsics.checkNotNull(drawable);
        // mutate() gives this drawable its own state, so the setBounds call below does not change
        // other drawables loaded from the same resource.
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!).mutate()");
        // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1, which
        // Bitmap.createBitmap rejects.
        Bitmap createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(wrapDrawabl\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        // The bounds must cover the canvas so the drawable fills the whole bitmap; a drawable's
        // default bounds are empty and would draw nothing.
        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mutate.draw(canvas);
        // BitmapDescriptorFactory needs the Maps SDK to be initialized, so the first read of any
        // icon field must come after that; the Lazy fields defer this call until then.
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(BitmapUtils.g\u2026rite_map_unselected_pin))");
        return fromBitmap;
    }

    /**
     * Renders ic_pin for pinIcon by the same steps as favouritePinIcon_delegate$lambda$0.
     */
    public static final BitmapDescriptor pinIcon_delegate$lambda$0(PinIcons pinIcons) {
        Context context = pinIcons.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_pin);
        Intrinsics.checkNotNull(drawable);
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!).mutate()");
        Bitmap createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(wrapDrawabl\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mutate.draw(canvas);
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(BitmapUtils.g\u2026context, SmgIcon.ic_pin))");
        return fromBitmap;
    }

    /**
     * Renders ic_favourite_map_selected_pin for selectedFavouritePinIcon.
     */
    public static final BitmapDescriptor selectedFavouritePinIcon_delegate$lambda$0(PinIcons pinIcons) {
        Context context = pinIcons.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_favourite_map_selected_pin);
        Intrinsics.checkNotNull(drawable);
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!).mutate()");
        Bitmap createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(wrapDrawabl\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mutate.draw(canvas);
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(BitmapUtils.g\u2026ourite_map_selected_pin))");
        return fromBitmap;
    }

    /**
     * Same body as the selected-favourite loader, so selectedFavouritePinIconAlt gets its own
     * bitmap and descriptor of the same drawable.
     */
    public static final BitmapDescriptor selectedFavouritePinIconAlt_delegate$lambda$0(PinIcons pinIcons) {
        Context context = pinIcons.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_favourite_map_selected_pin);
        Intrinsics.checkNotNull(drawable);
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!).mutate()");
        Bitmap createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(wrapDrawabl\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mutate.draw(canvas);
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(BitmapUtils.g\u2026ourite_map_selected_pin))");
        return fromBitmap;
    }

    /**
     * Renders ic_pin_selected for selectedPinIcon.
     */
    public static final BitmapDescriptor selectedPinIcon_delegate$lambda$0(PinIcons pinIcons) {
        Context context = pinIcons.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_pin_selected);
        Intrinsics.checkNotNull(drawable);
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!).mutate()");
        Bitmap createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(wrapDrawabl\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mutate.draw(canvas);
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(BitmapUtils.g\u2026SmgIcon.ic_pin_selected))");
        return fromBitmap;
    }

    /**
     * Same drawable and steps as selectedPinIcon_delegate$lambda$0; each call allocates a fresh
     * bitmap, so the Alt and non-Alt descriptors do not share one.
     */
    public static final BitmapDescriptor selectedPinIconAlt_delegate$lambda$0(PinIcons pinIcons) {
        Context context = pinIcons.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_pin_selected);
        Intrinsics.checkNotNull(drawable);
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "wrap(drawable!!).mutate()");
        Bitmap createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(wrapDrawabl\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mutate.draw(canvas);
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(createBitmap);
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(BitmapUtils.g\u2026SmgIcon.ic_pin_selected))");
        return fromBitmap;
    }
}
