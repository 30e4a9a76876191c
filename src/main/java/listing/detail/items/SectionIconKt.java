/*
 * Maps each listed visual singleton to a drawable resource id, comparing by equals in a fixed
 * order and throwing for any visual it does not list.
 */
package listing.detail.items;

import ch.quaravik.mobile.R;

import kotlin.NoWhenBranchMatchedException;

import brarovel.CalculatorVisual;
import brarovel.CertificateVisual;
import brarovel.ChecklistVisual;
import brarovel.MapVisual;
import brarovel.BraroVelDefinition;
import brarovel.PriceTagVisual;
import brarovel.ShieldVisual;
import brarovel.StarVisual;
import brarovel.TransportVisual;

import kotlin.jvm.internal.Intrinsics;

public final class SectionIconKt {
    /**
     * EmptyVisual and ChecklistVisual both give ic_checklist and StarVisual gives the outlined
     * star; a visual matching none of the nine branches throws NoWhenBranchMatchedException
     * instead of getting a fallback icon.
     */
    public static final int getIconRes(BraroVelDefinition.Visual visual) {
        Intrinsics.checkNotNullParameter(visual, "<this>");
        if (Intrinsics.areEqual(visual, BraroVelDefinition.Visual.EmptyVisual.INSTANCE)) {
            return R.drawable.ic_checklist;
        }
        if (Intrinsics.areEqual(visual, CalculatorVisual.INSTANCE)) {
            return R.drawable.ic_calculator;
        }
        if (Intrinsics.areEqual(visual, CertificateVisual.INSTANCE)) {
            return R.drawable.ic_certificate;
        }
        // The check is negated: ChecklistVisual skips this block and returns ic_checklist at the
        // end, while every other visual goes on through the remaining comparisons.
        if (!Intrinsics.areEqual(visual, ChecklistVisual.INSTANCE)) {
            if (Intrinsics.areEqual(visual, MapVisual.INSTANCE)) {
                return R.drawable.ic_map;
            }
            if (Intrinsics.areEqual(visual, PriceTagVisual.INSTANCE)) {
                return R.drawable.ic_price_tag;
            }
            if (Intrinsics.areEqual(visual, ShieldVisual.INSTANCE)) {
                return R.drawable.ic_shield;
            }
            if (Intrinsics.areEqual(visual, TransportVisual.INSTANCE)) {
                return R.drawable.ic_transport;
            }
            // Star is the last accepted case; anything else reaching here throws.
            if (!Intrinsics.areEqual(visual, StarVisual.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            return R.drawable.ic_star__outlined;
        }
        return R.drawable.ic_checklist;
    }
}
