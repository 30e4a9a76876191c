/*
 * Composable body that runs inside the ConstraintLayout built by PropertyCard, laying out an image
 * gallery, an optional status badge and a favourite icon against two references from the shared
 * layout scope. Gallery clicks are forwarded as (listingId, index) to onIndexedClick, and the
 * favourite icon's click passes the item to onItemClick. Each run that is not skipped resets the
 * scope before creating references.
 */
package app.survey;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cards.ResultListCardItem;
import app.gallery.GalleryPanel;
import strings.StringResources;
import app.listing.card.StatusLabel;
import app.typography.TypographyPreview;

import favourites.FavouriteIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactStatusContent extends Lambda implements Function2 {



    /**
     * Remembered by PropertyCard so the same scope survives recompositions; it is also handed to
     * rememberRemeasurer there.
     */
    public final androidx.constraintlayout.compose.ConstraintLayoutScope layoutState;



    /**
     * Second value of the pair returned by rememberRemeasurer in PropertyCard.
     */
    public final Function0 onAction;



    public final ResultListCardItem item;



    /**
     * In PropertyCard this is the image handler, which is NoOpStringIntCallback when bit 8 of
     * defaults is set.
     */
    public final Function2 onIndexedClick;



    /**
     * In PropertyCard this is the favourite handler, which is NoOpItemAction when bit 128 of
     * defaults is set.
     */
    public final Function1 onItemClick;



    public ContactStatusContent(

            androidx.constraintlayout.compose.ConstraintLayoutScope layoutState,

            Function0 onAction,

            ResultListCardItem resultListCardItem,

            Function2 onIndexedClick,

            Function1 onItemClick) {

        super(2);



        this.layoutState = layoutState;

        this.onAction = onAction;

        this.item = resultListCardItem;

        this.onIndexedClick = onIndexedClick;

        this.onItemClick = onItemClick;

    }



    @Override

    public final Object invoke(Object composerObject, Object changedObject) {

        Composer composer = (Composer) composerObject;

        // Masks the change flags with 0xb (binary 1011) and compares the result with 2. For
        // example, 2 or 6 (bit 2 is ignored) lets a skipping composer jump to the group end, while
        // 3 or 10 makes the body run.
        if ((((Number) changedObject).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {

            composer.skipToGroupEnd();

        } else {

            androidx.constraintlayout.compose.ConstraintLayoutScope scope = this.layoutState;

            scope.getClass();

            // Reset comes before createRefs so that the two references below are taken anew on
            // every run rather than after those of the previous run.
            scope.reset();

            androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();

            androidx.constraintlayout.compose.ConstrainedLayoutReference badgeRef = refs.component1();

            androidx.constraintlayout.compose.ConstrainedLayoutReference favouriteRef = refs.component2();

            // The gallery shows the item's images starting at startImagePosition; each image click
            // goes to ItemIndexClickForwarder, which calls onIndexedClick with item.listingId and
            // the clicked index.
            GalleryPanel.show(this.item.images, null, this.item.startImagePosition, 0.0F, false, false,

                    null, new ItemIndexClickForwarder(this.onIndexedClick, this.item), composer, 8, 122

            );

            Modifier.Companion companion = Modifier.Companion;

            // Each badge branch opens its own replaceable group with a distinct key, and any other
            // topBadge opens an empty one. The composer therefore sees a different group when the
            // badge switches between CONTACTED, TODAY/YESTERDAY and the rest.
            if (this.item.topBadge == StatusLabel.CONTACTED) {

                composer.startReplaceableGroup(-239758133);

                TypographyPreview typography = TypographyPreview.INSTANCE;

                String label = StringResources.getStringFromContext(this.item.topBadge.labelResId, composer);

                // CONTACTED shows a Caption-styled label placed with StartAlignedConstraints,
                // which links top to top and start to start with getDimen16().
                typography.Caption(

                        scope.constrainAs(

                                companion,

                                badgeRef,

                                StartAlignedConstraints.INSTANCE),

                        label, composer, TypographyPreview.spacing << 6, 0

                );

                composer.endReplaceableGroup();

            } else if (this.item.topBadge == StatusLabel.TODAY || this.item.topBadge == StatusLabel.YESTERDAY) {

                composer.startReplaceableGroup(-239757660);

                TypographyPreview typography = TypographyPreview.INSTANCE;

                String label = StringResources.getStringFromContext(this.item.topBadge.labelResId, composer);

                // TODAY and YESTERDAY use the Price style with EndAlignedConstraints, whose shown
                // code also links top to top and start to start with getDimen16().
                typography.Price(

                        scope.constrainAs(

                                companion,

                                badgeRef,

                                EndAlignedConstraints.INSTANCE),

                        label, composer, TypographyPreview.spacing << 6, 0

                );

                composer.endReplaceableGroup();

            } else {

                composer.startReplaceableGroup(-239757290);

                composer.endReplaceableGroup();

            }



            // The favourite icon goes through BottomAlignedConstraints, which links its end and
            // top to the parent with getDimen12().
            Modifier favouriteModifier = scope.constrainAs(

                    companion,

                    favouriteRef,

                    BottomAlignedConstraints.INSTANCE

            );

            // The icon state comes from item.isFavourite, and clicking it runs ItemClickAction,
            // which passes this item to onItemClick.
            boolean showFavourite = this.item.isFavourite;

            FavouriteIconKt.FavouriteIcon(

                    0,

                    2,

                    composer,

                    favouriteModifier,

                    new ItemClickAction(this.onItemClick, this.item),

                    false,

                    showFavourite

            );

        }



        return Unit.INSTANCE;

    }

}
