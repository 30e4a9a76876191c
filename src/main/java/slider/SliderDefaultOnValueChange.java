/*
 * A one-argument callback that does nothing: it casts its argument to Number, reads the float and
 * discards it. SmgSlider uses it when onValueChangeFinished is defaulted.
 */
package slider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class SliderDefaultOnValueChange extends Lambda implements Function1 {
    public static final SliderDefaultOnValueChange instance = new SliderDefaultOnValueChange();

    public SliderDefaultOnValueChange() {
        super(1);
    }

    @Override // cx.Function1
    public Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return kotlin.Unit.INSTANCE;
    }
}
