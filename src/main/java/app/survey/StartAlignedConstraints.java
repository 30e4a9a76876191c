/*
 * Constraint block used for the CONTACTED badge in ContactStatusContent. It links the badge's top
 * anchor to the parent's top through HorizontalAnchorLinks.linkTo and hands its start and the
 * parent's start to z0_2.j, both with SmgDimens.getDimen16() and 4.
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

public final class StartAlignedConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {

    /**
     * One shared stateless instance, passed to constrainAs on each composition instead of a new
     * block.
     */
    public static final StartAlignedConstraints INSTANCE = new StartAlignedConstraints();



    public StartAlignedConstraints() {

        super(1);

    }



    @Override

    public final Unit invoke(ConstrainScope scope) {

        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");

        ConstrainedLayoutReference parent = scope.getParent();

        HorizontalAnchorLinks.linkTo(

                scope.getTop(), parent.getTop(), SmgDimens.getDimen16(), 4

        );

        z0_2.j(

                scope.getStart(), parent.getStart(), SmgDimens.getDimen16(), 4

        );

        return Unit.INSTANCE;

    }

}
