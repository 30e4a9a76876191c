/*
 * Renders a listing's image gallery inside a box within a column, and adds a caption in the same
 * box after the gallery when contacted is true. The defaults bitmask picks the callbacks: bit 2
 * swaps in NoOpChangeListener for onImageChange, and bit 3 swaps in NoOpIndexListener for
 * onImageClick. The chosen callbacks go to GalleryPanel with the model's images and preselected
 * position. The restart lambda reuses those callbacks with the original defaults, so a rerun
 * resolves to the same callbacks.
 */
package detail;

import sdk.util.i1_2;

import androidx.fragment.app.r0_2;

import app.gallery.GalleryItem;
import app.gallery.GalleryPanel;
import app.layout.LayoutUtils;
import app.theme.Dimens;
import app.typography.TypographyPreview;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.functions.Function2;

import listing.detail.items.DetailItem;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ListingCardKt {
    public static final void ListingCard(final boolean contacted, final DetailItem.ContentItem.Gallery model,
            Function2<? super Integer, ? super List<? extends GalleryItem>, kotlin.Unit> onImageChange,
            Function1<? super Integer, kotlin.Unit> onImageClick, androidx.compose.runtime.Composer composer, final int changed,
            final int defaults) {
        dx.k_2.h(model, "model");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1836009060);
        Function2 changeListener;
        // For example, defaults 12 (4 | 8) makes both listeners the shared no-op instances, while
        // defaults 0 keeps both caller values.
        if ((defaults & 4) != 0) {
            changeListener = NoOpChangeListener.INSTANCE;
        } else {
            changeListener = onImageChange;
        }
        Function1 clickListener;
        if ((defaults & 8) != 0) {
            clickListener = NoOpIndexListener.INSTANCE;
        } else {
            clickListener = onImageClick;
        }
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = v2.r_2.b(companion);
        // The applier is read once and checked again before the inner box node, which reuses the
        // column's node constructor and setter functions.
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        o3_2.a(composerImpl, measurePolicy, setMeasurePolicy);
        Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        o3_2.a(composerImpl, localMap, setLocalMap);
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !dx.k_2.c(composerImpl.rememberedValue(), compositeKeyHash)) {
            oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.invoke(app.state.p2_2.of(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(733328855);
        // The box aligns its children to top start, and the false argument means min constraints
        // are not passed on to the children.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxCompositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxSkippableUpdate = v2.r_2.b(companion);
        if (!(applier instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        o3_2.a(composerImpl, boxMeasurePolicy, setMeasurePolicy);
        o3_2.a(composerImpl, boxLocalMap, setLocalMap);
        if (composerImpl.getInserting() || !dx.k_2.c(composerImpl.rememberedValue(), boxCompositeKeyHash)) {
            oh.g_2.c(boxCompositeKeyHash, composerImpl, boxCompositeKeyHash, setCompositeKeyHash);
        }
        i1_2.c(0, boxSkippableUpdate, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        List<GalleryItem> images = model.images;
        // The value 1.3333334 is 4/3, which gives the gallery a 4:3 width-to-height ratio.
        androidx.compose.ui.Modifier aspectModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, 1.3333334F, false);
        int preselectedPosition = model.preselectedPosition;
        // Shifting left by 12 moves onImageChange's bits 7-9 to 19-21 (mask 0x380000) and
        // onImageClick's bits 10-12 to 22-24 (mask 0x1c00000). These are the slots of
        // GalleryPanel's seventh and eighth arguments. For example, an unchanged onImageChange, 2
        // << 7 = 256, becomes 1048576.
        int shiftedChanged = changed << 12;
        // The final 48 sets default bits 4 and 5, so both false arguments take GalleryPanel's
        // defaults.
        GalleryPanel.show(images, aspectModifier, preselectedPosition, 0, false, false, changeListener, clickListener,
                composerImpl, 0x380000 & shiftedChanged | 0xc38 | shiftedChanged & 0x1c00000, 48);
        composerImpl.startReplaceableGroup(1549816653);
        // The caption sits inside its own replaceable group, so the groups around it line up
        // whether or not it is emitted.
        if (contacted) {
            TypographyPreview.INSTANCE.Caption(androidx.compose.foundation.layout.g_2.f(companion, Dimens.getDimen16()),
                    LayoutUtils.getStringFromContext(R.string.ListingCard_Contacted_Label_text, composerImpl),
                    composerImpl, TypographyPreview.spacing << 6, 0);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The resolved listeners are captured rather than the raw parameters. With the same
            // defaults bits, a restart resolves to the same callbacks.
            Function2 restartChangeListener = changeListener;
            Function1 restartClickListener = clickListener;
            // Re-runs this composable when its scope is invalidated
            final class RestartListingCard extends kotlin.jvm.internal.Lambda implements Function2 {
                public RestartListingCard() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ListingCardKt.ListingCard(contacted, model, restartChangeListener, restartClickListener,
                            innerComposer, o3_2.c(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartListingCard());
        }
    }
}
