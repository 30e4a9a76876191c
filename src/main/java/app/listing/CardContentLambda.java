/*
 * Composes the content laid out inside the card's constraint layout: an image gallery, an optional
 * status label and a favourite icon. PropertyCard builds it with a remembered
 * ConstraintLayoutScope. It passes its image-click handler as $onAddressClick and its favourite
 * handler as $onAddressClickLongClick. Each run resets the scope, creates one reference for the
 * label and one for the icon, and builds their modifiers with the ConstrainPrimaryAnchors,
 * ConstrainSecondaryAnchors and ConstrainTertiaryAnchors singletons. Gallery events go through
 * AddressClickHandler and icon taps through ItemClickAction, both bound to the same item.
 */
package app.listing;

import favourites.FavouriteIconKt;

import app.gallery.GalleryPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.typography.TypographyPreview;

import androidx.compose.runtime.Composer;

import searchalert2.SearchAlertResultListCardItem;

import strings.StringResources;

import app.listing.card.StatusLabel;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

public final class CardContentLambda extends Lambda implements Function2 {
    public final ConstraintLayoutScope $constraints;
    public final Function0 $onAction;
    public final SearchAlertResultListCardItem $item;
    public final Function2 $onAddressClick;
    public final Function1 $onAddressClickLongClick;

    public CardContentLambda(ConstraintLayoutScope constraints, Function0 function0, SearchAlertResultListCardItem searchAlertResultListCardItem,
            Function2 function2, Function1 function1) {
        super(2);
        this.$constraints = constraints;
        this.$onAction = function0;
        this.$item = searchAlertResultListCardItem;
        this.$onAddressClick = function2;
        this.$onAddressClickLongClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // In Java & binds tighter than ^, so this tests (changed & 0xb) == 2 together with the
        // composer allowing a skip. For example changed = 2 or 6 can skip, while 3 or 4 always
        // recomposes.
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope scope = this.$constraints;
            scope.getClass();
            // PropertyCard remembers the scope across recompositions, so it is reset before
            // createRefs hands out references again for this pass.
            scope.reset();
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            ConstrainedLayoutReference badgeRef = refs.component1();
            ConstrainedLayoutReference favouriteRef = refs.component2();
            SearchAlertResultListCardItem item = this.$item;
            int startPosition = item.startImagePosition;
            // The gallery starts at item.startImagePosition, and its Function1 callback is wrapped
            // so that an int n reaches $onAddressClick as (item.id, n).
            GalleryPanel.show(item.images, null, startPosition, 0.0F, false, false, null,
                    new AddressClickHandler(this.$onAddressClick, item), composer, 8, 122);
            StatusLabel contacted = StatusLabel.CONTACTED;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            StatusLabel badge = item.topBadge;
            // CONTACTED gets a Caption built with ConstrainPrimaryAnchors, and TODAY or YESTERDAY
            // get a Price built with ConstrainSecondaryAnchors. Any other value, null included,
            // emits nothing, because labelResId is read only inside the two drawing branches.
            if (badge == contacted) {
                // Each branch opens a replaceable group under its own key, so the composer
                // replaces the earlier branch's content when the badge changes between
                // recompositions.
                composer.startReplaceableGroup(-2084293136);
                TypographyPreview typography = TypographyPreview.INSTANCE;
                String label = StringResources.getStringFromContext(badge.labelResId, composer);
                typography.Caption(scope.constrainAs(modifierCompanion, badgeRef, ConstrainPrimaryAnchors.INSTANCE), label, composer,
                        TypographyPreview.spacing << 6, 0);
                composer.endReplaceableGroup();
            } else if (badge != StatusLabel.TODAY && badge != StatusLabel.YESTERDAY) {
                // This empty group gives the no-label case its own keyed slot, so switching into
                // or out of it counts as a branch change like the other two.
                composer.startReplaceableGroup(-2084292293);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2084292663);
                TypographyPreview typography = TypographyPreview.INSTANCE;
                String label = StringResources.getStringFromContext(badge.labelResId, composer);
                typography.Price(scope.constrainAs(modifierCompanion, badgeRef, ConstrainSecondaryAnchors.INSTANCE), label, composer,
                        TypographyPreview.spacing << 6, 0);
                composer.endReplaceableGroup();
            }
            // The icon's modifier uses the parent's end and top anchors with getDimen12 margins,
            // unlike the label's getDimen16.
            androidx.compose.ui.Modifier favouriteModifier = scope.constrainAs(modifierCompanion, favouriteRef, ConstrainTertiaryAnchors.INSTANCE);
            boolean favourite = item.isFavourite;
            // A tap calls $onAddressClickLongClick with item through ItemClickAction.
            // item.isFavourite is only passed in for display, and nothing here changes it.
            FavouriteIconKt.FavouriteIcon(0, 2, composer, favouriteModifier,
                    new ItemClickAction(this.$onAddressClickLongClick, item), false, favourite);
        }
        return Unit.INSTANCE;
    }
}
