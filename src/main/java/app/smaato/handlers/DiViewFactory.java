/*
 * Binds each instance to one static DI factory method through its case index, and get returns that
 * method's result for the given DiConstructor. Six methods can be reached: indices 0 to 4
 * explicitly, and the default for any other value.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiViewFactory implements ClassFactory<Object> {
    public final int caseIndex;

    public DiViewFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Each case delegates to one of the SDK's DI factory methods
        switch (this.caseIndex) {
            case 0:
                return DiBrowserLayer.f(diConstructor);
            case 1:
                return CoreModuleInterface.N(diConstructor);
            case 2:
                return MvvmCommonInterface.c(diConstructor);
            case 3:
                return OMViewabilityPlugin.b(diConstructor);
            case 4:
                return RichMediaLightModuleInterface.u(diConstructor);
            // Index 5 and any value outside 0 to 4, negative or larger, resolve through
            // DiPlayerLayer.d.
            default:
                return DiPlayerLayer.d(diConstructor);
        }
    }
}
