/*
 * Contract for collecting ad signals for an ad unit and for loading an ad, each given a handler
 * and a SignalsData.
 */
package ad.signals;

import android.content.Context;

import adrequest.AdRequest;

public interface SignalsCollector {
    void collectSignals(Context context, String adUnitId, AdRequest adRequest, com.unity3d.scar.adapter.common.a_2 handler, SignalsData signalsData);

    void loadAd(Context context, AdRequest adRequest, com.unity3d.scar.adapter.common.a_2 handler, SignalsData signalsData);
}
