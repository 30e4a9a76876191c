/*
 * Renders one result-list card as a Compose column. The column holds the listing card content for
 * the item's type, price, rooms, surface, address and location, followed by its feature list when
 * that list is not empty. ListingCard builds the column node itself and forwards the address tap
 * and long-press callbacks to app.listing.card.ListingCardKt.ListingCard. It then registers a
 * restart callback that re-runs it with the same card and callbacks.
 */
package app.survey;

import sdk.util.b2_2;
import sdk.util.i1_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.fragment.app.r0_2;

import app.cards.ResultListCardItem;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.listing.card.ItemsList;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.Dimens;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ListingCardKt {
    public static final void ListingCard(final ResultListCardItem card, final Function2<? super String, ? super LatLon, Unit> onAddressClicked, final Function1<? super String, Unit> onAddressLongClicked, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(onAddressClicked, "onAddressClicked");
        Intrinsics.checkNotNullParameter(onAddressLongClicked, "onAddressLongClicked");
        Composer startRestartGroup = composer.startRestartGroup(-1277059653);
        Modifier.Companion companion = Modifier.Companion;
        Modifier m = androidx.compose.foundation.layout.g_2.j(companion, Dimens.getDimen16(), 0.0f, Dimens.getDimen16(), Dimens.getDimen16(), 2);
        startRestartGroup.startReplaceableGroup(-483455358);
        // Children are stacked from the top and aligned to the start edge.
        MeasurePolicy a2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v2.r_2.b(m);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            r0_2.C();
            throw null;
        }
        startRestartGroup.startReusableNode();
        // A new node is created only on first composition; later passes reuse the existing node.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        o3_2.a(startRestartGroup, a2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(startRestartGroup, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            oh.g_2.c(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
        }
        i1_2.c(0, skippableContent, app.state.p2_2.of(startRestartGroup), startRestartGroup, 2058660585);
        // Moves the caller's change bits up 18 places, which is six arguments of three bits each.
        // onAddressClicked's bits 4-6 land on bits 22-24, which mask 29360128 (7 << 22) keeps.
        // onAddressLongClicked's bits 7-9 land on bits 25-27, which 234881024 (7 << 25) keeps. The
        // card's own bits are dropped, since the inner call receives the card's fields rather than
        // the card.
        int shiftedChanged = i << 18;
        app.listing.card.ListingCardKt.ListingCard(card.listingType, card.price, card.rooms, card.surface, card.addressIconRes, card.location, card.address, onAddressClicked, onAddressLongClicked, null, false, true, false, false, card.isTenantPlus, startRestartGroup, (shiftedChanged & 29360128) | 262144 | (shiftedChanged & 234881024), 432, 9728);
        // The features block has its own replaceable group, so switching between empty and
        // non-empty features swaps only this group and leaves the card above it in place.
        startRestartGroup.startReplaceableGroup(900653720);
        // An empty features list emits nothing after the card. Otherwise b2_2.a runs with
        // Dimens.getDimen20(), and then ItemsList.showItems renders the features.
        if (!card.features.isEmpty()) {
            b2_2.a(i_2.g(companion, Dimens.getDimen20()), startRestartGroup);
            ItemsList.showItems(i_2.f(companion), 0.0f, card.features, startRestartGroup, 518, 2);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(startRestartGroup, false, false, true, false);
        startRestartGroup.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes ListingCard with the same card and both callbacks when this scope is
            // invalidated.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    ListingCardKt.ListingCard(card, onAddressClicked, onAddressLongClicked, composer2, o3_2.c(i | 1));
                }
            });
        }
    }
}
