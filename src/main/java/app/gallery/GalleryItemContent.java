/*
 * Draws one gallery item in Compose. An ImageItem is loaded through Coil from its URL, cropped to
 * fill the slot and faded in. A NoImage paints its drawable resource, scaled to fill the width.
 * The single instance is wrapped by GalleryContent and is called by the pager with the item, the
 * Composer and the changed flags.
 */
package app.gallery;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.platform.v0_2;

import resources.PainterProvider;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coil.compose.AsyncImageKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import coil.request.ImageRequest;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.foundation.ImageKt;

import coil.transition.CrossfadeTransition;

public final class GalleryItemContent extends Lambda implements Function3 {
    public static final GalleryItemContent instance = new GalleryItemContent();

    public GalleryItemContent() {
        super(3);
    }

    @Override // cx.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GalleryItem item = (GalleryItem) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        // If the flags do not yet record whether the item changed, composer.changed(item) adds 4
        // (changed) or 2 (same). A masked value of 18 means nothing relevant changed, so a
        // skipping composer keeps the previous output.
        if ((((intValue & 14) == 0 ? (composer.changed(item) ? 4 : 2) | intValue : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (item instanceof GalleryItem.ImageItem) {
            // Each branch has its own replaceable group key, so an item that switches kind gets a
            // new subtree instead of reusing the old one.
            composer.startReplaceableGroup(1873975257);
            Modifier fillElement = i_2.c;
            // The Context read from the composition locals serves both the request builder and
            // Coil's shared image loader.
            ImageRequest.Builder builder = new ImageRequest.Builder((Context) composer.consume(v0_2.b_5));
            builder.data(((GalleryItem.ImageItem) item).url);
            builder.placeholder(ch.quaravik.mobile.R.drawable.image_placeholder);
            builder.placeholder((android.graphics.drawable.Drawable) null);
            // Fades the loaded image in over 100 milliseconds.
            builder.transitionFactory(new CrossfadeTransition.Factory(100));
            coilcompose.AsyncImages.asyncImage(builder.build(), "", coil.Coil.imageLoader((Context) composer.consume(v0_2.b_5)), fillElement, null, androidx.compose.ui.Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 1.0F, null, 1, composer, 0, 0);
            composer.endReplaceableGroup();
        } else if (item instanceof GalleryItem.NoImage) {
            composer.startReplaceableGroup(1873975807);
            Modifier fillElement2 = i_2.c;
            ImageKt.Image(PainterProvider.painterResource(((GalleryItem.NoImage) item).imageResource, composer), "", fillElement2, null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 25008, 104);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1873976132);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
