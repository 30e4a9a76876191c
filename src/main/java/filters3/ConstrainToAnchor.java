package filters3;

import bg.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainToAnchor extends Lambda implements Function1 {
    public final x3.f_2 anchor;

    public ConstrainToAnchor(x3.f_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Links constrainAs.e to the parent's anchor and constrainAs.g to the given anchor's, both
     * with zero margin. Then it appends one more entry to constrainAs.b.
     */
    @Override
    public final Object invoke(Object p0) {
        x3.e_2 constrainAs = (x3.e_2) p0;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        x3.h_2.a_2 parentAnchor = constrainAs.c.c;
        p0_2.d(constrainAs.e, parentAnchor, 0.0f, 6);
        x3.h_2.a_2 otherAnchor = this.anchor.c;
        p0_2.d(constrainAs.g, otherAnchor, 0.0f, 6);
        x3.s_2 constraint = new x3.s_2(x3.p_2.d);
        constrainAs.b.add(new x3.d_2(constrainAs, constraint));
        return Unit.INSTANCE;
    }
}
