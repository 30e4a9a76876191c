/*
 * Supplies objects to the SDK's dependency-injection container. Each instance is bound to one
 * static factory method through its case index, and get passes the DiConstructor to that method
 * and returns its result unchanged. Ten factories can be reached: indices 0 to 8 and a default
 * that covers every other value. Because one class serves many registrations, the index given at
 * construction has to match the type being registered.
 */
package app.smaato.handlers;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiFactory implements ClassFactory<Object> {
    public final int caseIndex;

    public DiFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Each case delegates to one of the SDK's DI factory methods
        switch (this.caseIndex) {
            case 0:
                return DiBrowserLayer.d(diConstructor);
            case 1:
                return DiDataCollectorLayer.c(diConstructor);
            case 2:
                return CoreModuleInterface.H(diConstructor);
            case 3:
                return CoreModuleInterface.I(diConstructor);
            case 4:
                return MvvmCommonInterface.g(diConstructor);
            case 5:
                return RichMediaLightModuleInterface.e(diConstructor);
            case 6:
                return VideoModuleInterface.w(diConstructor);
            case 7:
                return VideoModuleInterface.B(diConstructor);
            case 8:
                return DiMacros.d(diConstructor);
            // Index 9 and any value outside 0 to 8, including negatives, resolve through
            // DiPlayerLayer.t.
            default:
                return DiPlayerLayer.t(diConstructor);
        }
    }
}
