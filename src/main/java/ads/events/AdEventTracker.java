/*
 * Tracks one ad request and reports its lifecycle events (call response, errors and timeouts,
 * shown, loading success, MRAID use, mediation errors, Open Measurement info, media info) to the
 * AdEventLogger singleton. startAdCall stores the start time, ad space, format, extra key/value
 * and reporting flag. reportAdCallResponse reads them and then clears the time, space and format;
 * most other reports use the stored space and format only when their own arguments are null. Every
 * report builds a list of data nodes, asks AdEventLogger.createError for an AdError and records
 * only when one is returned. resolveAdResultCode chooses the level for response-based events, and
 * vastEnabled adds price nodes and in some reports forces level 3.
 */
package ads.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o_2;
import androidx.fragment.app.m_2;

import timing.Modifier;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASNativeAdElement;

import remotelog.AdError;
import remotelog.LogListener;
import remotelog.SessionListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import enums.IntHashes;

import measurement.ErrorNode;
import measurement.MeasureNode;
import measurement.OpenMeasurementNode;

import smartdisplay.SmartAdServer;

import errors.NotNativeAdException;

import bidding.AdPrice;

import lognodes.MediaNode;
import lognodes.PriceNode;

import app.ad.AdFormat2;
import app.ad.AdResponse;
import app.ad.AdResponseImpl;
import app.ad.AdSpace;
import admodel.MediaAdResponse;

public final class AdEventTracker implements SessionListener, LogListener {
    /**
     * Set by startAdCall. While it is null, reportAdCallResponse does nothing.
     */
    @Nullable
    public Date requestTime = null;

    /**
     * Read and cleared by reportMediaInfo; while it is null, that report is skipped.
     */
    @Nullable
    public Date mediaStartTime = null;

    @Nullable
    public AdFormat2 adType = null;

    /**
     * extraKey and extraValue come from startAdCall and appear only in the ErrorNode of
     * reportAdResponseParsingError.
     */
    @NonNull
    public String extraKey = "";

    @NonNull
    public String extraValue = "";

    /**
     * vastEnabled is fixed by the constructor, while reportsEnabled is replaced on each
     * startAdCall; both are forwarded to every recordAdEvent call.
     */
    public boolean vastEnabled = false;
    public boolean reportsEnabled = false;

    /**
     * Fallback ad space used when a report gets a null space; it is cleared after a call response
     * is reported.
     */
    @Nullable
    public AdSpace adRequest = null;

    /**
     * Defaults to VAST off and no ad space until startAdCall supplies one.
     */
    public AdEventTracker() {
        this(false, null);
    }

    public AdEventTracker(boolean vastAllowed, @Nullable AdSpace adRequestData) {
        this.vastEnabled = vastAllowed;
        this.adRequest = adRequestData;
    }

    /**
     * Example: startAdCall at 1000 ms and this call at 1350 ms give response_time 350. A size of
     * -1 leaves response_size out. Without a preceding startAdCall nothing is reported.
     */
    public final void reportAdCallResponse(@Nullable AdResponse adResponse, long size, @NonNull int level) {
        if (this.requestTime == null) {
            return;
        }

        //Calculates the waiting time
        long waitingTime = Modifier.currentTimeMillis() - this.requestTime.getTime();

        //Adds size and waitingTime to a map
        HashMap timeMap = new HashMap();
        timeMap.put("response_time", waitingTime);
        if (size != -1L) {
            timeMap.put("response_size", size);
        }
        MeasureNode measureNode = new MeasureNode(timeMap);

        //Puts the measureNode and the price information if VAST is enabled
        ArrayList dataList = new ArrayList();
        dataList.add(measureNode);
        // The price node is added only when VAST is enabled and the response has ad content.
        if (this.vastEnabled && adResponse != null) {
            AdPrice adPrice = adResponse.getAdContent();
            if (adPrice != null) {
                PriceNode priceNode = new PriceNode(adPrice.cpm, adPrice.currency);
                dataList.add(priceNode);
            }
        }

        //Adds the event to the logs
        AdError adErrorLog = AdEventLogger.getInstance().createError("Ad call response", AdError.AdErrorType.INFO, "ad_call_response", SmartAdServer.getInstance().productId, dataList);
        if (adErrorLog != null) {
            AdEventLogger.getInstance().recordAdEvent(adErrorLog, this.adRequest, this.adType, adResponse, level, this.vastEnabled, this.reportsEnabled);
        }

        //Removes the error data before leaving
        this.requestTime = null;
        this.adRequest = null;
        this.adType = null;
    }

