/*
 * Sends feedback by building a FeedbackRequest from the caller's message, rating and email, plus a
 * fixed white label and the current language code. It hands the request to
 * FeedbackApi.sendFeedback with the caller's continuation and returns that result unchanged.
 */
package app.feedback.repository;

import group.swissmarketplace.feedback.api.FeedbackRequest;

import app.config2.Language;
import app.config2.LanguageCodes;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.feedback.api.FeedbackApi;

import kotlin.coroutines.Continuation;

public final class FeedbackRemoteSourceImpl implements FeedbackRemoteSource {
    public  final FeedbackApi api;

    public FeedbackRemoteSourceImpl(FeedbackApi api) {
        this.api = api;
    }

    public Object submitFeedback(Float rating, String email, String message, Continuation continuation) {

        // Locale.ROOT keeps the upper-casing independent of the device locale; "hg" becomes "HG",
        // so whiteLabel is "WL_HG".
        String brand = "hg".toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(brand, "toUpperCase(...)");
        String whiteLabel = "WL_".concat(brand);
        Language currentLanguage = LanguageCodes.current;

        Locale locale;

        // Falls back to the device default when no current language is set or the language carries
        // no locale; a German default, for example, yields "de".
        if (currentLanguage == null || (locale = currentLanguage.locale) == null) {
            Locale defaultLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
            locale = defaultLocale;
        }

        String languageCode = locale.getLanguage();

        Intrinsics.checkNotNullExpressionValue(languageCode, "language");
        // FeedbackRequest takes message, rating, email, then the language code and white label.
        FeedbackRequest request = new FeedbackRequest(message, rating, email, languageCode, whiteLabel, "Android", "6.0.1");

        return this.api.sendFeedback(request, continuation);
    }
}
