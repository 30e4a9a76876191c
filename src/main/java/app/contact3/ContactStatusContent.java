package app.contact3;

import sdk.util.b2_2;
import sdk.util.o_2;

import androidx.fragment.app.r0_2;

import app.gallery.GalleryImage;
import app.gallery.GalleryPanel;
import app.listing.card.StatusLabel;
import app.text.TextTemplates;
import app.theme.AppTheme;

import cx.Function1;

import dx.Intrinsics;
import dx.Lambda;

import favourite.ui.FavouriteCardItem;

import group.swissmarketplace.ui.utils.DisabledModifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.w2_2;

import ow.Unit;

import app.state.k_2;
import app.state.o3_2;
import app.state.p2_2;
import app.state.r1_2;

import v2.c0_2;
import v2.r_2;

import x3.l_2;

/**
 * Draws the gallery, the removed tag, the status tag and the favourite button for one item.
 * CardContent builds a new instance on every pass, so the fields always match the current item.
 */
public final class ContactStatusContent extends Lambda implements Function2 {

    public final l_2 $constraintScope;
    public final Function0 $onDismiss;
    public final FavouriteCardItem $item;
    public final Function2 $onStatusClick;
    public final Function1 $onFavouriteClick;

    public ContactStatusContent(l_2 $constraintScope, Function0 $onDismiss, FavouriteCardItem $item, Function2 $onStatusClick, Function1 $onFavouriteClick) {
        super(2);
        this.$constraintScope = $constraintScope;
        this.$onDismiss = $onDismiss;
        this.$item = $item;
        this.$onStatusClick = $onStatusClick;
        this.$onFavouriteClick = $onFavouriteClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 $composer = (k_2) composerArg;
        // The & is applied before the ^, so this is true only when (flags & 0xb) == 2, the same
        // test CardContent uses.
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && $composer.h()) {
            $composer.E();
        } else {
            l_2 constraintScope = this.$constraintScope;
            // d() is called before the references are taken. a() positions the column and b()
            // positions the favourite button.
            constraintScope.d();
            l_2.b_2 refs = constraintScope.c();
            x3.f_2 start = refs.a();
            x3.f_2 end = refs.b();
            FavouriteCardItem item = this.$item;
            int position = item.position;
            List<GalleryImage> images = item.images;
            boolean removed = item.removedByAdvertiser;
            // A listing removed by the advertiser gets a DisabledModifier, and its gallery is
            // passed enabled = false.
            boolean enabled = !removed;
            c2.h_2.a_2 modifierCompanion = c2.h_2.a_2.b;
            GalleryPanel.show(images, enabled ? modifierCompanion : new DisabledModifier(), position, 0.0F, enabled, false, null, new ItemPositionAction(this.$onStatusClick, item),
                    $composer, 8, 104);
            c2.h_2 columnModifier = l_2.a(modifierCompanion, start, LeadingConstraints.INSTANCE);
            $composer.w(-483455358);
            c0_2 columnPolicy = o_2.a(a1.d_2.c, c2.b_2.a_2.l, $composer);
            $composer.w(-1323940314);
            int keyHash = $composer.F();
            r1_2 localMap = $composer.o();
            androidx.compose.ui.node.d_2.a nodeFactory = x2.e_2.a_2.b_5;
            x1.a_2 columnContent = r_2.b(columnModifier);
            // When i() is not a p1.e_2, r0_2.C() runs and throw null raises a
            // NullPointerException, so nothing below is drawn.
            if (!($composer.i() instanceof p1.e_2)) {
                r0_2.C();
                throw null;
            }
            $composer.C();
            // Exactly one of D(nodeFactory) or p() runs, chosen by e().
            if ($composer.e()) {
                $composer.D(nodeFactory);
            } else {
                $composer.p();
            }
            o3_2.a($composer, columnPolicy, x2.e_2.a_2.e);
            o3_2.a($composer, localMap, x2.e_2.a_2.d_4);
            x2.e_2.a_2.a setKeyHash = x2.e_2.a_2.f;
            // areEqual tolerates null, so an empty stored value also triggers the update.
            if ($composer.e() || !Intrinsics.areEqual($composer.x(), keyHash)) {
                android.support.v4.media.session.a_2.d(keyHash, $composer, keyHash, setKeyHash);
            }
            columnContent.k(new p2_2<>($composer), $composer, 0);
            $composer.w(2058660585);
            $composer.w(-751284152);
            // The removed tag and its spacer are extra: a removed listing still shows its status
            // tag below them.
            if (removed) {
                TextTemplates.INSTANCE.RemovedTag(null, az.a_2.w(ch.quaravik.mobile.R.string.Favourites_removedByAdvertiser, $composer), $composer,
                        TextTemplates.$stable << 6, 1);
                b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, AppTheme.getSpacerHeight()), $composer);
            }
            $composer.I();
            StatusLabel status = item.status;
            int statusCase;
            // A null status becomes -1, and an ordinal missing from STATUS reads 0. Both fall
            // through to the empty branch, so no tag is shown.
            if (status == null) {
                statusCase = -1;
            } else {
                statusCase = StatusSwitchMap.STATUS[status.ordinal()];
            }
            // Each branch opens with its own w() key and closes with I(). Keep them paired when
            // adding a status.
            if (statusCase != 1) {
                if (statusCase != 2) {
                    if (statusCase != 3) {
                        if (statusCase != 4) {
                            $composer.w(-751283201);
                            $composer.I();
                        } else {
                            $composer.w(-751283361);
                            TextTemplates.INSTANCE.AppointmentTag(null, az.a_2.w(status.label, $composer), $composer, TextTemplates.$stable << 6, 1);
                            $composer.I();
                        }
                    } else {
                        $composer.w(-751283539);
                        TextTemplates.INSTANCE.SubmittedTag(null, az.a_2.w(status.label, $composer), $composer, TextTemplates.$stable << 6, 1);
                        $composer.I();
                    }
                } else {
                    $composer.w(-751283705);
                    TextTemplates.INSTANCE.VisitedTag(null, az.a_2.w(status.label, $composer), $composer, TextTemplates.$stable << 6, 1);
                    $composer.I();
                }
            } else {
                $composer.w(-751283859);
                TextTemplates.INSTANCE.ContactedTag(null, az.a_2.w(status.label, $composer), $composer, TextTemplates.$stable << 6, 1);
                $composer.I();
            }
            $composer.I();
            $composer.r();
            $composer.I();
            $composer.I();
            // The button is placed by TrailingConstraints at the end reference, and a click sends
            // item.id to onFavouriteClick.
            w2_2.a(new ItemClickAction(this.$onFavouriteClick, item),
                    androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.i_2.n(l_2.a(modifierCompanion, end, TrailingConstraints.INSTANCE),
                    54), b3.b_2.a(ch.quaravik.mobile.R.color.cardBackground, $composer), g1.f_2.a), false, null, null, ContactItemSingletons.favouriteButtonContent,
                    $composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }

    // Maps status ordinals to the label variant that is shown.
    public static final class StatusSwitchMap {
        public static final int[] STATUS;

        static {
            // Unset entries stay 0, which shows no tag. The indices are fixed numbers, so
            // StatusLabel needs at least six constants. The catch covers only NoSuchFieldError.
            int[] mapping = new int[StatusLabel.values().length];
            try {
                // Ordinal 2 selects the Contacted tag, 4 Visited, 5 Submitted and 3 Appointment.
                // Reordering StatusLabel changes which tag each status gets.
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
