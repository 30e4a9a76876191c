/*
 * Builds a listing card: a tagged, clickable card whose content is a constraint layout holding the
 * gallery, badge and favourite icon, followed by an optional footer image strip and the listing
 * details. Callers may leave any of the six callbacks to defaults, in which case a shared no-op
 * instance is chosen for each set bit of defaults. The resolved handlers flow into
 * ContactStatusContent, ItemIndexClickAdapter and ListingCard, each tying clicks back to this item
 * or its listingId. The composable runs in a restart group and registers a block that re-invokes
 * it with the same item, modifier, resolved handlers and defaults.
 */
package app.survey;

import sdk.util.b2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.cards.ResultListCardItem;
import app.gallery.GalleryItem;
import app.searchalert.ui.CardAssetSection;
import app.theme.Dimens;

import ui.text.layout.LayoutHelpers;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import app.state.o3_2;

import app.state.StateFactory;

import androidx.compose.ui.layout.MeasurePolicy;

public final class PropertyCardKt {

    /**
     * defaults is a bit mask of the callbacks the caller left out; changed carries the caller's
     * change flags, and its upper bits are forwarded to ListingCard.
     */
    public static final void PropertyCard(

            final ResultListCardItem item,

            final Modifier modifier,

            Function1<? super ResultListCardItem, Unit> onClick,

            Function2<? super String, ? super Integer, Unit> onImageClick,

            Function2<? super String, ? super Integer, Unit> onAssetClick,

            Function2<? super String, ? super LatLon, Unit> onLocationClick,

            Function1<? super String, Unit> onDetailClick,

            Function1<? super ResultListCardItem, Unit> onFavouriteClick,

            Composer composer,

            final int changed, final int defaults) {

        // Both checks throw NullPointerException before startRestartGroup, so a null item or
        // modifier never leaves an open restart group behind.
        Intrinsics.checkNotNullParameter(item, "item");

        Intrinsics.checkNotNullParameter(modifier, "modifier");

        Composer restartComposer = composer.startRestartGroup(-2112477478);

        // Bits 4, 8, 16, 32, 64 and 128 map in order to onClick, onImageClick, onAssetClick,
        // onLocationClick, onDetailClick and onFavouriteClick. For example, defaults 132 (4 | 128)
        // replaces only onClick and onFavouriteClick with no-ops and keeps the caller's other
        // four.
        final Function1 clickHandler = (defaults & 4) != 0 ? NoOpItemCallback.INSTANCE : onClick;

        final Function2 imageHandler = (defaults & 8) != 0 ? NoOpStringIntCallback.INSTANCE : onImageClick;

        final Function2 assetHandler = (defaults & 16) != 0 ? NoOpStringIntHandler.INSTANCE : onAssetClick;

        final Function2 locationHandler = (defaults & 32) != 0 ? NoOpLocationCallback.INSTANCE : onLocationClick;

        final Function1 detailHandler = (defaults & 64) != 0 ? NoOpStringCallback.INSTANCE : onDetailClick;

        final Function1 favouriteHandler = (defaults & 128) != 0 ? NoOpItemAction.INSTANCE : onFavouriteClick;



        CardAssetSection section = CardAssetSection.INSTANCE;

        // The property_card test tag is added on top of the caller's modifier.
        Modifier taggedModifier = TestTagKt.testTag(modifier, "property_card");



        // Clicking the card passes the item to the resolved click handler.
        final class OnClickLambda extends Lambda implements Function0 {

            public OnClickLambda() {

                super(0);

            }



            @Override

            public final Object invoke() {

                clickHandler.invoke(item);

                return Unit.INSTANCE;

            }

        }

        OnClickLambda onCardClick = new OnClickLambda();



        final class CardContent extends Lambda implements Function2 {

            public CardContent() {

                super(2);

            }



            @Override

            public final Object invoke(Object composerObject, Object changedObject) {

                Composer content = (Composer) composerObject;

                // Same skip rule as in ContactStatusContent: flags masked with 0xb equal to 2 on a
                // skipping composer skip the card body.
                if ((((Number) changedObject).intValue() & 0xb) == 2 && content.getSkipping()) {

                    content.skipToGroupEnd();

                } else {

                    Modifier.Companion companion = Modifier.Companion;

                    // The layout keeps item.ratio as width to height; false means width
                    // constraints are tried before height constraints.
                    Modifier layoutModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(Modifier.Companion, item.ratio, false);

                    content.startReplaceableGroup(-270267587);

                    // The three remember blocks below follow one pattern: an empty slot means
                    // first composition, so the value is created once and stored, and later runs
                    // read back the same Measurer, scope and flag. Their order must not change,
                    // because slots are matched by position.
                    content.startReplaceableGroup(-3687241);

                    Object rememberedMeasurer = content.rememberedValue();

                    Object empty = Composer.Companion.getEmpty();

                    if (rememberedMeasurer == empty) {

                        // The Measurer takes the current LocalDensity only when it is first
                        // created; a later density change does not replace it here.
                        rememberedMeasurer = new androidx.constraintlayout.compose.Measurer((androidx.compose.ui.unit.Density) content.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));

                        content.updateRememberedValue(rememberedMeasurer);

                    }

                    content.endReplaceableGroup();

                    androidx.constraintlayout.compose.Measurer measurer = (androidx.constraintlayout.compose.Measurer) rememberedMeasurer;

                    content.startReplaceableGroup(-3687241);

                    Object rememberedScope = content.rememberedValue();

                    if (rememberedScope == empty) {

                        rememberedScope = new androidx.constraintlayout.compose.ConstraintLayoutScope();

                        content.updateRememberedValue(rememberedScope);

                    }

                    content.endReplaceableGroup();

                    androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = (androidx.constraintlayout.compose.ConstraintLayoutScope) rememberedScope;

                    content.startReplaceableGroup(-3687241);

                    Object rememberedState = content.rememberedValue();

                    if (rememberedState == empty) {

                        // Starts as false and is handed to rememberRemeasurer together with the
                        // scope and the Measurer.
                        rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);

                        content.updateRememberedValue(rememberedState);

                    }

                    content.endReplaceableGroup();

                    // The pair holds the layout's measure policy and a callback that is passed on
                    // to ContactStatusContent.
                    Pair policy = LayoutHelpers.rememberRemeasurer(layoutScope, (MutableState) rememberedState, measurer, content);

                    MeasurePolicy measurePolicy = (MeasurePolicy) policy.getFirst();

                    Function0 onHelpersChanged = (Function0) policy.getSecond();

                    // The layout modifier gains semantics from ApplySemanticsBlock, and
                    // ContactStatusContent is wrapped as a composable lambda under a fixed key so
                    // that its group is found again on recomposition.
                    v2.r_2.a(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(layoutModifier, false, new ApplySemanticsBlock(measurer)),

                            x1.b_2.b(content, -819894182,

                                    new ContactStatusContent(layoutScope, onHelpersChanged, item, imageHandler, favouriteHandler)),

                            measurePolicy, content, 48, 0);

                    content.endReplaceableGroup();

                    content.startReplaceableGroup(6456223);

                    List<GalleryItem.ImageItem> assets = item.footerImages;

                    // With null footerImages the group opens and closes with nothing in it.
                    // Otherwise a modifier from i_2.g with Dimens.getItemSpacing() goes to b2_2.a
                    // before an ImageStrip whose index clicks reach the asset handler with
                    // item.listingId.
                    if (assets != null) {

                        b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getItemSpacing()), content);

                        ImageStripKt.ImageStrip(assets, new ItemIndexClickAdapter(assetHandler, item), content, 8, 0);

                    }

