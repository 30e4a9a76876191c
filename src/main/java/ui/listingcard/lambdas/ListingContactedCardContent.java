package ui.listingcard.lambdas;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import app.listing.card.StatusLabel;

import constraint.LayoutReference;
import constraint.LayoutScope;

import core.Unit;

import favourites.FavouriteIconKt;

import app.gallery.GalleryItem;
import app.gallery.GalleryPanel;

import internal.Intrinsics;
import internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambda.ComposableLambda;

import app.layout.LayoutUtils;

import lists.ListUtils;

import measure.MeasurePolicy;
import measure.ModifierNodeHelper;

import nodeutil.NodeUpdates;

import app.state.Applier;
import app.state.ComposeNodeFactory;
import app.state.ComposeScope;
import state.Composer;
import app.state.Updater;

import theme.Dimens;

import app.typography.TypographyPreview;

import ui.AlignmentHolder;
import ui.Modifier;

import uinode.NodeDefaults;

import sdk.util.AdVisibilityHelper;
import sdk.util.Arrangement;
import sdk.util.BoxMeasure;
import util.ColumnMeasure;

/**
 * Card body for a contacted listing. It lays out a gallery, a favourite icon, then a padded box
 * holding a column of labels.
 */
public final class ListingContactedCardContent extends Lambda implements Function2 {
    public final GalleryItem items;
    public final StatusLabel contactInfo;
    public final boolean showContacted;
    public final boolean expanded;
    public final Function0 onContactClick;
    public final Function0 onDetailClick;
    public final int modifierFlags;
    public final LayoutScope constraintLayoutScope;
    public final Function0 headerCallback;

