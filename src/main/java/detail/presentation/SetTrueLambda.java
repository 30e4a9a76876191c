/*
 * A callback that sets a captured Compose MutableState<Boolean> to true. Repeated calls keep it
 * true, and this class never sets it back to false.
 */
package detail.presentation;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetTrueLambda extends Lambda implements Function0 {
    public final MutableState<Boolean> state;

    public SetTrueLambda(MutableState<Boolean> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
