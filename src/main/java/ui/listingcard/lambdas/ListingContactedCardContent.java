/*
 * Compose content for a listing card inside a ConstraintLayout. It draws a gallery from items, a
 * favourite icon placed on one layout reference through ConstrainAsBlock, and a padded box holding
 * a column with an optional status label, an optional divider and an optional contacted caption.
 * The two click actions are wrapped in ActionLambda and WrappedAction and remembered, so a wrapper
 * is rebuilt only when its action changes. Every group or node started here is ended in reverse
 * order, and the whole body is skipped when the composer allows it.
 */
package ui.listingcard.lambdas;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.fragment.app.r0_2;

import app.listing.card.StatusLabel;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;

import favourites.FavouriteIconKt;

import app.gallery.GalleryItem;
import app.gallery.GalleryPanel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import strings.StringResources;

import util.ListUtils;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ModifierNodeHelper;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.state.o3_2;

import app.theme.Dimens;

import app.typography.TypographyPreview;

import ui.AlignmentHolder;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;

import sdk.util.AdVisibilityHelper;
import androidx.compose.foundation.layout.Arrangement;
import sdk.util.BoxMeasure;

public final class ListingContactedCardContent extends Lambda implements Function2 {
    public final GalleryItem items;
    public final StatusLabel contactInfo;
    public final boolean showContacted;
    public final boolean expanded;
    public final Function0 onContactClick;
    public final Function0 onDetailClick;
    public final int modifierFlags;
    public final ConstraintLayoutScope constraintLayoutScope;
    public final Function0 headerCallback;

    public ListingContactedCardContent(ConstraintLayoutScope layoutScope, Function0 function0, GalleryItem items, Function0 function02, int i, boolean expanded, Function0 function03, int i2, StatusLabel contactInfo, boolean showContacted) {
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
        // Runs the body unless the change flags masked with 11 equal exactly 2 and the composer is
        // skipping. For example, flags 2 give (2 & 11) ^ 2 = 0 and may skip, while flags 3 give 1
        // and always run.
        if ((((Number) obj2).intValue() & 11 ^ 2) != 0 || !composer.getSkipping()) {
            ConstraintLayoutScope layoutScope = this.constraintLayoutScope;
            // Clears what the scope recorded on the previous pass, so the references created next
            // start fresh on every recomposition.
            layoutScope.reset();
            ConstrainedLayoutReference reference = layoutScope.createRefs().component1();
            List asList = ListUtils.toList(this.items);
            Modifier.Companion companion = Modifier.Companion;
            Modifier galleryModifier = i_2.c(i_2.f(companion));
            composer.startReplaceableGroup(1157296644);
            Function0 function0 = this.onContactClick;
            // The wrapper is rebuilt only when onContactClick differs from the last composition or
            // nothing has been remembered yet. Otherwise the remembered ActionLambda is reused,
            // which keeps the gallery's callback stable.
            boolean changed = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new ActionLambda(function0);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The gallery gets the ActionLambda as its two-argument callback, so any call from the
            // gallery runs onContactClick and drops the int and the list.
            GalleryPanel.show(asList, galleryModifier, 0, 0.0F, false, false, (Function2) remembered, null, composer, 196664, 156);
            // The icon is placed by ConstrainAsBlock against the layout's parent, using the single
            // reference created above.
            Modifier iconModifier = layoutScope.constrainAs(companion, reference, ConstrainAsBlock.instance);
            boolean expanded2 = this.expanded;
            composer.startReplaceableGroup(1157296644);
            Function0 function02 = this.onDetailClick;
            boolean changed2 = composer.changed(function02);
            Object remembered2 = composer.rememberedValue();
            // Same remember pattern for onDetailClick, compared against the empty marker read for
            // the gallery. The result becomes the icon's click action.
            if (changed2 || remembered2 == empty) {
                remembered2 = new WrappedAction(function02);
                composer.updateRememberedValue(remembered2);
            }
            composer.endReplaceableGroup();
            // Keeps bits 19 to 21 of modifierFlags, shifted down to bits 7 to 9: 0x380000 becomes
            // 896 and 0x1000 becomes 0. expanded goes in as the last argument.
            FavouriteIconKt.FavouriteIcon((this.modifierFlags >> 12) & 896, 2, composer, iconModifier, (Function0) remembered2, false, expanded2);
            Modifier boxModifier = g_2.f(companion, Dimens.contentPadding());
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxMeasure.measure(AlignmentHolder.AlignmentConstants.boxAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = ModifierNodeHelper.materializer(boxModifier);
            // A composer whose applier is not an Applier never reaches the node code, because this
            // branch ends in throw null.
            if (!(composer.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is made with the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Hands the box's measure policy and the current composition locals, each with its
            // ComposeUiNode setter, to o3_2.a.
            o3_2.a(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composer, scope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setInit = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered value is not
            // keyHash. So it is always written on insert, and on recomposition only after the hash
            // has changed.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), (Object) Integer.valueOf(keyHash))) {
                android.support.v4.media.session.a_2.d(keyHash, composer, keyHash, setInit);
            }
            boxContent.invoke(p2_2.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-483455358);
            // Inside the padded box, the column stacks its children from the top and aligns them
            // with the column alignment constant.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentHolder.AlignmentConstants.columnAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap scope2 = composer.getCurrentCompositionLocalMap();
            Function3 columnContent = ModifierNodeHelper.materializer(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                r0_2.C();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Same key-hash rule as for the box, triggered here when k1.r0_2.b returns true or the
            // remembered value is not keyHash2.
            if (k1.r0_2.b(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer, scope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()) || !Intrinsics.areEqual(composer.rememberedValue(), (Object) Integer.valueOf(keyHash2))) {
                android.support.v4.media.session.a_2.d(keyHash2, composer, keyHash2, setInit);
            }
            columnContent.invoke(p2_2.of(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-623015018);
            StatusLabel statusLabel = this.contactInfo;
            if (statusLabel != null) {
                // The label appears only when contactInfo is not null, with its text resolved from
                // labelResId.
                TypographyPreview.INSTANCE.Price(null, StringResources.getStringFromContext(statusLabel.labelResId, composer), composer, (TypographyPreview.spacing << 6) | 0, 1);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-623014933);
            boolean contacted = this.showContacted;
            // The divider sits between label and caption, so it needs both. For example,
            // showContacted true with contactInfo null gives the caption without a divider.
            if (contacted && statusLabel != null) {
                AdVisibilityHelper.divider(g_2.j(companion, 0.0f, Dimens.labelGap(), 0.0f, 0.0f, 13), composer);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1810826988);
            if (contacted) {
                // The caption text is a fixed string resource, shown whenever showContacted is
                // true.
                TypographyPreview.INSTANCE.Caption(null, StringResources.getStringFromContext(ch.quaravik.mobile.R.string.ListingCard_Contacted_Label_text, composer), composer, (TypographyPreview.spacing << 6) | 0, 1);
            }
            composer.endReplaceableGroup();
            // From here the groups and nodes close innermost first: the column content group, the
            // column node, the column's layout groups, the box content group, the box node, then
            // the box's two outer groups. Each end must match its start, or the composer's group
            // structure breaks.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Skipping keeps the previous output without touching the scope or the callbacks.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
