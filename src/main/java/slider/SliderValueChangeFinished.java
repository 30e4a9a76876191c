/*
 * Zero-argument wrapper that calls onValueChangeFinished with the value held in the shared
 * FloatRef. SliderValueChangeHandler writes that ref.
 */
package slider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SliderValueChangeFinished extends Lambda implements Function0 {

    public final Function1<? super Float, Unit> onValueChangeFinished;

    public final FloatRef floatRef;

    public SliderValueChangeFinished(Function1<? super Float, Unit> function1, FloatRef floatRef) {
        super(0);
        this.onValueChangeFinished = function1;
        this.floatRef = floatRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The ref is read at call time, not at construction, so this picks up the latest value
        // stored by SliderValueChangeHandler.
        this.onValueChangeFinished.invoke(this.floatRef.element);
        return kotlin.Unit.INSTANCE;
    }
}
