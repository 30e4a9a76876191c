/*
 * One-argument wrapper that records each new slider value in a shared FloatRef, then forwards the
 * value to the caller's onValueChange.
 */
package slider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.Unit;

public final class SliderValueChangeHandler extends Lambda implements Function1 {

    public final FloatRef floatRef;

    public final Function1<? super Float, Unit> onValueChange;

    public SliderValueChangeHandler(Function1<? super Float, Unit> function1, FloatRef floatRef) {
        super(1);
        this.floatRef = floatRef;
        this.onValueChange = function1;
    }

    @Override
    public Object invoke(Object obj) {
        float newValue = ((Number) obj).floatValue();
        // The value is stored before forwarding, so SliderValueChangeFinished reports this same
        // value afterwards, even if the caller's callback throws.
        this.floatRef.element = newValue;
        this.onValueChange.invoke(newValue);
        return kotlin.Unit.INSTANCE;
    }
}
