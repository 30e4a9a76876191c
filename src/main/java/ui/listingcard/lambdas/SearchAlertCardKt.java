/*
 * Renders a listing card for search alerts in Jetpack Compose. The card is 75% of the screen width
 * minus four default spacings. It holds an image block with a 16:9 height and then a column with
 * the price headline, a bottom-aligned row with rooms and surface, and the address.
 * SearchAlertCard resolves the default modifier, computes the sizes and passes a CardContent
 * lambda with onClick to CardAssetSection.Card. The image block receives the image, favourite
 * state, status label and both callbacks through ListingContactedCardContent. After the card, a
 * Restart lambda is registered so the runtime can call SearchAlertCard again with the same
 * arguments.
 */
package ui.listingcard.lambdas;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.RowKt;

import android.content.res.Configuration;

import androidx.appcompat.widget.o1_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.platform.v0_2;
import androidx.fragment.app.r0_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.searchalert.ui.CardAssetSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.callbacks.StringConcat;

import formatting.ListingFormatter;

import app.gallery.GalleryItem;

import group.swissmarketplace.ui.utils.UnitLabelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.listing.card.StatusLabel;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.text.TextComposables;

import app.theme.SmgDimens;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class SearchAlertCardKt {
    /**
     * price, address, image and both callbacks are checked with checkNotNullParameter, which
     * throws on null. rooms, surface, statusLabel and modifier are not checked. changed and
     * changed1 are the caller's change flags, and bit 1 of defaults selects the default modifier.
     */
    public static final void SearchAlertCard(Modifier modifier, String price, String rooms, String surface, String address, GalleryItem image, boolean isFavourite, boolean showStatusLabel, StatusLabel statusLabel, Function0<Unit> onFavouriteClicked, Function0<Unit> onClick, Composer composer, int changed, int changed1, int defaults) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(onFavouriteClicked, "onFavouriteClicked");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Must be closed by the endRestartGroup call after Card; every start and end in between
        // has to balance for the composer's slot table.
        Composer composerImpl = composer.startRestartGroup(1889132851);
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Example: for a 400 dp screen and a spacing of 8, the width is 400 * 0.75 - 4 * 8 = 268.
        float cardWidth = ((Configuration) composerImpl.consume(v0_2.a_5)).screenWidthDp * 0.75F - 4 * SmgDimens.defaultSpacing();
        // Gives a 16:9 image area; the 268 width from the example yields 268 / 16 * 9 = 150.75.
        float imageHeight = cardWidth / 16 * 9;
        CardAssetSection cardSection = CardAssetSection.INSTANCE;
        Modifier cardModifier = i_2.r(modifier2, cardWidth);
        // Holds the resolved modifier in a final variable so the Restart lambda can capture it.
        final Modifier modifier3 = modifier2;

        // Card body: constrained image on top, then price, rooms/surface row and address.
        final class CardContent extends Lambda implements Function2 {
            public CardContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object first, Object second) {
                Composer content = (Composer) first;
                // Under this flag condition, while the composer is skipping, the previous output
                // is kept and the body is not run again.
                if ((((Number) second).intValue() & 0xb) == 2 && content.getSkipping()) {
                    content.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier imageModifier = i_2.g(companion, imageHeight);
                    content.startReplaceableGroup(-270267587);
                    // Follows the remember pattern: the value is created only when the slot holds
                    // Composer's empty marker, then stored. The Measurer, the
                    // ConstraintLayoutScope and the state below therefore survive recompositions
                    // instead of being rebuilt on each pass.
                    content.startReplaceableGroup(-3687241);
                    Object rememberedMeasurer = content.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedMeasurer == empty) {
                        rememberedMeasurer = new Measurer((androidx.compose.ui.unit.Density) content.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                        content.updateRememberedValue(rememberedMeasurer);
                    }
                    content.endReplaceableGroup();
                    Measurer measurer = (Measurer) rememberedMeasurer;
                    content.startReplaceableGroup(-3687241);
                    Object rememberedScope = content.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = new ConstraintLayoutScope();
                        content.updateRememberedValue(rememberedScope);
                    }
                    content.endReplaceableGroup();
                    ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
                    content.startReplaceableGroup(-3687241);
                    Object rememberedState = content.rememberedValue();
                    if (rememberedState == empty) {
                        // Starts false with structural equality, so writing an equal value does
                        // not trigger recomposition.
                        rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        content.updateRememberedValue(rememberedState);
                    }
                    content.endReplaceableGroup();
                    // Returns the measure policy for the image block and a callback that is
                    // forwarded into ListingContactedCardContent.
                    Pair measureResult = ui.text.layout.LayoutHelpers.rememberRemeasurer(scope, (MutableState) rememberedState, measurer, content);
                    MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
                    Function0 onHelpersChanged = (Function0) measureResult.getSecond();
                    // The image block's semantics come from SemanticsApplier built on the same
                    // measurer that measures the block. Both change-flag words are forwarded so
                    // the inner content can compare the image, click, favourite and status
                    // arguments.
                    r_2.a(SemanticsModifierKt.semantics(imageModifier, false, new app.listing.SemanticsApplier(measurer)),
                            x1.b_2.b(content, -819894182, new ListingContactedCardContent(scope, onHelpersChanged, image, onClick, changed1, isFavourite, onFavouriteClicked, changed, statusLabel, showStatusLabel)), measurePolicy,
                            content, 48, 0);
                    content.endReplaceableGroup();
                    Modifier columnModifier = g_2.f(companion, SmgDimens.defaultSpacing());
                    content.startReplaceableGroup(-483455358);
                    // The text column stacks children from the top and aligns them at the start.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int columnKeyHash = content.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = content.getCurrentCompositionLocalMap();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = r_2.b(columnModifier);
                    if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        r0_2.C();
                        throw null;
                    }
                    content.startReusableNode();
                    // On first composition a new layout node is built from the node factory; on
                    // recomposition the existing node is reused.
                    if (content.getInserting()) {
                        content.createNode(nodeFactory);
                    } else {
                        content.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    o3_2.a(content, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    o3_2.a(content, columnLocals, setLocals);
                    Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when inserting or when
                    // the remembered value differs from the current hash.
                    if (content.getInserting() || !Intrinsics.areEqual(content.rememberedValue(), columnKeyHash)) {
                        android.support.v4.media.session.a_2.d(columnKeyHash, content, columnKeyHash, setKeyHash);
                    }
                    g0.g_2.c(0, columnContent, app.state.p2_2.of(content), content, 2058660585);
                    TextComposables texts = TextComposables.INSTANCE;
                    // Shifting changed right by 3 and masking with 0xe forwards the caller's
                    // change bits for price, so the headline can skip when the price is unchanged.
                    texts.headlineText(price, null, 0, null, 0L, null, 0, 0, 0, false, content, changed >> 3 & 0xe, 0, 1022);
                    b2_2.a(i_2.g(companion, SmgDimens.priceSpacing()), content);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getBottom();
                    content.startReplaceableGroup(693286680);
                    // Bottom alignment keeps the emphasized rooms number, its label and the
                    // surface text aligned along their lower edges.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), rowAlignment, content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int rowKeyHash = content.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = content.getCurrentCompositionLocalMap();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = r_2.b(companion);
                    if (!(content.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        r0_2.C();
                        throw null;
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(nodeFactory);
                    } else {
                        content.useNode();
                    }
                    if (k1.r0_2.b(content, rowPolicy, setMeasurePolicy, content, rowLocals, setLocals) || !Intrinsics.areEqual(content.rememberedValue(), rowKeyHash)) {
                        android.support.v4.media.session.a_2.d(rowKeyHash, content, rowKeyHash, setKeyHash);
                    }
                    g0.g_2.c(0, rowContent, app.state.p2_2.of(content), content, 2058660585);
                    // formatOrNull is called only when rooms is non-null; when the result is null,
                    // the rooms number, its label and the trailing gap are all left out.
                    String roomsText = rooms != null ? ListingFormatter.formatOrNull(rooms) : null;
                    // The group is opened even when nothing is drawn inside it, so the slot layout
                    // stays the same whether or not rooms appears.
                    content.startReplaceableGroup(1810827512);
                    if (roomsText != null) {
                        texts.emphasizedText(roomsText, null, 0, null, 0L, null, 0, 0, 0, false, content, 0, 0, 1022);
                        // The label is built from a space and the localized rooms string, and the
                        // spacer after it separates the rooms entry from surface.
                        texts.bodyText(StringConcat.concat(" ", androidx.compose.ui.res.StringResources_androidKt.stringResource(ch.quaravik.mobile.R.string.Search_rooms, content, 0)), null, 0, null, 0L,
                                null, 0, 0, 0, false, content, 0, 0, 1022);
                        b2_2.a(i_2.r(companion, SmgDimens.defaultSpacing()), content);
                    }
                    content.endReplaceableGroup();
                    // surface is passed as it is, without the null test used for rooms; the
                    // surface text is drawn only when formatOrNull returns non-null.
                    String surfaceText = ListingFormatter.formatOrNull(surface);
                    content.startReplaceableGroup(-1936336156);
                    if (surfaceText != null) {
                        texts.annotatedText(UnitLabelKt.formatUnitLabel(surfaceText, 2, null, content, 2), null, 0, null, 0L, 0, 0, 0, false, content, 0, 510);
                    }
                    content.endReplaceableGroup();
                    // These calls close the groups and the row node in the reverse order of their
                    // starts; reordering them would unbalance the slot table.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    b2_2.a(i_2.g(companion, SmgDimens.addressSpacing()), content);
                    // Shifting changed right by 12 and masking with 0xe forwards the caller's
                    // change bits for address, combined with a constant flag for the text call.
                    texts.bodyText(address, null, 0, null, 0L, null, 0, 0, 2, false, content, changed >> 12 & 0xe | 0x6000000, 0, 766);
                    o1_2.g(content);
                }
                return Unit.INSTANCE;
            }
        }
        // The card receives the computed width modifier and the click callback; the CardContent
        // lambda supplies the body described above.
        cardSection.Card(cardModifier, onClick, null, x1.b_2.b(composerImpl, -1891295367, new CardContent()), composerImpl, changed1 << 3 & 0x70 | 0xc00 | CardAssetSection.$stable << 12, 4);
        // A non-null result means this group can be recomposed on its own, so a restart lambda is
        // attached to it.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // Calls SearchAlertCard again with the captured arguments and the same
                    // defaults. changed is passed with its lowest bit set, and changed1 unchanged,
                    // through o3_2.c.
                    SearchAlertCardKt.SearchAlertCard(modifier3, price, rooms, surface, address, image, isFavourite, showStatusLabel, statusLabel, onFavouriteClicked, onClick, restartComposer, o3_2.c(changed | 1), o3_2.c(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new Restart());
        }
    }
}
