/*
 * Holds the Context that SummaryMapper uses to translate tags, plus a switch table over OfferType
 * entries.
 */
package lastsearch2;

import android.content.Context;

import listing.OfferType;

public final class SummaryHolder {
    public final Context context;

    public SummaryHolder(Context context) {
        this.context = context;
    }

    // Maps OfferType entries to the branch numbers of an enum switch.
    public static final class WhenMappings {
        /**
         * Indexed by position in OfferType.values(): slots 0 and 1 hold branch numbers 1 and 2,
         * and any other slot stays 0. Each write has its own try, so a NoSuchFieldError leaves
         * that slot at 0 without stopping the others.
         */
        public static final int[] $SwitchMap$listing$OfferType;

        static {
            int[] mapping = new int[OfferType.values().length];
            try {
                OfferType.OfferTypeCompanion companion = OfferType.Companion;
                mapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                OfferType.OfferTypeCompanion companion = OfferType.Companion;
                mapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$listing$OfferType = mapping;
        }
    }
}
