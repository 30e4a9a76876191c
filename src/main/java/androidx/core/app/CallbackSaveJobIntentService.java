package androidx.core.app;

import ch.dordario.apgconnect.logging.Logger;

/**
 * This override is a patch to avoid a crash in a library: a SecurityException while dequeuing work is logged instead of thrown.
 */
public abstract class CallbackSaveJobIntentService extends JobIntentService {

    @Override
    public JobIntentService.GenericWorkItem dequeueWork() {
        // Returning null makes JobIntentService treat the queue as empty, so processing stops
        // instead of crashing.
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            Logger.error(Logger.LogCategory.SECURITY, "Network Callback exception:", e);
            return null;
        }
    }
}
