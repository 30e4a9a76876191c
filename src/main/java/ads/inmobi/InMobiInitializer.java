/*
 * A Runnable whose only action is calling InMobiSdk.b().
 */
package ads.inmobi;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiInitializer implements Runnable {

    @Override
    public void run() {
        InMobiSdk.b();
    }

}
