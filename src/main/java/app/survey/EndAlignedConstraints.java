package app.survey;

import anchors.HorizontalLinks;

import app.theme.AppDimens;

import com.criteo.publisher.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraints for TODAY and YESTERDAY badges. The links and margins match StartAlignedConstraints;
 * editing one leaves the other unchanged.
 */
public final class EndAlignedConstraints extends Lambda<Unit> implements Function1<x3.e_2, Unit> {

    public static final EndAlignedConstraints INSTANCE = new EndAlignedConstraints();



    public EndAlignedConstraints() {

        super(1);

    }



    @Override

    public final Unit invoke(x3.e_2 scope) {

        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");

        x3.f_2 parent = scope.c;

        HorizontalLinks.linkTo(

                scope.e, parent.c, AppDimens.getDimen16(), 4

        );

        z0_2.j(

                scope.d, parent.b, AppDimens.getDimen16(), 4

        );

        return Unit.INSTANCE;

    }

}
