/*
 * Composes the text part of a listing card as a column. The summary from
 * app.listing.card.ListingCardKt.ListingCard comes first, and only when the item has features, a
 * gap and the features list follow. The column's layout node is created on first composition and
 * reused afterwards. Its measure policy, composition locals and key hash are written before the
 * children run. Both address callbacks are forwarded to the summary with the caller's change bits
 * moved to the matching slots. A restart re-invokes this composable with the same card and
 * callbacks.
 */
package app.listing;

import sdk.util.b2_2;
import sdk.util.i1_2;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.r0_2;

import app.theme.SmgDimens;

import labels.Named;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import searchalert2.SearchAlertResultListCardItem;

import listing.ListingType;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import app.listing.card.ItemsList;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class ListingCardKt {
    public static final void ListingCard(SearchAlertResultListCardItem card,
            Function2<? super String, ? super LatLon, Unit> onAddressClicked,
            Function1<? super String, Unit> onAddressLongClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(onAddressClicked, "onAddressClicked");
        Intrinsics.checkNotNullParameter(onAddressLongClicked, "onAddressLongClicked");
        Composer composerImpl = composer.startRestartGroup(1667824284);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, SmgDimens.getDimen16(), 0.0F,
                SmgDimens.getDimen16(), SmgDimens.getDimen16(), 2);
        composerImpl.startReplaceableGroup(-483455358);
        // Children stack from the top and align at the start. The node receives this policy a few
        // steps below.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = r_2.b(paddedModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        // While inserting, a new node is built from ComposeUiNode's constructor. Otherwise the
        // node from the previous composition is reused and only updated.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs from the
        // current compound key hash, so an unchanged hash is not rewritten on every recomposition.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
            oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        i1_2.c(0, materialized, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        ListingType listingType = card.listingType;
        String price = card.price;
        Float rooms = card.rooms;
        Float surface = card.surface;
        int addressIconRes = card.addressIconRes;
        String address = card.address;
        LatLon location = card.location;
        // changed holds onAddressClicked at bits 4–6 (0x70) and onAddressLongClicked at bits 7–9
        // (0x380). Shifting by 18 moves them to 0x1c00000 and 0xe000000, the slots of the
        // summary's eighth and ninth parameters. For example, a changed onAddressClicked (0x20)
        // becomes 0x800000.
        int shiftedChanged = changed << 18;
        app.listing.card.ListingCardKt.ListingCard(listingType, price, rooms, surface, addressIconRes, location, address, onAddressClicked,
                onAddressLongClicked, null, false, true, false, false, false, composerImpl,
                shiftedChanged & 0x1c00000 | 0x40000 | shiftedChanged & 0xe000000, 25008, 9728);
        composerImpl.startReplaceableGroup(-359713348);
        // With an empty features list, nothing after the summary is emitted. A null list would
        // throw NullPointerException at isEmpty.
        if (!((Collection) card.features).isEmpty()) {
            b2_2.a(androidx.compose.foundation.layout.i_2.g(modifierCompanion, SmgDimens.getDimen20()), composerImpl);
            List<Named> features = card.features;
            ItemsList.showItems(androidx.compose.foundation.layout.i_2.f(modifierCompanion), 0.0F, features, composerImpl, 518, 2);
        }
        com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Runs this composable again when its scope is recomposed.
            final class ListingCardRestart extends Lambda implements Function2 {
                public ListingCardRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // The restart reuses the captured card and callbacks and passes changed, with
                    // bit 0 set, through o3_2.c.
                    int updatedChanged = o3_2.c(changed | 1);
                    Function2<? super String, ? super LatLon, Unit> clicked = onAddressClicked;
                    Function1<? super String, Unit> longClicked = onAddressLongClicked;
                    ListingCardKt.ListingCard(card, clicked, longClicked, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListingCardRestart());
        }
    }
}
