/*
 * Serializable enum of buy and rent offers. Each constant pairs a string resource id for its label
 * with a lowercase API value. The companion maps an API string back to a constant ignoring case,
 * and it returns the lazily cached serializer built from OfferTypeSerializerFactory, which writes
 * constant names rather than apiValue.
 */
package listing;

import ch.quaravik.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import h1.m0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.Locale;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

@Serializable
public enum OfferType {
    BUY(R.string.Search_OfferType_buy, "buy"),
    RENT(R.string.Search_OfferType_rent, "rent");

    public static final OfferTypeCompanion Companion = new OfferTypeCompanion();
    public static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = m0_2.a(LazyThreadSafetyMode.PUBLICATION, OfferTypeSerializerFactory.INSTANCE);
    /**
     * Stored in lowercase. fromApiValue lowercases only its input, so these values must stay
     * lowercase for a match to be possible.
     */
    public final String apiValue;
    public final int labelRes;

    public static final class OfferTypeCompanion {
        // Case-insensitive lookup by API value; null when nothing matches
        public static OfferType fromApiValue(String apiValue) {
            OfferType offerType;
            OfferType[] values = OfferType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    offerType = values[i];
                    String candidateValue = offerType.apiValue;
                    // Locale.ROOT avoids locale-specific case rules. A null apiValue throws
                    // NullPointerException here on the first pass. Example: "RENT" becomes "rent",
                    // fails against BUY's "buy" and matches RENT.
                    String lowerCase = apiValue.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (Intrinsics.areEqual(candidateValue, lowerCase)) {
                        break;
                    }
                    i++;
                } else {
                    // This is reached only after every constant has failed to match. For example,
                    // "lease" returns null.
                    offerType = null;
                    break;
                }
            }
            return offerType;
        }

        public final KSerializer<OfferType> serializer() {
            return (KSerializer) OfferType.$cachedSerializer$delegate.getValue();
        }
    }

    /**
     * The resource id comes first and the API value second, matching the constant declarations
     * above.
     */
    OfferType(int labelRes, String apiValue) {
        this.apiValue = apiValue;
        this.labelRes = labelRes;
    }

}
