/*
 * Timer job that asks its owning SmartAdConfig to refresh. It reads pageId at each run, so a
 * changed page is used on the next tick.
 */
package adsdk;

import java.util.TimerTask;

public final class ConfigRefreshTask extends TimerTask {
    public final SmartAdConfig owner;

    public ConfigRefreshTask(SmartAdConfig smartAdConfig) {
        super();
        this.owner = smartAdConfig;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        SmartAdConfig smartAdConfig = this.owner;
        smartAdConfig.fetchIfExpired(smartAdConfig.pageId);
    }
}
