/*
 * Activates the Open Measurement SDK with the given Context and records on the provider whether it
 * became active and which partner new sessions use.
 */
package cylalix;

import android.content.Context;

import com.iab.omid.library.smartadserver1.Omid;
import com.iab.omid.library.smartadserver1.adsession.Partner;

import scs.log.ScsLogger;

/**
 * Posted to HandlerUtil's handler by CylaLixProvider.init. Until it has set provider.active,
 * startSession returns null.
 */
public final class ActivateRunnable implements Runnable {
    public final CylaLixProvider provider;
    public final Context context;
    public final String partnerName;
    public final String version;

    public ActivateRunnable(CylaLixProvider cylaLixProvider, Context context) {
        this.provider = cylaLixProvider;
        this.context = context;
        // The partner name and version are fixed here rather than passed in, and provider.partner
        // is set only from this pair.
        this.partnerName = "Smartadserver";
        this.version = "7.23.0";
    }

    @Override
    public final void run() {
        try {
            Omid.activate(this.context);
            // active takes Omid.isActive after activation, so it can stay false even when nothing
            // throws.
            this.provider.active = Omid.isActive();
            Omid.updateLastActivity();
            this.provider.partner = Partner.createPartner(this.partnerName, this.version);
        } catch (IllegalArgumentException e) {
            ScsLogger.getInstance().log("c", "Can not activate Open Measurement SDK : " + e.getMessage());
        }
    }
}
