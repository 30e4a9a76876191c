/*
 * Success callback for one item's translation. It feeds the original item and its translated text
 * to the transform. It adds the resulting TextValue to the shared values list and counts that item
 * down on the counter shared with CountdownFailureHandler. When the counter reaches zero, it
 * resumes the coroutine with the whole list.
 */
package app.detail.domain;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listing.detail.items.TextValue;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class TranslationCollector extends Lambda implements Function1 {
    public final IntRef $counter;
    public final CancellableContinuation<List<Object>> $continuation;
    public final Function2<Object, String, Object> $transform;
    public final List<Object> $values;
    public final TextValue $value;

    public TranslationCollector(Function2 $transform, TextValue $value, IntRef $counter, CancellableContinuation $continuation, List $values) {
        super(1);
        this.$transform = $transform;
        this.$value = $value;
        this.$counter = $counter;
        this.$continuation = $continuation;
        this.$values = $values;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullExpressionValue(str, "translation");
        // The transform builds the translated item from the original item and the translated
        // string; its result is cast to TextValue.
        TextValue result = (TextValue) this.$transform.invoke(this.$value, str);
        IntRef $counter = this.$counter;
        List<Object> $values = this.$values;
        // Only a non-null result is added and counted down.
        if (result != null) {
            $values.add(result);
            --$counter.element;
        }
        // The zero check runs after the decrement. Example: 2 items start the counter at 2; the
        // first success leaves 1, and the second leaves 0 and resumes with both values.
        if ($counter.element == 0) {
            this.$continuation.resumeWith($values);
        }
        return Unit.INSTANCE;
    }
}
