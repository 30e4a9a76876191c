/*
 * Singleton constraint block that ContactStatusContent applies to the heart button through
 * constrainAs, placing it against the layout parent's end and top edges with the
 * Dimens.getDimen12() margin.
 */
package app.contact3;

import app.theme.Dimens;

import bg.p0_2;

import com.criteo.publisher.z0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

public final class TrailingConstraints extends Lambda implements Function1 {

    public static final TrailingConstraints INSTANCE;
    static {
        TrailingConstraints trailingConstraints = new TrailingConstraints();
        INSTANCE = trailingConstraints;
    }

    public TrailingConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((ConstrainScope) p0);
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be non-null. Each of the two calls gets one of the child's anchors (end,
     * then top), the matching parent anchor, Dimens.getDimen12() and 4.
     */
    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference parent = $this$constrainAs.getParent();
        z0_2.j($this$constrainAs.getEnd(), parent.getEnd(), Dimens.getDimen12(), 4);
        p0_2.d($this$constrainAs.getTop(), parent.getTop(), Dimens.getDimen12(), 4);
    }
}
