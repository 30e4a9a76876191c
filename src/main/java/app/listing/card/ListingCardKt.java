/*
 * Draws one listing card as a vertical column: a price row with badges, an optional rooms and
 * living-space row, and an address section wired to the location, address and details callbacks.
 * Each of these parts is preceded by a spacing call. Change information for the first ten
 * parameters is packed into dirty, and for the five flags into dirty1. The whole body is skipped
 * when all tracked slots read unchanged, latLon was defaulted and the composer allows it.
 * Otherwise defaults are resolved, slots are shifted into the positions each CardComponent call
 * expects, and a restart block replays the call with the resolved values.
 */
package app.listing.card;

import sdk.util.b2_2;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.fragment.app.r0_2;

import kotlin.jvm.functions.Function1;

import app.theme.Dimens;

import group.swissmarketplace.core.model.geo.LatLon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listing.ListingType;


import androidx.compose.runtime.Composer;
import app.state.o3_2;
import app.state.p2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;
import v2.r_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

public final class ListingCardKt {
    /**
     * The changed int holds one 3-bit slot for each of the first ten parameters, from listingType
     * at bits 1 to 3 up to onDetailsClick at bits 28 to 30. The changed1 int holds the five
     * boolean flags. Bit k of defaults, with value 1 shifted left by k, marks parameter k as not
     * supplied.
     */
    public static final void ListingCard(final ListingType listingType, final String price, final Float rooms, final Float livingSpace, final int index, final LatLon latLon, final String address, final Function2<? super String, ? super LatLon, Unit> onLocationClick, final Function1<? super String, Unit> onAddressClick, final Function0<Unit> onDetailsClick, final boolean priceFlag, final boolean commonFlag, final boolean addressFlag, final boolean addressExtraFlag, final boolean priceExtraFlag, androidx.compose.runtime.Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty;
        int dirty1;
        Intrinsics.checkNotNullParameter(listingType, "listingType");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(address, "address");
        Composer composerImpl = composer.startRestartGroup(994085053);
        // For each parameter, its defaults bit fills the slot with a fixed value (6, 48, 384 and
        // so on) without asking the composer. Otherwise an empty slot is filled with changed or
        // same, as reported by the composer.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(listingType) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(price) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(rooms) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(livingSpace) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(index) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(address) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            // Callbacks are compared with changedInstance, which works by reference, so a new
            // lambda instance on every call always counts as changed.
            dirty |= composerImpl.changedInstance(onLocationClick) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onAddressClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changedInstance(onDetailsClick) ? 536870912 : 268435456;
        }
        // The five flags use their own int, dirty1, with the same slot layout starting again at
        // bits 1 to 3.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.changed(priceFlag) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.changed(commonFlag) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.changed(addressFlag) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= composerImpl.changed(addressExtraFlag) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= composerImpl.changed(priceExtraFlag) ? 16384 : 8192;
        }
        LatLon currentLatLon;
        // Defaults are substituted only when the body runs; on the skipping path the passed-in
        // values are kept, and those are what the restart block captures.
        Function0<Unit> currentOnDetailsClick = onDetailsClick;
        boolean currentPriceFlag = priceFlag;
        boolean currentAddressExtraFlag = addressExtraFlag;
        // the location is not tracked by the changed flags, so skipping is only possible when it was left at its default
        if ((defaults & 32) == 32 && (dirty & 1533916891) == 306783378 && (dirty1 & 46811) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentLatLon = latLon;
        } else {
            // Unsupplied values resolve as follows: latLon and onDetailsClick become null,
            // priceFlag becomes true and addressExtraFlag becomes false. The other defaults bits
            // change only the flags, not the values.
            currentLatLon = (defaults & 32) != 0 ? null : latLon;
            if ((defaults & 512) != 0) {
                currentOnDetailsClick = null;
            }
            if ((defaults & 1024) != 0) {
                currentPriceFlag = true;
            }
            if ((defaults & 8192) != 0) {
                currentAddressExtraFlag = false;
            }
            // Opens the replaceable groups for a Column with top arrangement and start alignment.
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = r_2.b(companion);
            // Building continues only when the current applier is an Applier; otherwise r0_2.C()
            // is called and the method throws.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                r0_2.C();
                throw null;
            }
            composerImpl.startReusableNode();
            // The layout node is created on first insertion and reused on later recompositions.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            o3_2.a(composerImpl, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            o3_2.a(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only during insertion or when the remembered value
            // differs from the current hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.session.a_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(app.state.p2_2.of(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // b2_2.a receives a modifier built by i_2.g from Dimens.getDimen16() ahead of the
            // price row. Matching calls using dimen12 and dimen4 precede the rooms row and the
            // address section.
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen16()), composerImpl);
            CardComponent cardComponent = CardComponent.INSTANCE;
            // Shifting dirty1 left by 6 moves priceFlag from bits 1 to 3 to bits 7 to 9 (mask
            // 896), and commonFlag from bits 4 to 6 to bits 10 to 12 (mask 7168). These are the
            // third and fourth slots of priceWithBadges. The priceExtraFlag slot (57344) already
            // sits fifth, and listingType and price keep their first two slots from dirty.
            int shiftedDirty1 = dirty1 << 6;
            cardComponent.priceWithBadges(listingType, price, currentPriceFlag, commonFlag, priceExtraFlag, composerImpl, (dirty & 14) | 196608 | (dirty & 112) | (shiftedDirty1 & 896) | (shiftedDirty1 & 7168) | (dirty1 & 57344));
            // The conditional row sits in its own replaceable group, so showing or hiding it does
            // not shift the groups that follow.
            composerImpl.startReplaceableGroup(62109813);
            // The row appears when at least one of rooms and livingSpace is non-null; for example,
            // rooms 3.5 with livingSpace null still shows it.
            if (rooms != null || livingSpace != null) {
                b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen12()), composerImpl);
                // Shifting dirty right by 6 brings rooms from bits 7 to 9 down to bits 1 to 3
                // (mask 14), and livingSpace from bits 10 to 12 down to bits 4 to 6 (mask 112).
                // Shifting dirty1 left by 3 moves commonFlag from bits 4 to 6 to bits 7 to 9 (mask
                // 896), the third argument.
                int roomsDirty = dirty >> 6;
                cardComponent.roomsAndLivingSpace(rooms, livingSpace, commonFlag, composerImpl, (roomsDirty & 112) | ((roomsDirty & 14) | 3072) | ((dirty1 << 3) & 896));
            }
            composerImpl.endReplaceableGroup();
            b2_2.a(androidx.compose.foundation.layout.i_2.g(companion, Dimens.getDimen4()), composerImpl);
            // Shifting dirty right by 12 puts index at bits 1 to 3, and onLocationClick,
            // onAddressClick and onDetailsClick in slots 4, 5 and 6 (masks 7168, 57344 and
            // 458752). The address slot comes from dirty shifted right by 15, landing in slot 2
            // (mask 112). Shifting dirty1 left by 15 places commonFlag, addressFlag and
            // addressExtraFlag in slots 7 to 9.
            int addressDirty = dirty >> 12;
            int addressDirty1 = dirty1 << 15;
            cardComponent.addressSection(index, address, currentLatLon, onLocationClick, onAddressClick, currentOnDetailsClick, commonFlag, addressFlag, currentAddressExtraFlag, composerImpl, (addressDirty & 458752) | ((addressDirty & 14) | 805306880 | ((dirty >> 15) & 112) | (addressDirty & 7168) | (addressDirty & 57344)) | (3670016 & addressDirty1) | (29360128 & addressDirty1) | (addressDirty1 & 234881024), 0);
            com.mbridge.msdk.dycreator.baseview.a_2.c(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart block captures the resolved latLon, details callback and flags and
            // passes the same defaults. The changed value gets its lowest bit set, and both ints
            // go through o3_2.c.
            final LatLon latLon3 = currentLatLon;
            final Function0<Unit> function03 = currentOnDetailsClick;
            final boolean priceFlag2 = currentPriceFlag;
            final boolean addressExtraFlag2 = currentAddressExtraFlag;
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ListingCardKt.ListingCard(listingType, price, rooms, livingSpace, index, latLon3, address, onLocationClick, onAddressClick, function03, priceFlag2, commonFlag, addressFlag, addressExtraFlag2, priceExtraFlag, composer2, o3_2.c(changed | 1), o3_2.c(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new RecomposeBlock());
        }
    }
}
