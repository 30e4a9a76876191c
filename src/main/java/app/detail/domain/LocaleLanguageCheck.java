/*
 * Decides the target locale for a detected language and resumes a coroutine with it. It receives
 * its input through OnSuccessAdapter.
 */
package app.detail.domain;

import app.config2.Language;
import app.config2.LanguageCodes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class LocaleLanguageCheck extends Lambda implements Function1 {
    public final CancellableContinuation<Locale> $resultContinuation;

    public LocaleLanguageCheck(CancellableContinuation continuation) {
        super(1);
        this.$resultContinuation = continuation;
    }

    // Resumes with the target locale when the given language differs from it, otherwise with null
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Locale locale = null;
        // The target is the locale of LanguageCodes.current, falling back to the device default
        // when there is no current language or its locale is null.
        Language language = LanguageCodes.current;
        if (language != null) {
            locale = language.locale;
        }
        if (locale == null) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }
        // areEqual tolerates null, so a null input never matches and resumes with the locale.
        // Example: input "de" with a French target resumes with the French locale, while input
        // "fr" resumes with null.
        if (!Intrinsics.areEqual(str, locale.getLanguage())) {
            this.$resultContinuation.resumeWith(locale);
        } else {
            this.$resultContinuation.resumeWith((Object) null);
        }
        return Unit.INSTANCE;
    }
}