    /**
     * Must precede reportAdCallResponse. Calling it again restarts the timing and replaces the
     * stored space, format, extras and flag.
     */
    public final void startAdCall(@Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat, @NonNull  String key, @NonNull String value, boolean logEnabled) {
        //Stores the request data and its start time
        this.requestTime = new Date();
        this.adRequest = adSpace;
        this.adType = adFormat;
        this.extraKey = key;
        this.extraValue = value;
        this.reportsEnabled = logEnabled;
    }

    /**
     * Traced cases: VAST on with any response gives 3; otherwise a response with a non-null
     * getAdResponse gives 4; a null response gives 6, even with VAST on; a remaining response
     * gives 3 if its extras map has an "rtb" entry, else 2.
     */
    public final int resolveAdResultCode(@Nullable AdResponse adResponse) {
        int res;

        if (this.vastEnabled && adResponse != null) {
            res = 3;
        } else {
            if (adResponse != null && adResponse.getAdResponse() != null) {
                res = 4;
            } else  if (adResponse == null) {
                res = 6;
            } else {
                res = adResponse.getExtras() != null && adResponse.getExtras().get("rtb") != null ? 3 : 2;
            }
        }
        return res;
    }

    /**
     * Always recorded at level 6 with no response, and the explicit space or format takes
     * precedence over the stored ones.
     */
    public final void reportAdCallError(@NonNull Exception exception, @Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat) {
        ErrorNode errorNode = new ErrorNode(exception.toString(), null, null, null);
        ArrayList dataList = new ArrayList();
        dataList.add(errorNode);

        //Adds the event to the logs
        AdError adErrorlog = AdEventLogger.getInstance().createError("Ad call error", AdError.AdErrorType.ERROR, "ad_call_error", SmartAdServer.getInstance().productId, dataList);
        if (adErrorlog != null) {
            AdSpace referenceAdSpace = adSpace == null ? this.adRequest : adSpace;
            AdFormat2 referenceAdFormat = adFormat == null ? this.adType : adFormat;
            AdEventLogger.getInstance().recordAdEvent(adErrorlog, referenceAdSpace, referenceAdFormat,null, 6, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * Same data and level as reportAdCallError, but created as a WARNING with its own event name.
     */
    public final void reportAdCallTimeout(@NonNull Exception exception, @Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat) {
        ErrorNode errorNode = new ErrorNode(exception.toString(), null, null, null);
        ArrayList dataList = new ArrayList();
        dataList.add(errorNode);

        AdError adErrorLog = AdEventLogger.getInstance().createError("Ad call timeout", AdError.AdErrorType.WARNING, "ad_call_timeout", SmartAdServer.getInstance().productId, dataList);
        if (adErrorLog != null) {
            AdSpace referenceAdSpace = adSpace == null ? this.adRequest : adSpace;
            AdFormat2 referenceAdFormat = adFormat == null ? this.adType : adFormat;
            AdEventLogger.getInstance().recordAdEvent(adErrorLog, referenceAdSpace, referenceAdFormat,null, 6, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * status is the level unless VAST is on and a response exists. In that case the level becomes
     * 3 even when no price is found.
     */
    public final void reportAdLoadingTimeout(@NonNull Exception exception, @Nullable AdSpace adSpace, @Nullable AdFormat2 adType, @Nullable AdResponse adResponse, @Nullable MediaNode mediaNode, @Nullable int status) {
        //Sets variables used
        String adId = adResponse != null ? adResponse.getAdId() : null;
        int timeout = SmartAdServer.getInstance().timeoutMs;
        int res2 = status;

        //Puts data in ErrorNode
        ErrorNode errorNode = new ErrorNode(exception.toString(), adId, null, null);
        ArrayList dataList = new ArrayList();
        dataList.add(errorNode);

        //Puts the MediaNode in the list
        if (mediaNode != null) {
            dataList.add(mediaNode);
        }

        //Adds the price and forces result code 3 if VAST is enabled
        if (this.vastEnabled && adResponse != null) {
            AdPrice adPrice = adResponse.getAdContent();
            if (adPrice != null) {
                PriceNode priceNode = new PriceNode(adPrice.cpm, adPrice.currency);
                dataList.add(priceNode);
            }

            res2 = 3;
        }

        //Adds the event to the logs
        AdError adError = AdEventLogger.getInstance().createError("Ad loading timeout", AdError.AdErrorType.WARNING, "ad_loading_timeout", SmartAdServer.getInstance().productId, dataList);
        if (adError != null) {
            //Sets reference variables and tracks error
            AdSpace referenceAdSpace = adSpace == null ? this.adRequest : adSpace;
            AdFormat2 referenceAdFormat = adType == null ? this.adType : adType;
            AdEventLogger.getInstance().recordAdEvent(adError, referenceAdSpace, referenceAdFormat, adResponse, res2, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * The result code is computed from the response as given, but the record carries its
     * AdResponseImpl instead when one exists. No data nodes are attached.
     */
    public final void reportAdShown(@Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat, @Nullable AdResponse adResponse) {
        AdResponseImpl adResponseImpl = adResponse != null ? adResponse.getAdResponse() : null;
        int resultCode = this.resolveAdResultCode(adResponse);

        AdError adError = AdEventLogger.getInstance().createError("Ad shown", AdError.AdErrorType.INFO, "ad_shown", SmartAdServer.getInstance().productId, null);
        if (adError != null) {
            AdSpace referenceAdSpace = adSpace == null ? this.adRequest : adSpace;
            AdFormat2 referenceAdFormat = adFormat == null ? this.adType : adFormat;
            AdResponse referenceResponse = adResponseImpl == null ? adResponse : adResponseImpl;
            AdEventLogger.getInstance().recordAdEvent(adError, referenceAdSpace, referenceAdFormat, referenceResponse, resultCode, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * An errorCode of 0 gives the bare message; any other value is appended through o_2.i. Only
     * the stored space and format are used.
     */
    public final void reportRemoteConfigError(@Nullable int errorCode) {
        String message;

        if (errorCode != 0) {
            message = "Invalid additional parameters ".concat(o_2.i(errorCode));
        } else {
            message = "Invalid additional parameters";
        }

        AdError adErrorLog = AdEventLogger.getInstance().createError(message, AdError.AdErrorType.ERROR, "remote_configuration_error", SmartAdServer.getInstance().productId, null);
        if (adErrorLog != null) {
            AdEventLogger.getInstance().recordAdEvent(adErrorLog, this.adRequest, this.adType, null, 6, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * The ErrorNode id is the response's ad id, or defaultAdId when there is no response. The ad
     * space is always the stored one.
     */
    public final void reportInvalidAdResponse(@NonNull Exception exception, @Nullable AdFormat2 adFormat, @Nullable AdResponse adResponse, @NonNull int status, @Nullable String defaultAdId) {
        String adId = adResponse != null ? adResponse.getAdId() : defaultAdId;
        ErrorNode errorNode = new ErrorNode(exception.toString(), adId, null, null);

        ArrayList dataList = new ArrayList();
        dataList.add(errorNode);

        int res1 = status;
        if (this.vastEnabled && adResponse != null) {
            AdPrice adPrice = adResponse.getAdContent();
            if (adPrice != null) {
                PriceNode priceNode = new PriceNode(adPrice.cpm, adPrice.currency);
                dataList.add(priceNode);
            }

            res1 = 3;
        }

        //Creates the log entry
        AdError adError = AdEventLogger.getInstance().createError("Ad response invalid format error", AdError.AdErrorType.ERROR, "ad_response_invalid_format_error", SmartAdServer.getInstance().productId, dataList);
        if (adError != null) {
            //Sets reference variables used to log event
            AdFormat2 referenceAdFormat = adFormat == null ? this.adType : adFormat;
            AdEventLogger.getInstance().recordAdEvent(adError, this.adRequest, referenceAdFormat, adResponse, res1,this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * The ErrorNode's second value comes from adElement.F when an element is given, otherwise from
     * adId. The price comes from adElement.G. The element itself is passed as the response, at
     * level 6.
     */
    public final void reportAdResponseParsingError(@NonNull NotNativeAdException exception, @Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat, @Nullable SASAdElement adElement, @Nullable String adId) {
        //Ajout des informations à l'erreur
        String extraId = adElement != null ? adElement.F : adId;
        ErrorNode errorNode = new ErrorNode(exception.toString(), extraId, this.extraKey, this.extraValue);

        ArrayList dataList = new ArrayList();
        dataList.add(errorNode);

        if (this.vastEnabled && adElement != null) {
            AdPrice price = adElement.G;
            if (price != null) {
                PriceNode priceNode = new PriceNode(price.cpm, price.currency);
                dataList.add(priceNode);
            }
        }

        AdError adError = AdEventLogger.getInstance().createError("Ad response JSON parsing error", AdError.AdErrorType.ERROR, "ad_response_json_parsing_error", SmartAdServer.getInstance().productId, dataList);
        if (adError != null) {
            //Sets reference variables used to log event
            AdSpace referenceAdSpace = adSpace == null ? this.adRequest : adSpace;
            AdFormat2 referenceAdFormat = adFormat == null ? this.adType : adFormat;
            AdResponse referenceAdResponse = adElement;

            AdEventLogger.getInstance().recordAdEvent(adError, referenceAdSpace, referenceAdFormat, referenceAdResponse, 6, this.vastEnabled, this.reportsEnabled);
        }
    }

    public final void reportMraidFeatureUsed(@Nullable String featureVerb, @Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat, @Nullable SASAdElement adElement) {
        // The ad_markup entry holds the element's a field, or "no data" when no element is given.
        HashMap markup = m_2.d("ad_markup", adElement != null ? adElement.a : "no data");

        MeasureNode measureNode = new MeasureNode(markup);
        ArrayList measureNodeList = new ArrayList();
        measureNodeList.add(measureNode);

        // A null featureVerb appears as "null" in the message through String.valueOf.
        AdError adError = AdEventLogger.getInstance().createError("MRAID feature used : ".concat(String.valueOf(featureVerb)), AdError.AdErrorType.DEBUG, "mraid_feature_used", SmartAdServer.getInstance().productId, measureNodeList);
        if (adError != null) {
            AdSpace referenceAdSpace = adSpace == null ? this.adRequest : adSpace;
            AdFormat2 referenceAdFormat = adFormat == null ? this.adType : adFormat;
            AdResponse referenceAdResponse = adElement;

            AdEventLogger.getInstance().recordAdEvent(adError, referenceAdSpace, referenceAdFormat, referenceAdResponse, 6, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * A null exception message becomes an empty string, and the label comes from the mediation
     * response when given. The event is recorded at level 4.
     */
    public final void reportMediationError(@NonNull Exception exception, @Nullable AdSpace adSpace, @Nullable AdFormat2 adFormat, @Nullable AdResponseImpl adResponseImpl) {
        String label = adResponseImpl != null ? adResponseImpl.label : null;
        String message;
        if (exception.getMessage() != null) {
            message = exception.getMessage();
        } else {
            message = "";
        }

        ErrorNode errorNode = new ErrorNode(message, label, null, null);
        ArrayList dataList = new ArrayList();
        dataList.add(errorNode);

        AdError adErrorLog = AdEventLogger.getInstance().createError("Ad mediation error", AdError.AdErrorType.ERROR, "ad_mediation_error", SmartAdServer.getInstance().productId, dataList);
        if (adErrorLog != null) {
            AdEventLogger.getInstance().recordAdEvent(adErrorLog, adSpace == null ? this.adRequest : adSpace, adFormat == null ? this.adType : adFormat, adResponseImpl, 4, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * The format is always NATIVE, whatever the stored adType is, and the data list stays empty. A
     * null element resolves to level 6 and is recorded with a null response.
     */
    public final void reportNativeAdLoaded(@Nullable SASNativeAdElement element) {
        AdResponse adResponse = element;
        AdFormat2 nativeFormat = AdFormat2.NATIVE;
        ArrayList dataList = new ArrayList();
        int resultCode = this.resolveAdResultCode(element);
        AdResponseImpl adResponseImpl;
        // Code 4 is only returned for a non-null element, so reading element.D here cannot hit a
        // null element. When D is non-null, it replaces the element in the record.
        if (resultCode == 4) {
            adResponseImpl = element.D;
        } else {
            adResponseImpl = null;
        }

        AdError adErrorLog = AdEventLogger.getInstance().createError("Ad loading success", AdError.AdErrorType.INFO, "ad_loading_success", SmartAdServer.getInstance().productId, dataList);
        if (adErrorLog != null) {
            AdEventLogger logger = AdEventLogger.getInstance();
            AdSpace adSpace = this.adRequest;
            if (adResponseImpl != null) {
                adResponse = adResponseImpl;
            }

            logger.recordAdEvent(adErrorLog, adSpace, nativeFormat, adResponse, resultCode, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * Falls back to "Error not defined." when the exception or its message is null; infoType goes
     * into the OpenMeasurementNode.
     */
    public final void reportOmApiError(@Nullable IllegalArgumentException exception, @Nullable String firstInfo, @Nullable String secondInfo, @NonNull int infoType) {
        String message;
        if (exception != null && exception.getMessage() != null) {
            message = exception.getMessage();
        } else {
            message = "Error not defined.";
        }

        ErrorNode errorNode = new ErrorNode(message, null, null, null);
        OpenMeasurementNode openMeasurementNode = new OpenMeasurementNode(firstInfo, secondInfo, infoType);
        ArrayList dataList = new ArrayList();
        dataList.add(errorNode);
        dataList.add(openMeasurementNode);

        AdError adErrorLog = AdEventLogger.getInstance().createError("Open Measurement API Error", AdError.AdErrorType.ERROR, "om_api_error", SmartAdServer.getInstance().productId, dataList);
        if (adErrorLog != null) {
            AdEventLogger.getInstance().recordAdEvent(adErrorLog, this.adRequest, this.adType, null, 6, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * Always uses info type 1 and the DEBUG error type.
     */
    public final void reportOmidInfo(@Nullable String firstInfo, @Nullable String secondInfo) {
        OpenMeasurementNode openMeasurementNode = new OpenMeasurementNode(firstInfo, secondInfo, 1);
        ArrayList dataList = new ArrayList();
        dataList.add(openMeasurementNode);

        AdError adErrorLog = AdEventLogger.getInstance().createError("Open Measurement ID info", AdError.AdErrorType.DEBUG, "omid_info", SmartAdServer.getInstance().productId, dataList);
        if (adErrorLog != null) {
            AdEventLogger.getInstance().recordAdEvent(adErrorLog, this.adRequest, this.adType, null, 6, this.vastEnabled, this.reportsEnabled);
        }
    }

    /**
     * Clearing mediaStartTime right after the measurement means a second report for the same start
     * is skipped. vast_loading_time is added only when it is positive.
     */
    public final void reportMediaInfo(@Nullable MediaAdResponse mediaAdResponse, @NonNull int mediaCode, @NonNull int mediaSubcode, @NonNull String mediaDescription, long firstMediaValue, long secondMediaValue, long thirdMediaValue, long fourthMediaValue, long vastLoadingTime) {
        //Calculates initial media loading time if media playing is started
        if (this.mediaStartTime == null) {
            return;
        }
        long mediaLoadingTime = Modifier.currentTimeMillis() - this.mediaStartTime.getTime();
        AdResponse adResponse = mediaAdResponse;
        this.mediaStartTime = null;

        //Adds all loaded times into a map
        HashMap<String, Long> timeMap = new HashMap();
        timeMap.put("media_loading_time", mediaLoadingTime);
        if (vastLoadingTime > 0L) {
            timeMap.put("vast_loading_time", vastLoadingTime);
        }

        //Puts the map in a MeasureNode and the media data in a MediaNode
        MeasureNode timeNode = new MeasureNode(timeMap);
        MediaNode mediaNode = new MediaNode(mediaCode, mediaSubcode, mediaDescription, firstMediaValue, secondMediaValue, thirdMediaValue, fourthMediaValue);
        ArrayList dataList = new ArrayList();
        dataList.add(timeNode);
        dataList.add(mediaNode);

        //Adds the price or the mediation response depending on the result code
        int resultCode = this.resolveAdResultCode(mediaAdResponse);
        // A null mediaAdResponse skips the switch and is recorded with level 6.
        if (mediaAdResponse != null) {
            // The switch goes on IntHashes.ordinal of the result code, not on the code itself.
            // Other ordinals add nothing and keep the original response.
            switch (IntHashes.ordinal(resultCode)) {
                case 2:
                    if (this.vastEnabled) {
                        AdPrice price = mediaAdResponse.G;
                        if (price != null) {
                            PriceNode priceNode = new PriceNode(price.cpm, price.currency);
                            dataList.add(priceNode);
                        }
                    }
                    break;
                case 3:
                    AdResponseImpl responseImpl = mediaAdResponse.responseImpl;
                    if (responseImpl != null) {
                        adResponse = responseImpl;
                    }
                    break;
            }
        }

        AdError adErrorLog = AdEventLogger.getInstance().createError("Media info", AdError.AdErrorType.INFO, "media_info", SmartAdServer.getInstance().productId, dataList);
        if (adErrorLog != null) {
            AdEventLogger.getInstance().recordAdEvent(adErrorLog, this.adRequest, this.adType, adResponse, resultCode, this.vastEnabled, this.reportsEnabled);
        }
    }
}
