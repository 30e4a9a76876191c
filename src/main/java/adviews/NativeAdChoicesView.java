package adviews;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.AdResponseImpl;

import com.smartadserver.android.library.model.SASNativeAdElement;

/**
 * Container for the "AdChoices" view of a native ad.
 */
public final class NativeAdChoicesView extends FrameLayout {
    
    /**
     * Native ad element to which the current NativeAdChoicesView instance is attached.
     */
    @Nullable
    public SASNativeAdElement nativeAdElement;
    
    /**
     * The delegate view that is displayed instead of the default ad choice icon.
     */
    @Nullable
    public View delegateAdChoiceView;
    
    
    
    //--------------------------------------------------------------------------------------------
    // Getters/setters
    //--------------------------------------------------------------------------------------------
    
    /**
     * Gets the url where the user is redirected on clicking on the ad choice icon.
     * The default url is returned when the ad element has a response object or no url of its own.
     *
     * @return The url to be used.
     */
    @NonNull
    public String getAdChoicesUrl() {
        
        // This default is kept when there is no element, when the element has an ad response, or
        // when its own url is null or empty.
        String adChoicesURL = "https://equativ.com/end-users-privacy-policy/";
        if (nativeAdElement != null) {
            AdResponseImpl adResponse = nativeAdElement.adResponse;
            // The element's own url is used only when the element carries no ad response.
            if (adResponse == null && nativeAdElement.adChoicesUrl != null && !nativeAdElement.adChoicesUrl.isEmpty()) {
                adChoicesURL = nativeAdElement.adChoicesUrl;
            }
        }
        
        return adChoicesURL;
    }
    
    /**
     * Setter to use a custom "AdChoices" delegate view.
     *
     * @param delegateAdChoiceView the view to be used as the "AdChoices" view
     */
    public void setDelegateAdChoiceView(@Nullable View delegateAdChoiceView) {
        // The previous delegate is detached first, so two delegates are never attached at the same
        // time.
        if (this.delegateAdChoiceView != null) {
            removeView(this.delegateAdChoiceView);
        }
        this.delegateAdChoiceView = delegateAdChoiceView;
        addView(this.delegateAdChoiceView);
    }
    
    /**
     * Set the native ad element to which the current NativeAdChoicesView instance is attached.
     * @param nativeAdElement the native ad element to be set
     */
    public void setNativeAdElement(@Nullable SASNativeAdElement nativeAdElement) {
        // This only stores the reference. getAdChoicesUrl reads it on every call, so a change
        // shows up on the next call.
        this.nativeAdElement = nativeAdElement;
    }

    protected NativeAdChoicesView() {
        super(null);
    }
}
