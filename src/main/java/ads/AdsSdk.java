/*
 * Narrow seam over the AATKit ad SDK that covers startup, runtime reconfiguration, the log level,
 * and forwarding of activity pause and resume.
 */
package ads;

import android.app.Activity;

import com.taltator.addapptr.AATKitConfiguration;
import com.taltator.addapptr.AATKitRuntimeConfiguration;

public interface AdsSdk {
    void init(AATKitConfiguration aATKitConfiguration);

    void onActivityPause(Activity activity);

    void onActivityResume(Activity activity);

    void reconfigure(AATKitRuntimeConfiguration aATKitRuntimeConfiguration);

    void setLogLevel();
}
