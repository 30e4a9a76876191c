/*
 * Picks and starts a mediation adapter for a backfilled ad, with the constructor doing all the
 * work. filterAvailableAdapters keeps the configs whose class can be instantiated. The first
 * survivor is instantiated again and, if it is an AdLifecycle, receives the ad's extra parameters
 * through addMediationParameters and is told to load. An empty list, a class that is not an
 * AdLifecycle, or one of three reflection exceptions is reported to actionTracker as a failed
 * load. buildClassName joins the package and class names.
 */
package app.mediation;

import sdk.util.SdkUtils;

import ad.view.VisxAdViewManager;

import adview.AdLifecycle;

import android.content.pm.PackageManager;
import android.util.Log;

import backfill.BackfillingResponse;
import backfill.MediationAdapterConfig;

import com.zendelia.visx.sdk.adview.tracker.ActionTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import logging.LogLevel;

import tracker.ActionTrackerAdapter;

import visx.ActionTrackerImpl;
import visx.AdErrorCode;
import visx.request.AdRequestBuilder.PackageIdHelper;

public final class BackfillingMediationHandler {

    /**
     * The ad whose extraParams are written by addMediationParameters and which is passed to the
     * failure callbacks.
     */
    public final VisxAdViewManager ad;
    public final ActionTrackerImpl actionTracker;
    /**
     * Configs that passed filterAvailableAdapters, kept in their original order; only the first
     * one is used.
     */
    public final ArrayList adapters = new ArrayList();
    /**
     * Set only when the first config's class instantiates as an AdLifecycle, and null otherwise.
     */
    public AdLifecycle mediationAdapter;

    public BackfillingMediationHandler(final BackfillingResponse backfillingResponse, final VisxAdViewManager ad,
                                       final ActionTrackerImpl actionTracker, final ActionTracker actionTrackerListener) {

        this.ad = ad;
        this.actionTracker = actionTracker;

        // Only the constructor's side effects are needed here.
        new ActionTrackerAdapter(actionTrackerListener, ad);
        ad.getContextNonNull();

        // An exception while filtering is logged, and construction carries on with the configs
        // accepted before it.
        try {
            final LinkedList list = backfillingResponse.mediationAdapters;
            if (list != null) {
                filterAvailableAdapters(list);
            }
        } catch (final Exception e2) {
            e2.printStackTrace();
            Log.e("VISX_SDK --->", "BackfillingResponse parsing issue: ", e2);
        }

        // An empty list, whether from a null mediationAdapters or from no class being found, leads
        // to the no-ad failure in the else branch.
        final MediationAdapterConfig commonMediationAdapter = (adapters.size() > 0) ? (MediationAdapterConfig) adapters.get(0) : null;
        if ((commonMediationAdapter != null)) {
            try {
                final String adapterName = commonMediationAdapter.className;
                if(adapterName!=null){
                    SdkUtils.logDetailed(4,"BackfillingMediationHandler", adapterName, LogLevel.DEBUG, "initMediation()", ad);
                }
                final String classViaAdapter = buildClassName(commonMediationAdapter.classPackage, commonMediationAdapter.className);
                // Creates a second instance through the no-argument constructor; the one made
                // while filtering is discarded.
                final Object object = Class.forName(classViaAdapter).newInstance();
                if (object instanceof AdLifecycle) {
                    // Parameters are merged before loadAd, so the config map already holds them
                    // when loadAd runs.
                    addMediationParameters(commonMediationAdapter);
                    mediationAdapter = (AdLifecycle) object;
                    if (mediationAdapter != null) {
                        mediationAdapter.loadAd();
                    }
                } else {
                    reportMediationNotFound();
                }
            } catch (InstantiationException e) {
                reportClassNotFound(" InstantiationException: " + e, "initMediation()");
            } catch (IllegalAccessException e) {
                reportClassNotFound(" IllegalAccessException: " + e, "initMediation()");
            } catch (ClassNotFoundException e) {
                reportClassNotFound(" ClassNotFoundException: " + e, "initMediation()");
            }
        } else {
            final HashMap errorCodes = AdErrorCode.codeMap;
            actionTracker.onAdLoadingFailed(ad, "VIS.X: Mediation was activated, but there is no ad to show.", 303, true);
            SdkUtils.logDetailed(2,"BackfillingMediationHandler","VIS.X: Mediation was activated, but there is no ad to show.", LogLevel.DEBUG, "initMediation()", ad);
        }
    }

    /**
     * Returns "package.class" when both parts are non-empty, so "com.example" and "Adapter" give
     * "com.example.Adapter". Otherwise it logs a warning and returns an empty string, which
     * Class.forName rejects with ClassNotFoundException.
     */
    public static String buildClassName(final String packageName, final String className) {
        final String classNameToEstablish = "";
        if ((packageName == null || packageName.length() == 0) || (className == null || className.length() == 0)) {
            SdkUtils.logWarning("Class package and/or className null or empty " + "| classPackage value: " + packageName
                    + " className value: " + className);
        } else {
            return packageName + "." + className;
        }
        return classNameToEstablish;
    }

