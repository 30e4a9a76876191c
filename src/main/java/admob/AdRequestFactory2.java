/*
 * Builds an AdMob ad request builder that carries the request agent from the held token and
 * attaches an AdMob adapter extras bundle with a fixed query info type.
 */
package admob;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import unity.ScarToken;

public final class AdRequestFactory2 {

    public final ScarToken requestInfo;

    public AdRequestFactory2(ScarToken requestInfo) {
        this.requestInfo = requestInfo;
    }

    /**
     * Each call returns a new, unbuilt builder, so callers can add further settings before calling
     * build.
     */
    public final AdRequest.Builder buildRequest() {
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(requestInfo.requestAgent);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }
}
