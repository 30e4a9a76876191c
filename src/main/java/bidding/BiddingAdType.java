/*
 * Lists the ad types that bidding handles, each with an integer code. A static map indexes the
 * types by code, and toFormat maps each type to its AdFormat2 value.
 */
package bidding;

import androidx.annotation.NonNull;

import app.ad.AdFormat2;

import java.util.HashMap;

/**
 * Enum that describes the types of content supported by the bidding feature.
 */
public enum BiddingAdType {

    UNKNOWN(-1),
    BANNER(0),
    INTERSTITIAL(1),
    REWARDED_VIDEO(2);

    /**
     * Filled once by the static block. Looking up a code that is not listed, such as 5, returns
     * null from HashMap.get, not UNKNOWN.
     */
    @NonNull
    public static final HashMap<Integer, BiddingAdType> byCode = new HashMap<>();

    public final int code;

    static {
        for (BiddingAdType type : BiddingAdType.values()) {
            byCode.put(type.code, type);
        }
    }

    BiddingAdType(@SuppressWarnings("SameParameterValue") int code) {
        this.code = code;
    }

    @NonNull
    public static AdFormat2 toFormat(@NonNull BiddingAdType biddingAdType) {
        switch (biddingAdType) {
            case BANNER:
                return AdFormat2.BANNER;
            case INTERSTITIAL:
                return AdFormat2.INTERSTITIAL;
            case REWARDED_VIDEO:
                return AdFormat2.REWARDED_VIDEO;
        }
        // Reached only for UNKNOWN, because the switch returns for the other three constants.
        return AdFormat2.UNKNOWN;
    }
}
