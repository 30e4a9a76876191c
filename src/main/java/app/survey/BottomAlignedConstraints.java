/*
 * Constraint block used for the favourite icon in ContactStatusContent. It passes the icon's end
 * anchor and the parent's end to z0_2.j, and links its top anchor to the parent's top through
 * HorizontalAnchorLinks.linkTo, each call with SmgDimens.getDimen12() and 4.
 */
package app.survey;

import anchors.HorizontalAnchorLinks;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import app.theme.SmgDimens;

import com.criteo.publisher.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomAlignedConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    /**
     * One shared stateless instance, passed to constrainAs on each composition instead of a new
     * block.
     */
    public static final BottomAlignedConstraints INSTANCE = new BottomAlignedConstraints();



    public BottomAlignedConstraints() {

        super(1);

    }



    @Override

    public final Unit invoke(ConstrainScope scope) {

        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");

        ConstrainedLayoutReference parent = scope.getParent();

        z0_2.j(

                scope.getEnd(), parent.getEnd(), SmgDimens.getDimen12(), 4

        );

        HorizontalAnchorLinks.linkTo(

                scope.getTop(), parent.getTop(), SmgDimens.getDimen12(), 4

        );

        return Unit.INSTANCE;

    }

}
