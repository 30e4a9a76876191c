/*
 * Draws the inside of a contacted card's constraint layout: a gallery of the item's images, a
 * top-start column with an optional removed notice and a status caption, and a top-end heart
 * button. ContactItemKt builds it with the remembered ConstraintLayoutScope and the resolved
 * callbacks, and each run resets that scope and creates two references, one for each constrained
 * child. Gallery positions leave through ItemPositionAction and heart taps through
 * ItemClickAction, both tagged with item.id. StatusSwitchMap turns the badge's ordinal into one of
 * four caption branches, or into none.
 */
package app.contact3;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.fragment.app.r0_2;

import app.gallery.GalleryItem;
import app.gallery.GalleryPanel;
import app.listing.card.StatusLabel;
import app.typography.TypographyPreview;
import app.theme.Dimens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import favourite.ui.FavouriteCardItem;

import group.swissmarketplace.ui.utils.DisabledModifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.w2_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import androidx.constraintlayout.compose.ConstraintLayoutScope;

public final class ContactStatusContent extends Lambda implements Function2 {

    /**
     * Shared with the measure policy in ContactItemKt; this lambda resets and refills it on every
     * run that is not skipped.
     */
    public final ConstraintLayoutScope $constraintScope;
    public final Function0 $onDismiss;
    public final FavouriteCardItem $item;
    /**
     * Receives the item id together with the position the gallery reports, through
     * ItemPositionAction.
     */
    public final Function2 $onStatusClick;
    /**
     * Receives the item id when the heart button is clicked, through ItemClickAction.
     */
    public final Function1 $onFavouriteClick;

    public ContactStatusContent(ConstraintLayoutScope $constraintScope, Function0 $onDismiss, FavouriteCardItem $item, Function2 $onStatusClick, Function1 $onFavouriteClick) {
        super(2);
        this.$constraintScope = $constraintScope;
        this.$onDismiss = $onDismiss;
        this.$item = $item;
        this.$onStatusClick = $onStatusClick;
        this.$onFavouriteClick = $onFavouriteClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Uses the same skip rule as the card content: & binds tighter than ^, so the result is
        // zero only when the masked flags equal 2.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope constraintScope = this.$constraintScope;
            // Resets the scope before createRefs, so each pass builds its two references and their
            // constraints from a fresh scope state.
            constraintScope.reset();
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintScope.createRefs();
            androidx.constraintlayout.compose.ConstrainedLayoutReference start = refs.component1();
            androidx.constraintlayout.compose.ConstrainedLayoutReference end = refs.component2();
            FavouriteCardItem item = this.$item;
            int position = item.currentImagePosition;
            List<GalleryItem> images = item.images;
            // An offline item counts as removed: the gallery gets DisabledModifier and enabled =
            // false, and the column shows the removed notice.
            boolean removed = item.isOffline;
            boolean enabled = !removed;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // 8 is the changed mask and 104 the default mask; 104 sets the default bits of the
            // fourth, sixth and seventh arguments, so the 0.0F, false and null passed there give
            // way to the gallery's own defaults.
            GalleryPanel.show(images, enabled ? modifierCompanion : new DisabledModifier(), position, 0.0F, enabled, false, null, new ItemPositionAction(this.$onStatusClick, item),
                    $composer, 8, 104);
            // The column is attached to the first reference and placed by LeadingConstraints.
            androidx.compose.ui.Modifier columnModifier = constraintScope.constrainAs(modifierCompanion, start, LeadingConstraints.INSTANCE);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The compound key hash, the current composition locals and the column measure policy
            // are written into the node through the ComposeUiNode setters below.
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = r_2.b(columnModifier);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            $composer.startReusableNode();
            // While inserting, this is the node's first composition, so it is created with the
            // ComposeUiNode constructor; otherwise the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            o3_2.a($composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the key hash only on insertion or when the remembered hash differs from the
            // current one.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                android.support.v4.media.session.a_2.d(keyHash, $composer, keyHash, setKeyHash);
            }
            // Runs the content derived from columnModifier before the column's own children are
            // emitted.
            columnContent.invoke(p2_2.of($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-751284152);
            // Removed items get the removed-by-advertiser text, followed by a call carrying
            // Dimens.getItemSpacing(); this branch lies inside group -751284152, which closes
            // right after it.
            if (removed) {
                TypographyPreview.INSTANCE.Price(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.Favourites_removedByAdvertiser, $composer, 0), $composer,
                        TypographyPreview.$stable << 6, 1);
                b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, Dimens.getItemSpacing()), $composer);
            }
            $composer.endReplaceableGroup();
            StatusLabel status = item.topBadge;
            int statusCase;
            // A null badge gives -1, and an ordinal with no entry in the map gives 0; both end in
            // the empty group.
            if (status == null) {
                statusCase = -1;
            } else {
                statusCase = StatusSwitchMap.STATUS[status.ordinal()];
            }
            // For example, ordinal 4 maps to case 2 and shows status.labelResId in group
            // -751283705. Each branch has its own group key, so a status change replaces the group
            // instead of reusing another branch's slots.
            if (statusCase != 1) {
                if (statusCase != 2) {
                    if (statusCase != 3) {
                        if (statusCase != 4) {
                            $composer.startReplaceableGroup(-751283201);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-751283361);
                            TypographyPreview.INSTANCE.Caption(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(status.labelResId, $composer, 0), $composer, TypographyPreview.$stable << 6, 1);
                            $composer.endReplaceableGroup();
                        }
                    } else {
                        $composer.startReplaceableGroup(-751283539);
                        TypographyPreview.INSTANCE.Caption(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(status.labelResId, $composer, 0), $composer, TypographyPreview.$stable << 6, 1);
                        $composer.endReplaceableGroup();
                    }
                } else {
                    $composer.startReplaceableGroup(-751283705);
                    TypographyPreview.INSTANCE.Caption(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(status.labelResId, $composer, 0), $composer, TypographyPreview.$stable << 6, 1);
                    $composer.endReplaceableGroup();
                }
            } else {
                $composer.startReplaceableGroup(-751283859);
                TypographyPreview.INSTANCE.Caption(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(status.labelResId, $composer, 0), $composer, TypographyPreview.$stable << 6, 1);
                $composer.endReplaceableGroup();
            }
            // Closes group 2058660585; endNode then closes the column node, and the last two calls
            // close -1323940314 and -483455358, the reverse of the order they were opened in.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Heart button: ItemClickAction sends item.id to the favourite callback. Its modifier
            // is constrained to the second reference by TrailingConstraints and then passed along
            // with 54 and the cardBackground colour, and HeartIconKt.heartIcon supplies the icon.
            w2_2.a(new ItemClickAction(this.$onFavouriteClick, item),
                    androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.i_2.n(constraintScope.constrainAs(modifierCompanion, end, TrailingConstraints.INSTANCE),
                    54), b3.b_2.a(ch.quaravik.mobile.R.color.cardBackground, $composer), g1.f_2.a), false, null, null, HeartIconKt.heartIcon,
                    $composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }

    // Maps status ordinals to the label variant that is shown.
    public static final class StatusSwitchMap {
        /**
         * Indexed by ordinal and sized to StatusLabel.values().length. Entries 2, 4, 5 and 3 get
         * cases 1, 2, 3 and 4; every other entry stays 0, which invoke treats like a missing
         * badge.
         */
        public static final int[] STATUS;

        static {
            int[] mapping = new int[StatusLabel.values().length];
            try {
                mapping[2] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[4] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[5] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[3] = 4;
            } catch (NoSuchFieldError ignored) {}
            STATUS = mapping;
        }
    }
}
