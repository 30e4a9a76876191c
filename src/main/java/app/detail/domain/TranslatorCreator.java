/*
 * Given the detected source language, prepares a translation of the whole list into the target
 * locale's language. It sets a counter to the list size, builds an on-device translator for the
 * language pair and asks for its model. Once the model is ready, TranslationBatchStarter
 * translates each item. If the download fails, the coroutine gets an empty list.
 */
package app.detail.domain;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import brarovel.TranslateUseCase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class TranslatorCreator extends Lambda implements Function1 {
    public final List<Object> $list;
    public final TranslateUseCase $translatorManager;
    public final Locale $target;
    public final Function2<Object, String, Object> $transform;
    public final CancellableContinuation<List<Object>> $continuation;

    public TranslatorCreator(List list, TranslateUseCase translatorManager, Locale locale, Function2 function2, CancellableContinuation continuation) {
        super(1);
        this.$list = list;
        this.$translatorManager = translatorManager;
        this.$target = locale;
        this.$transform = function2;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "sourceLanguage");
        // The counter starts at the item count; e.g. 4 items set it to 4, and the batch resumes
        // once the success and failure callbacks bring it to 0.
        IntRef intRef = new IntRef();
        intRef.element = this.$list.size();
        // A fresh results list per call, shared by every callback of this batch.
        ArrayList arrayList = new ArrayList();
        // Builds the on-device translator from the source language to the target locale's language
        String language = this.$target.getLanguage();
        // Both codes must be non-null; a null throws here, before any translator is created.
        String source = Preconditions.checkNotNull(str);
        String target = Preconditions.checkNotNull(language);
        TranslatorOptions options = new TranslatorOptions.Builder().setSourceLanguage(source).setTargetLanguage(target).build();
        Translator translator = Translation.getClient(options);
        // Waits for the translation model before the batch is started
        Task modelTask = translator.downloadModelIfNeeded();
        // The batch only starts on download success, so no translate call runs before the model is
        // available.
        modelTask.addOnSuccessListener(new TranslationBatchStarter(this.$list, translator, this.$transform, intRef, this.$continuation, arrayList)::invoke).addOnFailureListener(new EmptyListOnFailure(this.$continuation));
        return Unit.INSTANCE;
    }
}
