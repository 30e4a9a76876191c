/*
 * Adds one view as a friendly obstruction to a session's OM AdSession, as queued by
 * CylaLixSession.addObstruction; the purpose is always CLOSE_AD.
 */
package cylalix;

import android.view.View;

import com.iab.omid.library.smartadserver1.adsession.FriendlyObstructionPurpose;

import scs.log.ScsLogger;

/**
 * Adds one friendly obstruction on the handler thread. It holds the CylaLixSession lock, which
 * finish also takes.
 */
public final class FriendlyObstructionAdder implements Runnable {
    public final MeasurementProvider.MeasurementSession.ObstructionType purpose = MeasurementProvider.MeasurementSession.ObstructionType.CLOSE_AD;
    public final CylaLixProvider.CylaLixSession session;
    public final View view;

    public FriendlyObstructionAdder(CylaLixProvider.CylaLixSession cylaLixSession, View view) {
        this.session = cylaLixSession;
        this.view = view;
    }

    @Override
    public final void run() {
        synchronized (this.session) {
            // The purpose is mapped by constant name, so CLOSE_AD becomes
            // FriendlyObstructionPurpose.CLOSE_AD.
            FriendlyObstructionPurpose obstructionPurpose = FriendlyObstructionPurpose.valueOf(this.purpose.toString());
            try {
                // A null session means finish's posted runnable has already ended it, and the
                // obstruction is dropped.
                if (this.session.session != null) {
                    this.session.session.addFriendlyObstruction(this.view, obstructionPurpose, null);
                }
            } catch (IllegalArgumentException | IllegalStateException e) {
                ScsLogger.getInstance().log("c", "Can not add Open Measurement SDK friendly obstruction: " + e.getMessage());
            }
        }
    }
}
