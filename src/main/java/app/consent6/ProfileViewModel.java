/*
 * Holds a consent SDK instance, a SharedPreferences store and a LiveData of banner state for a
 * profile screen, and resolves the banner's primary and secondary colors from that state. The
 * nested factory builds the view model: it reads the multi-profile flag from the SDK's
 * default-user preference file, and when the flag is set it wraps that file in a
 * ProfilePreferences for the stored active profile ID; otherwise it passes the plain file on. Both
 * color getters read the LiveData value at call time, so they return null while no state has been
 * set.
 */
package app.consent6;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import prefs.PreferenceReader;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dx.k_2;

import data.ProfilePreferences;

import model.BannerViewState;

import ui.properties.BannerTextProperty;
import ui.properties.BannerUiProperty;
import ui.properties.ButtonProperty;

public final class ProfileViewModel extends AndroidViewModel {
    public final OTPublishersHeadlessSDK sdk;
    public final SharedPreferences preferences;
    /**
     * mutableState and state refer to one LiveData instance, so a value set through either is seen
     * by observers of both.
     */
    public final MutableLiveData<BannerViewState> mutableState;
    public final MutableLiveData<BannerViewState> state;

    public ProfileViewModel(Application application, OTPublishersHeadlessSDK oTPublishersHeadlessSDK, SharedPreferences sharedPreferences) {
        super(application);
        k_2.h(application, "application");
        this.sdk = oTPublishersHeadlessSDK;
        this.preferences = sharedPreferences;
        MutableLiveData<BannerViewState> mutableLiveData = new MutableLiveData<>();
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
    }

    public static final class ProfileViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;

        public ProfileViewModelFactory(Application application) {
            this.application = application;
        }

        /**
         * modelClass is not consulted: each call builds a new ProfileViewModel with its own new
         * OTPublishersHeadlessSDK.
         */
        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            Application app = this.application;
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
            SharedPreferences preferences = app.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0
            );
            SharedPreferences profileSharedPreferences = app.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0
            );
            boolean enableProfile = PreferenceReader.getBoolean(
                    Boolean.FALSE,
                    profileSharedPreferences,
                    "OT_ENABLE_MULTI_PROFILE"
            );

            SharedPreferences oTSharedPreferences = null;
            boolean useProfile = false;

            if (enableProfile) {
                useProfile = true;
                // An empty string is used when no active profile ID is stored.
                String activeProfileId = preferences.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                );
                oTSharedPreferences = new ProfilePreferences(
                        app,
                        preferences,
                        activeProfileId
                );
            }

            // With the flag set the view model gets the ProfilePreferences wrapper; with it unset
            // it gets the default-user file itself.
            SharedPreferences oTPreferences = useProfile ? oTSharedPreferences : preferences;

            k_2.g(
                    oTPreferences,
                    "OTSharedPreference(\n    \u2026      ).sharedPreferences"
            );
            OTPublishersHeadlessSDK sdkInstance = new OTPublishersHeadlessSDK(app);
            return (T) new ProfileViewModel(app, sdkInstance, oTPreferences);
        }
    }

    /**
     * Walks state, then uiProperty, then textProperty, then text, stopping at the first null, and
     * treats an empty text as absent; for example text "" with primaryColor "#123456" returns
     * "#123456".
     */
    public final String getPrimaryColor() {
        BannerViewState state = this.mutableState.getValue();
        BannerUiProperty uiProperty = state != null ? state.uiProperty : null;
        BannerTextProperty textProperty = uiProperty != null ? uiProperty.textProperty : null;
        String text = textProperty != null ? textProperty.text : null;
        if (!(text != null && text.length() != 0)) text = null;
        // falls back to the state's own color when the UI property has none
        return text != null ? text :
                (state != null ? state.primaryColor : null);
    }

    /**
     * Same resolution as getPrimaryColor but through the button property; for example a button
     * text "#FF0000" wins over any secondaryColor, while a null state returns null.
     */
    public final String getSecondaryColor() {
        BannerViewState state = this.mutableState.getValue();
        BannerUiProperty uiProperty = state != null ? state.uiProperty : null;
        ButtonProperty buttonProperty = uiProperty != null ? uiProperty.buttonProperty : null;
        String text = buttonProperty != null ? buttonProperty.getText() : null;
        if (!(text != null && text.length() != 0)) text = null;
        // falls back to the state's own color when the UI property has none
        return text != null ? text :
                (state != null ? state.secondaryColor : null);
    }
}
