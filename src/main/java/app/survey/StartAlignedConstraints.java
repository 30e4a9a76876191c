package app.survey;

import anchors.HorizontalLinks;

import app.theme.AppDimens;

import com.criteo.publisher.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraints for the CONTACTED badge. It links the scope's e to the parent's c and d to the
 * parent's b, each with a dimen16 margin.
 */
public final class StartAlignedConstraints extends Lambda<Unit> implements Function1<x3.e_2, Unit> {

    public static final StartAlignedConstraints INSTANCE = new StartAlignedConstraints();



    public StartAlignedConstraints() {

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
