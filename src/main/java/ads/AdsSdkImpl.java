/*
 * Forwards each call straight to AATKit's static methods, so every instance drives the same global
 * SDK state.
 */
package ads;

import android.app.Activity;

import com.taltator.addapptr.AATKit;
import com.taltator.addapptr.AATKitConfiguration;
import com.taltator.addapptr.AATKitRuntimeConfiguration;

import dx.k_2;

public final class AdsSdkImpl implements AdsSdk {
    @Override // ads.AdsSdk
    public void init(AATKitConfiguration aATKitConfiguration) {
        k_2.h(aATKitConfiguration, "config");
        AATKit.init(aATKitConfiguration);
    }

    @Override // ads.AdsSdk
    public void onActivityPause(Activity activity) {
        k_2.h(activity, "activity");
        // Pause and resume are dropped until AATKit reports that it is initialized, so lifecycle
        // calls that arrive before init do nothing.
        if (AATKit.isInitialized()) {
            AATKit.onActivityPause(activity);
        }
    }

    @Override // ads.AdsSdk
    public void onActivityResume(Activity activity) {
        k_2.h(activity, "activity");
        if (AATKit.isInitialized()) {
            AATKit.onActivityResume(activity);
        }
    }

    @Override // ads.AdsSdk
    public void reconfigure(AATKitRuntimeConfiguration aATKitRuntimeConfiguration) {
        k_2.h(aATKitRuntimeConfiguration, "config");
        // Reconfigure forwards without the isInitialized check that guards pause and resume.
        AATKit.reconfigure(aATKitRuntimeConfiguration);
    }

    @Override // ads.AdsSdk
    public void setLogLevel() {
        // Always passes the fixed level 4; the method takes no argument that could change it.
        AATKit.setLogLevel(4);
    }
}
