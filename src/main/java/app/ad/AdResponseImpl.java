/*
 * Mutable implementation of the AdResponse interface. Callers set its public fields directly and
 * the getters read them back; format defaults to UNKNOWN, the two strings to empty and the rest to
 * null.
 */
package app.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.units.AdUnit;

import bidding.AdPrice;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdResponseImpl implements AdResponse {
    public int type;
    @NonNull public String label = "";
    @NonNull public String trackingTag = "";
    @NonNull public AdFormat2 format = AdFormat2.UNKNOWN;
    @Nullable public AdUnit[] adUnits = null;
    @Nullable public ArrayList<String> tags = null;
    @Nullable public String adId = null;
    @Nullable public HashMap<String, String> extras = null;

    @Nullable
    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public @NonNull
    AdFormat2 getFormat() {
        return format;
    }

    @Override
    public @Nullable
    AdPrice getAdContent() {
        // Always null, because no price object is held here.
        return null;
    }

    @Override
    public @Nullable
    AdResponseImpl getAdResponse() {
        return this;
    }

    @Override
    public HashMap<String, Object> getExtras() {
        // Always returns null, so the String map in the extras field can be read only through the
        // field itself.
        return null;
    }
}
