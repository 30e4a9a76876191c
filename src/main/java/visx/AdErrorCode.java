/*
 * Defines the catalogue of ad failures, one constant per failure with a numeric code, message,
 * category and description. When the enum class is first initialised, all constants are indexed
 * into four public lookup maps, one per field.
 */
package visx;

import java.util.HashMap;

/**
 * Each constant carries a numeric code, a message, a category and a description. The codes grow by
 * hundreds per category, and handleAdResponse passes the raw ints 102, 200, 201, 202 and 400 to
 * match these constants.
 */
public enum AdErrorCode {
    //First Constant
    GENERIC_ERROR(-1,
            "",
            "Network / Request",
            "Generic error"),

    //Request
    AD_REQUEST_EXCEPTION(100, "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.", "Network / Request", "Request failed with uncaught exception"),
    AD_REQUEST_TIMEOUT(101, "VIS.X: Ad was requested, but did not receive respond in time. Check the network connection and try again.", "Network / Request", "Request has timed out"),
    /**
     * The null-response message in handleAdResponse starts with this text plus extra information,
     * but it is passed as the raw code 102, not as this constant.
     */
    AD_REQUEST_SERVER_ISSUE(102, "VIS.X: Ad was requested, but server has responded with HTTP Status Code 5xx. Try again later.", "Network / Request", "Request is giving 5xx"),
    AD_REQUEST_BAD_RESPONSE(103, "VIS.X: Ad was requested, but server has responded with HTTP Status Code 4xx. Please ensure proper integration and try again. If this error remains, get in touch with YOC to validate your integration.", "Network / Request", "Request is giving 4xx"),

    //Response
    AD_RESPONSE_EXCEPTION(200, "VIS.X: Ad response has failed due to an exception. See stack trace for additional information.", "Network / Response", "Response failed with uncaught exception"),
    INVALID_JSON(201, "VIS.X: Ad response contains malformed JSON. Get in touch with YOC to validate your integration.", "Network / Response", "Ad Response contains malformed JSON"),
    NO_AD(202, "VIS.X: There is no ad to show.", "Network / Response", "Ad Response has no ad to deliver "),

    //Mediation
    MEDIATION_EXCEPTION(300, "VIS.X: Mediation has failed due to an exception. See stack trace for additional information", "Mediation", "Mediation has failed with uncaught exception"),
    MEDIATION_TIMEOUT(301, "VIS.X: Mediation Partner did not receive respond in time and will be skipped.", "Mediation", "Mediation partner has a timeout"),
    MEDIATION_CLASS_NOT_FOUND(302, "VIS.X: Mediation object received, but the class is not found in your project. Please get in touch with YOC for additional support.", "Mediation", "Mediation Received, but Adapter missing"),
    MEDIATION_NO_AD(303, "VIS.X: Mediation was activated, but there is no ad to show.", "Mediation", "Mediation Waterfall ended with NoAd"),

    //Rendering
    AD_RENDERING_EXCEPTION(400, "VIS.X: Initiating the AdView and / or WebView has failed due to an exception. See stack trace for additional information.", "Rendering", "Rendering Failed with uncaught exception"),

    //LifeTime
    AD_VIEW_EXCEPTION(500, "VIS.X: VisxAdView and / or WebView has crashed due to an exception. See stack trace for additional information.", "LifeTime", "The AdView or WebView has crashed uncaught exception"),
    AD_VIEW_EXPIRED(501, "VIS.X: Ad has been rendered but impression is already expired. Please make sure to display called ads within expiration timeout. Get in touch with YOC additional support.", "LifeTime", "Impression expired"),
    /**
     * The codes jump from 501 to 503, and no constant uses 502.
     */
    INTERSTITIAL_INTERRUPTED(503, "VIS.X: Interstitial started to be loaded, but was was interrupted to finish properly.", "LifeTime", "Interstitial is loading into an Activity, but the Activity is destroyed before Creative is displayed.");

    public final String message;
    public final int code;
    public final String category;
    public final String description;

    /**
     * The parameter order (code, message, category, description) differs from the field
     * declaration order, so callers must follow the parameters.
     */
    AdErrorCode(int code, String message, String category, String description){
        this.message = message;
        this.code = code;
        this.category = category;
        this.description = description;
    }

    /**
     * These are raw, public, mutable maps with no generic types, so lookups return Object and need
     * a cast to AdErrorCode.
     */
    public static final HashMap byMessage = new HashMap<>();
    /**
     * Categories are shared and put overwrites, so the last constant declared in each category
     * wins. Example: "Network / Request" maps to AD_REQUEST_BAD_RESPONSE, and "LifeTime" maps to
     * INTERSTITIAL_INTERRUPTED. This gives five entries for sixteen constants.
     */
    public static final HashMap byCategory = new HashMap<>();
    public static final HashMap byDescription = new HashMap<>();
    /**
     * Keys are autoboxed Integers, so byCode.get(201) returns INVALID_JSON. All sixteen codes are
     * distinct, so every constant has its own entry.
     */
    public static final HashMap byCode = new HashMap<>();

    static {
        // The maps are assigned before this block runs because their initialisers come first in
        // the text. values() returns the constants in declaration order, which decides which
        // constant wins in byCategory.
        for (AdErrorCode e : AdErrorCode.values()) {
            byMessage.put(e.message, e);
            byCategory.put(e.category, e);
            byDescription.put(e.description, e);
            byCode.put(e.code, e);
        }
    }
}
