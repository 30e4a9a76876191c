/*
 * Immutable bundle of a listener, a logger and a SignalsData, so the three travel together as one
 * value.
 */
package ad.signals;

import logger.Logger;

public final class SignalsCallbackHolder<T> {
    public final com.unity3d.scar.adapter.common.a_2 listener;
    public final Logger logger;
    public final SignalsData signals;

    public SignalsCallbackHolder(com.unity3d.scar.adapter.common.a_2 handler, Logger logger, SignalsData signalsData) {
        this.listener = handler;
        this.logger = logger;
        this.signals = signalsData;
    }
}
