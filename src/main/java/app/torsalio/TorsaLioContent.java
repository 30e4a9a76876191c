/*
 * Composes one listing inside a ConstraintLayout scope: an image gallery, an optional status badge
 * and a favourite icon. First it decides whether the call can be skipped. It then resets the scope
 * and creates two references, one for the badge and one for the icon. The gallery, the badge and
 * the icon are composed in that order. Badge placement comes from TopBarConstraints or
 * BottomBarConstraints, and icon placement from ButtonRowConstraints. Clicking the icon reports
 * this listing through ItemClickAction to onFavoriteClick.
 */
package app.torsalio;

import app.gallery.GalleryPanel;
import app.layout.LayoutUtils;
import app.listing.card.StatusLabel;
import app.typography.TypographyPreview;

import kotlin.jvm.functions.Function1;

import favourites.FavouriteIconKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.listing.preview.TorsaLioData;

import kotlin.jvm.internal.Lambda;

public final class TorsaLioContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope layoutScope;
    public final Function0 onLoadFailed;
    public final TorsaLioData listingState;
    public final Function2 onButtonRow;
    public final Function1 onFavoriteClick;

    public TorsaLioContent(ConstraintLayoutScope constraintLayoutScope, Function0 function0, TorsaLioData torsaLioData, Function2 function2, Function1 function1) {
        super(2);
        this.layoutScope = constraintLayoutScope;
        this.onLoadFailed = function0;
        this.listingState = torsaLioData;
        this.onButtonRow = function2;
        this.onFavoriteClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        // The body is skipped only when (flags & 0b1011) equals 2 and the composer allows
        // skipping. For example, flags 2 gives 2 & 11 = 2, and 2 ^ 2 = 0, so skipping is
        // considered. Flags 3 gives 3 ^ 2 = 1, so the body always runs.
        if (((number.intValue() & 11) ^ 2) == 0) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ConstraintLayoutScope constraintLayoutScope = this.layoutScope;

        // Dereferencing the scope throws at once if it is null, before reset is attempted.
        constraintLayoutScope.getClass();
        // Resetting before createRefs discards references from the previous composition, so each
        // recomposition starts from fresh constraints.
        constraintLayoutScope.reset();
        ConstraintLayoutScope.ConstrainedLayoutReferences anchor = constraintLayoutScope.createRefs();
        ConstrainedLayoutReference topStartRef = anchor.component1();
        ConstrainedLayoutReference bottomRef = anchor.component2();
        TorsaLioData listingState = this.listingState;
        int i = listingState.startImagePosition;
        // The gallery opens at the listing's startImagePosition, and its item actions are routed
        // through ItemActionHandler with onButtonRow and this listing.
        GalleryPanel.show(listingState.images, null, i, 0.0f, false, false, null, new ItemActionHandler(this.onButtonRow, listingState), composer, 8, 122);

        Modifier.Companion companion = Modifier.Companion;
        StatusLabel topBadge = listingState.topBadge;
        // Both badge branches constrain the same topStartRef, so at most one badge is ever shown.
        // CONTACTED renders as a Caption with TopBarConstraints.
        if (topBadge == StatusLabel.CONTACTED) {
            composer.startReplaceableGroup(-987836860);
            TypographyPreview typography = TypographyPreview.INSTANCE;
            String label = LayoutUtils.getStringFromContext(topBadge.labelResId, composer);
            typography.Caption(constraintLayoutScope.constrainAs(companion, topStartRef, TopBarConstraints.INSTANCE), label, composer, TypographyPreview.spacing << 6, 0);
            composer.endReplaceableGroup();
        } else if (topBadge == StatusLabel.TODAY || topBadge == StatusLabel.YESTERDAY) {
            composer.startReplaceableGroup(-987836387);
            TypographyPreview typography = TypographyPreview.INSTANCE;
            String date = LayoutUtils.getStringFromContext(topBadge.labelResId, composer);
            int spacingIndex = TypographyPreview.spacing << 6;
            typography.Price(constraintLayoutScope.constrainAs(companion, topStartRef, BottomBarConstraints.INSTANCE), date, composer, spacingIndex, 0);
            composer.endReplaceableGroup();
        } else {
            // Other labels, and a null badge, compose only an empty group, which keeps the group
            // structure the same for every branch.
            composer.startReplaceableGroup(-987836017);
            composer.endReplaceableGroup();
        }

        boolean isFavourite = listingState.isFavourite;
        // The icon shows the listing's isFavourite value and sits on the second reference.
        FavouriteIconKt.FavouriteIcon(
                0, 2,
                composer,
                constraintLayoutScope.constrainAs(companion, bottomRef, ButtonRowConstraints.INSTANCE),
                new ItemClickAction(this.onFavoriteClick, listingState),
                false,
                isFavourite);

        return Unit.INSTANCE;
    }
}
