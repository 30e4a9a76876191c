/*
 * Draws one gallery page: a full-size, zoomable image loaded asynchronously from the PagerItem's
 * URL. For each page it remembers a ZoomableState built from the orientation of the Configuration
 * captured at construction, plus a TimestampUpdater bound to that state. The state goes into the
 * zoom modifier and the updater becomes the image's success callback, so both work against one
 * state object. GalleryScreen creates this lambda and hands it to the pager as the item content.
 */
package detail.presentation;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.zoomable.ZoomableModifier;
import app.ui.zoomable.ZoomableState;

import coilcompose.AsyncImages;

import coil.Coil;
import coil.ImageLoader;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class GalleryPageContent extends Lambda implements Function3 {
    public final Configuration configuration;

    public GalleryPageContent(Configuration configuration) {
        super(3);
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        PagerItem pagerItem = (PagerItem) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pagerItem, "image");
        // Skip check: when the caller's flags leave the item's change bits at zero, the composer
        // is asked and 4 (changed) or 2 (unchanged) is merged in. If the masked result equals 18
        // and the composer is skipping, the page keeps its last output.
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(pagerItem) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int orientation = configuration.orientation;
            composer.startReplaceableGroup(-1430331946);
            long contentSize = h2.f_2.b;
            composer.startReplaceableGroup(-492369756);
            Object zoomValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The zoom state is created only when nothing is remembered yet, so later
            // recompositions keep the current zoom, and a different orientation does not rebuild
            // it.
            if (zoomValue == empty) {
                zoomValue = new ZoomableState(4.0F, contentSize, orientation);
                composer.updateRememberedValue(zoomValue);
            }
            composer.endReplaceableGroup();
            ZoomableState zoomState = (ZoomableState) zoomValue;
            composer.endReplaceableGroup();
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Intrinsics.checkNotNullParameter(fillElement, "<this>");
            Intrinsics.checkNotNullParameter(zoomState, "zoomState");
            // Attaching the zoom modifier through composed gives each page its own modifier
            // instance, bound to that page's zoomState.
            Modifier modifier = ComposedModifierKt.composed(fillElement, InspectableValueKt.getNoInspectorInfo(), new ZoomableModifier(zoomState));
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The request shows the placeholder drawable until the image arrives, then crossfades
            // to it over 100 ms.
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(pagerItem.url);
            builder.placeholder(ch.quaravik.mobile.R.drawable.image_placeholder);
            builder.crossfade(100);
            ImageRequest request = builder.build();
            // Fit scales the whole image to lie inside the page without cropping.
            ContentScale contentScale = ContentScale.Companion.getFit();
            composer.startReplaceableGroup(1157296644);
            boolean zoomChanged = composer.changed(zoomState);
            Object listener = composer.rememberedValue();
            // The success listener is rebuilt whenever zoomState changes identity, which keeps it
            // tied to the same state the modifier uses.
            if (zoomChanged || listener == empty) {
                listener = new TimestampUpdater(zoomState);
                composer.updateRememberedValue(listener);
            }
            composer.endReplaceableGroup();
            Function1 onSuccess = (Function1) listener;
            composer.startReplaceableGroup(2027616330);
            Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // Uses the shared Coil image loader for this context, not a loader built for each
            // page.
            ImageLoader imageLoader = Coil.imageLoader(context);
            composer.startReplaceableGroup(-245964807);
            AsyncImages.asyncImage(request, "", imageLoader, modifier, onSuccess, center, contentScale, 1.0F, null, 1, composer, 0, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
