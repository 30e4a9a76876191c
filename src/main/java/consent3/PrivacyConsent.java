package consent3;

import adsdk.SdkCore;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import consent2.ConsentCode;

import gpp.GppData;

import java.lang.ref.WeakReference;

import prefs.PreferencesFactory;

import scs.log.ScsLogger;

import tcf.TcfData;

/**
 * Provides consent and ad configuration information retrieved from the consent managers.
 */
public final class PrivacyConsent {
	/**
	 * Weak reference to the application context.
	 */
	public final WeakReference<Context> contextRef;

	/**
	 * Opt out identifier.
	 */
	@Nullable
	public final String optOutId;

	/**
	 * Advertising identifier.
	 */
	@Nullable
	public final String advertisingId;

	/**
	 * Number identifying the selected consent state.
	 */
	@NonNull
	public final int consentState;

	/**
	 * Creates a new instance.
	 */
	public PrivacyConsent(@NonNull Context context, @Nullable String optOutId) {
		// The context is held weakly, so it can be cleared at any time. The readers below then
		// return null, or fall back to defaults, instead of keeping the context alive.
		this.contextRef = new WeakReference<>(context);
		this.optOutId = optOutId;

		String advertisingId = null;
		// The provider is read and invoked under the SdkCore class lock, the same lock
		// isLimitAdTracking uses.
		synchronized (SdkCore.class) {
			Object provider = SdkCore.advertisingIdProvider;
			if (provider != null) {
				try {
					// The method is looked up by name on the provider's own class. Any failure to
					// find it, invoke it or cast the result is caught below and leaves the
					// identifier null.
					String id = (String) provider.getClass().getDeclaredMethod("getAdvertisingID", Context.class)
							.invoke(SdkCore.advertisingIdProvider, context);
					// an all-zero identifier is not a usable advertising ID
					if (!"00000000-0000-0000-0000-000000000000".equalsIgnoreCase(id)) {
						advertisingId = id;
					}
				} catch (Exception e) {
					ScsLogger.getInstance().log("p", "Can not retrieve advertising ID due to Exception: " + e);
				}
			}
		}
		this.advertisingId = advertisingId;

		// An opt-out identifier always gives state 3. Without one, a non-empty advertising
		// identifier gives 2, and otherwise the state is 1.
		if (optOutId == null) {
			// no opt out identifier
			if (this.advertisingId != null && this.advertisingId.length() > 0) {
				this.consentState = 2;
			} else {
				this.consentState = 1;
			}
		} else {
			// opt out identifier set
			this.consentState = 3;
		}
	}


	/**
	 * Evaluates the GDPR state from the GPP data, the TCF data or the raw IAB preference value.
	 *
	 * @return result of the GPP or TCF check, or true unless the raw IAB gdprApplies value is 0
	 */
	public final boolean gdprApplies() {
		// When the context is gone, getGppData and getTcfData both return null, so only the
		// preference fallback runs.
		Context context = this.contextRef.get();

		GppData gppData = getGppData();

		// Valid GPP data takes precedence. If its check throws, the error is logged and the TCF
		// check runs next.
		if (gppData != null && gppData.valid) {
			try {
				return gppData.gdprApplies(context);
			} catch (GppData.GppException e) {
				ScsLogger.getInstance().warning("" + e.getMessage());
			}
		}

		TcfData tcfData = getTcfData();

		if (tcfData != null) {
			try {
				// A TCF result is returned as is. A GppException here yields false without falling
				// back to the preferences.
				return tcfData.gdprApplies(context);
			} catch (GppData.GppException e) {
				return false;
			}
		}

		// fall back to the raw IAB gdprApplies value
		SharedPreferences pref = PreferencesFactory.getPreferences(context);
		// The value is -1 when the key is absent.
		int applies = pref.getInt("IABTCF_gdprApplies", -1);

		return applies != 0;
	}

	/**
	 * Checks if the section is applicable of a GPP compliant consent framework.
	 *
	 * @return true if a compatible compliance framework specification is used
	 */
	public final boolean isGppSectionApplicable() {

		Context context = this.contextRef.get();
		// The default is true when there is no valid GPP data or when its check throws.
		boolean check = true;

		GppData gppData = getGppData();
		if (gppData != null && gppData.valid) {
			try {
				check = gppData.isSectionApplicable(context);
			} catch (GppData.GppException e) {
				ScsLogger.getInstance().warning("" + e.getMessage());
			}
		}

		return check;
	}


	/**
	 * Gets the uspPrivacy data provided by the IAB framework.
	 *
	 * @return uspPrivacy consent code containing the consent data, or null if not available
	 */
	@Nullable
	public final ConsentCode getUspPrivacy() {
		// read consent string from device memory
		Context context = this.contextRef.get();
		ConsentCode consent = null;

		if (context != null) {
			// read from preferences
			SharedPreferences preferences = PreferencesFactory.getPreferences(context);
			String uspPrivacyStr = preferences.getString("IABUSPrivacy_String", null);

			if (uspPrivacyStr != null) {
				consent = new ConsentCode(uspPrivacyStr);
			}
		}

		return consent;
	}

	/**
	 * Gets the GPP data provided by the IAB framework.
	 *
	 * @return GPP data
	 */
	@Nullable
	public final GppData getGppData() {
		// read consent string from device memory
		Context context = this.contextRef.get();
		GppData data = null;

		if (context != null) {
			// read consent string
			SharedPreferences pref = PreferencesFactory.getPreferences(context);

			int version = pref.getInt("IABGPP_HDR_Version", -1);
			String gppStr = pref.getString("IABGPP_HDR_GppString", null);
			String gppSID = pref.getString("IABGPP_GppSID", null);

			// Both the GPP string and the section IDs must be present. A missing version is passed
			// on as -1.
			if (gppStr != null && gppSID != null) {
				data = new GppData(gppStr, gppSID, version);
			}
		}

		return data;
	}

	/**
	 * Gets the consent/purpose information provided by the IAB framework using the TCF format.
	 *
	 * @return tcf data
	 */
	@Nullable
	public final TcfData getTcfData() {
		// read consent string from device memory
		Context context = this.contextRef.get();
		TcfData data = null;

		if (context != null) {
			// read consent string
			SharedPreferences pref = PreferencesFactory.getPreferences(context);
			String consentStr = pref.getString("IABTCF_TCString", null);


			// The legacy key is consulted only when the TCF string key is absent.
			if (consentStr == null) {
				// fallback to the legacy consent string key
				consentStr = pref.getString("IABConsent_ConsentString", null);
			}

			if (consentStr != null) {
				data = new TcfData(consentStr, false);
			}
		}

		return data;
	}

	/**
	 * Returns, if the limited advertising tracking is enabled.
	 *
	 * @return true if the limited advertising tracking is enabled, false otherwise
	 */
	public final boolean isLimitAdTracking() {
		Context context = this.contextRef.get();
		boolean limited = false;

		if (context != null) {
			synchronized (SdkCore.class) {
				Object provider = SdkCore.advertisingIdProvider;
				if (provider != null) {
					try {
						// A null result fails on unboxing, which is caught below, so the flag
						// stays false.
						limited = (Boolean) provider.getClass().getDeclaredMethod("isLimitAdTrackingEnabled", Context.class)
								.invoke(SdkCore.advertisingIdProvider, context);
					} catch (Exception e) {
						ScsLogger.getInstance().log("p", "Can not retrieve limited ad tracking flag due to Exception: " + e);
					}
				}
			}
		}

		return limited;
	}

}
