/*
 * Draws one property card as a column. It first picks the caller's callbacks or no-op singletons
 * from the defaults bitmask, then opens a restart group, replaceable groups and a layout node. It
 * fills the listing header through ListingCard with fields of card, then shows card.features
 * through ItemsList.Items, or a fixed 27.5 value when the list is empty. After closing the groups
 * it registers a Restart lambda, so the composer can re-run PropertyCard with the same card,
 * callbacks and defaults.
 */
package app.torsalio;

import sdk.util.b2_2;
import sdk.util.i1_2;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.fragment.app.r0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import listing.ListingType;
import kotlin.Unit;

import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;


import app.listing.card.ListingCardKt;
import app.listing.card.ItemsList;
import app.listing.preview.TorsaLioData;
import app.theme.Dimens;
import labels.Named;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public final class PropertyCardKt {
    /**
     * card must be non-null. changed carries the caller's change flags, and each set bit in
     * defaults marks an optional parameter the caller left out.
     */
    public static final void PropertyCard(TorsaLioData card, Function1<? super String, Unit> onLinkClick, Function0<Unit> onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(card, "card");
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(899480112);
        // Bit 2 means onLinkClick was omitted and bit 4 means onClick was. Defaults 6 swap in both
        // no-op singletons, defaults 2 swaps only the link callback, and defaults 0 keeps both
        // caller values.
        Function1 function1 = (defaults & 2) != 0 ? PropertyCardKt$DefaultLinkClick.INSTANCE : onLinkClick;
        Function0 function0 = (defaults & 4) != 0 ? PropertyCardKt$DefaultClick.INSTANCE : onClick;
        androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
        // Start, end and bottom padding all take the same shared content padding value.
        float startPadding = Dimens.getContentPadding();
        float endPadding = Dimens.getContentPadding();
        float bottomPadding = Dimens.getContentPadding();
        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.g_2.j(companion, startPadding, 0.0f, endPadding, bottomPadding, 2);
        composerImpl.startReplaceableGroup(-483455358);
        // Children stack from the top and line up on the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = r_2.b(paddedModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            r0_2.C();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition the node is created with the ComposeUiNode constructor. On
        // recomposition the existing node is reused, so the setters below apply only what changed.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only while inserting or when the remembered value no longer
        // equals the current hash, which skips redundant writes on recomposition.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            oh.g_2.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        i1_2.c(0, materializer, app.state.p2_2.of(composerImpl), composerImpl, 2058660585);
        ListingType listingType = card.listingType;
        // Card fields are handed over as they stand: card.price fills the second argument, and
        // card.rooms and card.surface fill the two Float slots.
        String listingId = card.price;
        Float ratio = card.rooms;
        Float topBadge = card.surface;
        int addressIconRes = card.addressIconRes;
        String address = card.address;
        // True only when the original listing's address has no streetAddition; it reaches
        // ListingCard as one of its boolean flags.
        boolean noExtra = card.originalListing.address.streetAddition == null;
        // Bits 4–9 of changed move up by 21 into the masked ranges of ListingCard's flag word, and
        // 0xc00000 is always added. For example, changed 0x30 shifts to 0x6000000, which keeps
        // 0x6000000 under 0xe000000, so the word is 0x6c00000.
        int shiftedChanged = changed << 21;
        ListingCardKt.ListingCard(listingType, listingId, ratio, topBadge, addressIconRes, null, address, null, function1, function0, false, true, noExtra, true, false, composerImpl, 0xe000000 & shiftedChanged | 0xc00000 | shiftedChanged & 0x70000000, 27696, 1056);
        b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getSectionSpacing()), composerImpl);
        // Each branch has its own group key, so switching between a list and no list replaces that
        // content instead of reusing the other branch's slots.
        if (!card.features.isEmpty()) {
            composerImpl.startReplaceableGroup(60524731);
            List<Named> items = card.features;
            ItemsList.Items(androidx.compose.foundation.layout.i_2.f(companion), 0.0F, items, composerImpl, 518, 2);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(60524901);
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, (float) 27.5), composerImpl);
            composerImpl.endReplaceableGroup();
        }
        // These calls close the node and the groups opened above. Each start must keep its
        // matching end in reverse order, or the composer's slot table falls out of step.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means nothing here can be restarted, so no Restart lambda is registered.
        if (scope != null) {
            Function1 linkClick = function1;
            Function0 click = function0;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-entry passes the resolved callbacks with the original defaults. changed
                    // has its lowest bit set before it goes through o3_2.c.
                    PropertyCard(card, linkClick, click, restartComposer, o3_2.c(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
