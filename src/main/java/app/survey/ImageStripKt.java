/*
 * Lays out gallery images side by side in one Compose row, each in an equal-width 4:3 cell loaded
 * from its URL with Coil. ImageStrip builds the row's layout node itself. It then walks the items
 * in order and emits, for each one, a remembered click handler and an async image. Taps are
 * reported through an optional callback as the 1-based position of the image; when the callback is
 * null, taps do nothing. The restart callback at the end re-runs ImageStrip with the same items,
 * callback and default bits.
 */
package app.survey;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.RowKt;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.r0_2;

import coil.request.ImageRequest;

import app.gallery.GalleryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.Dimens;

import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ImageStripKt {
    public static final void ImageStrip(final List<GalleryItem.ImageItem> items, Function1<? super Integer, Unit> function1, Composer composer, final int i, final int i2) {
        final Function1<? super Integer, Unit> function12;
        Intrinsics.checkNotNullParameter(items, "items");
        Composer startRestartGroup = composer.startRestartGroup(-73475313);
        // Bit 2 of i2 marks the callback as omitted, and then it becomes null.
        if ((i2 & 2) != 0) {
            function12 = null;
        } else {
            function12 = function1;
        }
        startRestartGroup.startReplaceableGroup(693286680);
        Modifier.Companion companion = Modifier.Companion;
        // Children are placed from the start edge and aligned to the top.
        MeasurePolicy a2 = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v2.r_2.b(companion);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        startRestartGroup.startReusableNode();
        // On first composition a new layout node is built from the constructor. On later passes
        // the existing node is reused and only its properties are refreshed.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        o3_2.a(startRestartGroup, a2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(startRestartGroup, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key-hash setter is applied only when inserting, or when the remembered hash differs
        // from the current compound key hash.
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            oh.g_2.c(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
        }
        skippableContent.invoke(app.state.p2_2.of(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(1158702582);
        // i3 counts positions. It can only turn negative if the count wraps past Int.MAX_VALUE,
        // and that case raises an index overflow instead of reporting a bad position.
        int i3 = 0;
        for (Object obj : items) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final String url = ((GalleryItem.ImageItem) obj).url;
            final int i5 = i3;
            startRestartGroup.startReplaceableGroup(324805834);
            // The first item gets no leading call, so n images produce n - 1 calls to b2_2.a with
            // Dimens.getDimen4().
            if (i5 > 0) {
                b2_2.a(i_2.r(companion, Dimens.getDimen4()), startRestartGroup);
            }
            startRestartGroup.endReplaceableGroup();
            // aspectRatio sets each cell's height to its width divided by 1.3333334, so a cell 300
            // px wide is 225 px tall.
            Modifier fillWidth = i_2.f(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(Modifier.Companion, 1.3333334f, false));
            float weight = 1.0f;
            // With the weight fixed at 1.0, this check passes and the clamp leaves the weight
            // unchanged. Because every item has weight 1 with fill set, the row's free width is
            // shared equally, for example a third each for three images.
            if (!(weight > 0.0d)) {
                String message = "invalid weight " + weight + "; must be greater than zero";
                throw new IllegalArgumentException(message.toString());
            }
            Modifier weighted = fillWidth.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            startRestartGroup.startReplaceableGroup(511388516);
            // The handler is rebuilt only when the callback or this item's index changes.
            // Otherwise the remembered lambda is passed to e_2.c again.
            boolean changed = startRestartGroup.changed(function12) | startRestartGroup.changed(Integer.valueOf(i5));
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (changed || rememberedValue == composerCompanion.getEmpty()) {
                Function0<Unit> function0 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onImageClicked();
                        return Unit.INSTANCE;
                    }

                    // Reports the 1-based position of the tapped image
                    public final void onImageClicked() {
                        Function1<? super Integer, Unit> function13 = function12;
                        if (function13 != null) {
                            // For the third image i5 is 2, so the callback receives 3.
                            function13.invoke(Integer.valueOf(i5 + 1));
                        }
                    }
                };
                startRestartGroup.updateRememberedValue(function0);
                rememberedValue = function0;
            }
            startRestartGroup.endReplaceableGroup();
            Modifier c = androidx.compose.foundation.e_2.c(weighted, null, (Function0) rememberedValue, 7);
            // Coil loads the URL asynchronously and shows image_placeholder until the image
            // arrives. Crop with centre alignment scales the picture to cover the 4:3 cell and
            // cuts off whatever overflows.
            ImageRequest.Builder builder = new ImageRequest.Builder((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            builder.data(url);
            builder.placeholder(ch.quaravik.mobile.R.drawable.image_placeholder);
            coilcompose.AsyncImages.asyncImage(builder.build(), "", coil.Coil.imageLoader((Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())), c, null, androidx.compose.ui.Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(), 1.0F, null, 1, startRestartGroup, 0, 0);
            i3 = i4;
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(startRestartGroup, false, false, true, false);
        startRestartGroup.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes ImageStrip with the resolved callback, which is null if it was omitted,
            // and with the original default bits.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num2) {
                    invoke(composer3, num2.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i7) {
                    ImageStripKt.ImageStrip(items, function12, composer3, o3_2.c(i | 1), i2);
                }
            });
        }
    }
}
