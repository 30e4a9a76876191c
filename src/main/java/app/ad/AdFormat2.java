/*
 * Maps integer codes to ad formats: a static table keyed by each constant's code is filled once
 * when the class loads, and fromCode looks codes up in it.
 */
package app.ad;

import androidx.annotation.NonNull;

import java.util.HashMap;

public enum AdFormat2 {
    /**
     * Unknown Ad format. Default value for all the codes that are not
     * defined.
     */
    UNKNOWN(-1),

    BANNER(0),

    INTERSTITIAL(1),

    REWARDED_VIDEO(2),

    NATIVE(3);

    @NonNull
    public static final HashMap<Integer, AdFormat2> byCode;
    public final int code;

    static {
        byCode = new HashMap<>();
        for (AdFormat2 type : values()) {
            byCode.put(type.code, type);
        }
    }

    AdFormat2(int value) {
        code = value;
    }

    public static @NonNull
    AdFormat2 fromCode(final int code) {
        // Codes with no table entry fall back to UNKNOWN, so fromCode(7) returns UNKNOWN.
        AdFormat2 adFormat = byCode.get(code);

        if (adFormat == null) {
            return UNKNOWN;
        }

        return adFormat;
    }
}
