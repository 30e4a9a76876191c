/*
 * Runs once the translation model is ready and starts one translate call per item in the list.
 * Every call gets a TranslationCollector for success and a CountdownFailureHandler for failure.
 * All of them share the same counter, continuation and values list, so whichever callback finishes
 * the last pending item resumes the coroutine.
 */
package app.detail.domain;

import com.google.mlkit.nl.translate.Translator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

import listing.detail.items.TextValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import kotlinx.coroutines.CancellableContinuation;

public final class TranslationBatchStarter extends Lambda implements Function1 {
    public final IntRef $counter;
    public final CancellableContinuation<List<Object>> $continuation;
    public final List<Object> $values;
    public final List<Object> $list;
    public final Translator $translator;
    public final Function2<Object, String, Object> $transform;

    public TranslationBatchStarter(List $list, Translator $translator, Function2 $transform, IntRef $counter, CancellableContinuation $continuation, ArrayList $values) {
        super(1);
        this.$list = $list;
        this.$translator = $translator;
        this.$transform = $transform;
        this.$counter = $counter;
        this.$continuation = $continuation;
        this.$values = $values;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the model task's result and is ignored. Each element is cast to
        // TextValue, so a list holding anything else throws ClassCastException here.
        for (TextValue item : (List<TextValue>) (List) this.$list) {
            String value = item.getValue();
            // Values are appended as callbacks arrive, so their order in the result may differ
            // from the order of $list.
            this.$translator.translate(value).addOnSuccessListener(new TranslationCollector(this.$transform, item, this.$counter, this.$continuation, this.$values)::invoke).addOnFailureListener(new CountdownFailureHandler(this.$counter, this.$continuation, this.$values));
        }
        return Unit.INSTANCE;
    }
}