    /**
     * Reports a failed load with code 302 and a fixed message, and logs the detailed message under
     * the caller's method name, so the callback text stays the same while the log tells the causes
     * apart.
     */
    public void reportClassNotFound(final String message, final String methodName) {
        final HashMap errorCodes = AdErrorCode.codeMap;
        actionTracker.onAdLoadingFailed(ad,
                "VIS.X: Mediation object received, but the class is not found in your project. Please get in touch with Examplesoft for additional support.",
                302, true);
        SdkUtils.logDetailed(2,"BackfillingMediationHandler", message, LogLevel.WARNING, methodName, ad);
    }

    /**
     * Walks the list by index and logs null entries with their position. A non-null config goes
     * into adapters only if isClassFound succeeds; otherwise a warning naming its package and
     * class is logged. Example: a list of a config with an empty package, a null and a valid
     * config keeps only the third. Duplicates are kept.
     */
    public void filterAvailableAdapters(final LinkedList list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                final String packageName = (((MediationAdapterConfig) list.get(i)) != null) ? ((MediationAdapterConfig) list.get(i)).classPackage : null;
                final String className = (((MediationAdapterConfig) list.get(i)) != null) ? ((MediationAdapterConfig) list.get(i)).className : null;
                final String classViaAdapter = buildClassName(packageName, className);
                if (isClassFound(classViaAdapter)) {
                    adapters.add(list.get(i));
                } else {
                    SdkUtils.logWarning("Class for package: " + ((((MediationAdapterConfig) list.get(i)) != null) ? ((MediationAdapterConfig) list.get(i)).classPackage
                            : null) + " with className " + (((MediationAdapterConfig) list.get(i)) != null ? ((MediationAdapterConfig) list.get(i)).className
                            : null) + " not found");
                }
            } else {
                SdkUtils.logWarning("Mediation Adapter in Mediation List on position " + i + " is NULL");
            }
        }
    }

    /**
     * Instantiates the class to test it, so the constructor's side effects happen, and the
     * AdLifecycle type is not checked. Each failure is only logged; the constructor reports the
     * outcome once the list has been filtered.
     */
    private boolean isClassFound(final String className) {

        // Becomes true only after newInstance returns, so a class that loads but fails
        // instantiation with one of the caught exceptions counts as not found.
        boolean created = false;

        try {
            final Object object = Class.forName(className).newInstance();
            created = true;
        } catch (InstantiationException e) {
            SdkUtils.logDetailed(2,"BackfillingMediationHandler", " InstantiationException: " + e, LogLevel.WARNING, "isClassFound()", ad);
        } catch (IllegalAccessException e) {
            SdkUtils.logDetailed(2,"BackfillingMediationHandler", " IllegalAccessException: " + e, LogLevel.WARNING, "isClassFound()", ad);
        } catch (ClassNotFoundException e) {
            SdkUtils.logDetailed(2,"BackfillingMediationHandler", " ClassNotFoundException: " + e, LogLevel.WARNING, "isClassFound()", ad);
        }

        return created;
    }

    /**
     * Does nothing when the config has no parameters map. Otherwise it fills ad.extraParams with
     * the wrapper fields, the ad unit id and the app's bundle id. It then copies all of
     * ad.extraParams into the config's map, overwriting any entries with the same key.
     */
    public void addMediationParameters(final MediationAdapterConfig mediationAdapterConfig) {
        final Map<String, String> mediationExtraParameter = mediationAdapterConfig.parameters;
        if (mediationExtraParameter != null) {
            ad.extraParams.put("wrapperType", "visx_sdk_android");
            ad.extraParams.put("wrapperVersion", "4.1.2");
            ad.extraParams.put("auid", ad.adUnitId);
            try {
                String appPackage = PackageIdHelper.getBundleId(ad.getContextNonNull());
                ad.extraParams.put("bi", appPackage);
            } catch (PackageManager.NameNotFoundException e) {
                String errorMessage = "App package cannot be obtained for mediation parameter -> ";
                Log.e("VISX-SDK", errorMessage + e.getMessage());
            }
            mediationExtraParameter.putAll(ad.extraParams);

        }
    }

    /**
     * Gives the same callback as reportClassNotFound, but logs the fixed message tagged
     * initMediation(); it is used when the class exists but is not an AdLifecycle.
     */
    public void reportMediationNotFound() {
        final HashMap errorCodes = AdErrorCode.codeMap;
        actionTracker.onAdLoadingFailed(ad,
                "VIS.X: Mediation object received, but the class is not found in your project. Please get in touch with Examplesoft for additional support.",
                302, true);
        SdkUtils.logDetailed(2,"BackfillingMediationHandler",
                "VIS.X: Mediation object received, but the class is not found in your project. Please get in touch with Examplesoft for additional support.",
                LogLevel.WARNING, "initMediation()", ad);
    }
}
