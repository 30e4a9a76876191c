/*
 * Restart lambda that calls BaseActivity.RenderContent again with the activity and flags it
 * captured.
 */
package in;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RenderContentLambda extends Lambda implements Function2 {
    public final BaseActivity this$0;
    public final int $$changed;

    public RenderContentLambda(BaseActivity baseActivity, int i) {
        super(2);
        this.this$0 = baseActivity;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // The int passed in is ignored; the captured $$changed with its lowest bit set goes
        // through updateChangedFlags before the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BaseActivity.RenderContent(this.this$0, composer, changed);
        return Unit.INSTANCE;
    }
}