    public ListingContactedCardContent(LayoutScope layoutScope, Function0 function0, GalleryItem items, Function0 function02, int i, boolean expanded, Function0 function03, int i2, StatusLabel contactInfo, boolean showContacted) {
        super(2);
        this.constraintLayoutScope = layoutScope;
        this.headerCallback = function0;
        this.items = items;
        this.onContactClick = function02;
        this.expanded = expanded;
        this.onDetailClick = function03;
        this.modifierFlags = i2;
        this.contactInfo = contactInfo;
        this.showContacted = showContacted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when (flags & 11) equals 2 and composer.h() is true. For
        // example, flags 2 or 6 can skip, but 3 cannot.
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.h()) {
            LayoutScope layoutScope = this.constraintLayoutScope;
            // The scope is reset before its references are read, so every pass takes the same
            // first reference.
            layoutScope.reset();
            LayoutReference reference = layoutScope.references().first();
            List asList = ListUtils.toList(this.items);
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier galleryModifier = i_2.c(i_2.f(companion));
            // This branch makes 11 composer.w calls and 11 composer.I calls. Keep each pair
            // together when editing.
            composer.w(1157296644);
            Function0 function0 = this.onContactClick;
            boolean changed = composer.J(function0);
            Object remembered = composer.x();
            Composer.Companion.a empty = Composer.Companion.a;
            // The wrapper is rebuilt only when onContactClick changed or nothing was stored yet.
            // Otherwise the stored wrapper is reused.
            if (changed || remembered == empty) {
                remembered = new ActionLambda(function0);
                composer.q(remembered);
            }
            composer.I();
            // The gallery callback ignores its index and list and only runs onContactClick.
            GalleryPanel.show(asList, galleryModifier, 0, 0.0F, false, false, (Function2) remembered, null, composer, 196664, 156);
            Modifier iconModifier = LayoutScope.constrain(companion, reference, ConstrainAsBlock.instance);
            boolean expanded2 = this.expanded;
            composer.w(1157296644);
            Function0 function02 = this.onDetailClick;
            boolean changed2 = composer.J(function02);
            Object remembered2 = composer.x();
            // Same rule as above: a new wrapper is made only when onDetailClick changed or nothing
            // was stored yet.
            if (changed2 || remembered2 == empty) {
                remembered2 = new WrappedAction(function02);
                composer.q(remembered2);
            }
            composer.I();
            // The shift and mask move bits 19 to 21 of modifierFlags into bits 7 to 9. For
            // example, 0x380000 gives 896.
            FavouriteIconKt.FavouriteIcon((this.modifierFlags >> 12) & 896, 2, composer, iconModifier, (Function0) remembered2, false, expanded2);
            Modifier boxModifier = g_2.f(companion, Dimens.contentPadding());
            composer.w(733328855);
            MeasurePolicy boxPolicy = BoxMeasure.measure(AlignmentHolder.AlignmentConstants.boxAlignment, false, composer);
            composer.w(-1323940314);
            int keyHash = composer.F();
            ComposeScope scope = composer.o();
            androidx.compose.ui.node.d_2.a nodeFactory = NodeDefaults.Companion.factory;
            ComposableLambda boxContent = ModifierNodeHelper.materializer(boxModifier);
            // Execution stops here unless the composer's applier is an Applier.
            if (!(composer.i() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composer.C();
            // nodeFactory is used only when composer.e() is true. Otherwise composer.p() is called
            // instead.
            if (composer.e()) {
                composer.D(nodeFactory);
            } else {
                composer.p();
            }
            Updater.a(composer, boxPolicy, NodeDefaults.Companion.setPolicy);
            Updater.a(composer, scope, NodeDefaults.Companion.setScope);
            NodeDefaults.Companion.SetInit setInit = NodeDefaults.Companion.setInit;
            // The init step runs when composer.e() is true or the stored value is not keyHash.
            if (composer.e() || !Intrinsics.c(composer.x(), (Object) Integer.valueOf(keyHash))) {
                android.support.v4.media.session.a_2.d(keyHash, composer, keyHash, setInit);
            }
            boxContent.k(new ComposeNodeFactory(composer), composer, 0);
            composer.w(2058660585);
            composer.w(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasure.measure(Arrangement.c, AlignmentHolder.AlignmentConstants.columnAlignment, composer);
            composer.w(-1323940314);
            int keyHash2 = composer.F();
            ComposeScope scope2 = composer.o();
            ComposableLambda columnContent = ModifierNodeHelper.materializer(companion);
            if (!(composer.i() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composer.C();
            if (composer.e()) {
                composer.D(nodeFactory);
            } else {
                composer.p();
            }
            // Same policy and scope update as for the box. A true result also forces the init
            // step.
            if (NodeUpdates.apply(composer, columnPolicy, NodeDefaults.Companion.setPolicy, composer, scope2, NodeDefaults.Companion.setScope) || !Intrinsics.c(composer.x(), (Object) Integer.valueOf(keyHash2))) {
                android.support.v4.media.session.a_2.d(keyHash2, composer, keyHash2, setInit);
            }
            columnContent.k(new ComposeNodeFactory(composer), composer, 0);
            composer.w(2058660585);
            composer.w(-623015018);
            StatusLabel statusLabel = this.contactInfo;
            // The status text is shown only when contactInfo is not null.
            if (statusLabel != null) {
                TypographyPreview.instance.Price(null, LayoutUtils.getStringFromContext(statusLabel.labelResId, composer), composer, (TypographyPreview.spacing << 6) | 0, 1);
            }
            composer.I();
            composer.w(-623014933);
            boolean contacted = this.showContacted;
            // The divider appears only when both the status text and the contacted caption are
            // shown.
            if (contacted && statusLabel != null) {
                AdVisibilityHelper.divider(g_2.j(companion, 0.0f, Dimens.labelGap(), 0.0f, 0.0f, 13), composer);
            }
            composer.I();
            composer.w(1810826988);
            // The contacted caption depends only on showContacted, not on contactInfo.
            if (contacted) {
                TypographyPreview.instance.Caption(null, LayoutUtils.getStringFromContext(ch.quaravik.mobile.R.string.ListingCard_Contacted_Label_text, composer), composer, (TypographyPreview.spacing << 6) | 0, 1);
            }
            composer.I();
            composer.I();
            // These closing calls mirror the opening calls in reverse, so move them only together
            // with their openers.
            composer.r();
            composer.I();
            composer.I();
            composer.I();
            composer.r();
            composer.I();
            composer.I();
        } else {
            // On the skip path only composer.E() runs, and nothing below is emitted.
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
