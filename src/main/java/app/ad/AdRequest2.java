/*
 * Holds the inputs of one ad request: key, placement, optional JSON payload, format, tracker,
 * network name and session token. Most fields are final once built, but payload and the two flags
 * stay writable.
 */
package app.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.tracking.TrackerBase;

public final class AdRequest2 {
    @NonNull public final String adKey;
    @NonNull public final AdSpace adSpace;
    @Nullable public JSONObject payload;
    @Nullable public final AdFormat2 callback;
    @Nullable public final TrackerBase bidInfo;
    @Nullable public final String sessionToken;
    @Nullable public final String networkName;

    public boolean isReady = false;
    public boolean isBidding = false;


    /**
     * Arguments map one to one onto fields, but the last two arrive as name then token, the
     * reverse of the order in which sessionToken and networkName are declared.
     */
    public AdRequest2(@NonNull String key, @NonNull AdSpace space, @Nullable JSONObject data, @Nullable AdFormat2 cb, boolean ready,
               @Nullable TrackerBase info, boolean bidding,
               @Nullable String name, @Nullable String token) {
        this.adKey = key;
        this.adSpace = space;
        this.payload = data;
        this.callback = cb;
        this.isReady = ready;
        this.bidInfo = info;
        this.isBidding = bidding;
        this.networkName = name;
        this.sessionToken = token;
    }
}