                    content.endReplaceableGroup();

                    // Shifts the caller's flags down by 12, keeps bits 0x70 and 0x380, and ORs in
                    // 8. For changed 0x50000 the shift gives 0x50, so ListingCard receives 0x50 |
                    // 8 = 0x58.
                    int shiftedChanged = changed >> 12;

                    ListingCardKt.ListingCard(item, locationHandler, detailHandler, content,

                            shiftedChanged & 0x380 | (8 | shiftedChanged & 0x70));

                }

                return Unit.INSTANCE;

            }

        }

        // The card content is wrapped as a composable lambda under a fixed key; it captures the
        // item and the resolved handlers.
        androidx.compose.runtime.internal.ComposableLambdaImpl cardContent = x1.b_2.b(restartComposer, -1625532640, new CardContent());

        // CardAssetSection.$stable is shifted up 12 bits and ORed with 0xc00; for example, $stable
        // 0 gives 0xc00.
        int flags = CardAssetSection.$stable << 12 | 0xc00;

        // The card receives the tagged modifier, the click lambda, null as its third argument and
        // the content lambda.
        section.Card(

                taggedModifier,

                onCardClick,

                null,

                (Function2) cardContent,

                restartComposer,

                flags,

                4

        );

        ScopeUpdateScope scopeUpdater = restartComposer.endRestartGroup();

        if (scopeUpdater != null) {

            final class RestartBlock extends Lambda implements Function2 {

                public RestartBlock() {

                    super(2);

                }



                @Override

                public final Object invoke(Object composerObject, Object changedObject) {

                    Composer restartedComposer = (Composer) composerObject;

                    // The already resolved handlers and the same defaults are passed, so the set
                    // bits choose the same no-op instances again on restart.
                    PropertyCard(item, modifier, clickHandler, imageHandler, assetHandler, locationHandler,

                            detailHandler, favouriteHandler, restartedComposer, o3_2.c(changed | 1), defaults);

                    return Unit.INSTANCE;

                }

            }

            scopeUpdater.updateScope(new RestartBlock());

        }

    }

}
