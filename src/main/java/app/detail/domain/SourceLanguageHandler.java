/*
 * Receives a detected source language string and forwards it to a TranslatorCreator, which then
 * builds the translator for it.
 */
package app.detail.domain;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SourceLanguageHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> $onSourceLanguage;

    public SourceLanguageHandler(TranslatorCreator $onSourceLanguage) {
        super(1);
        this.$onSourceLanguage = $onSourceLanguage;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string throws NullPointerException here instead of reaching TranslatorCreator
        // with a null source language.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        this.$onSourceLanguage.invoke(str);
        return Unit.INSTANCE;
    }
}
