/*
 * Singleton constraint block that ContactStatusContent applies to the status column through
 * constrainAs, placing it against the layout parent's top and start edges with the
 * Dimens.getDimen16() margin.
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

public final class LeadingConstraints extends Lambda implements Function1 {

    public static final LeadingConstraints INSTANCE;
    static {
        LeadingConstraints leadingConstraints = new LeadingConstraints();
        INSTANCE = leadingConstraints;
    }

    public LeadingConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((ConstrainScope) p0);
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be non-null. Each of the two calls gets one of the child's anchors (top,
     * then start), the matching parent anchor, Dimens.getDimen16() and 4.
     */
    public final void invoke(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference parent = $this$constrainAs.getParent();
        p0_2.d($this$constrainAs.getTop(), parent.getTop(), Dimens.getDimen16(), 4);
        z0_2.j($this$constrainAs.getStart(), parent.getStart(), Dimens.getDimen16(), 4);
    }
}
