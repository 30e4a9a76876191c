package app.survey;

import anchors.HorizontalLinks;

import app.theme.AppDimens;

import com.criteo.publisher.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraints for the favourite icon. It links the scope's f to the parent's d and e to the
 * parent's c, with dimen12 margins rather than the badges' dimen16.
 */
public final class BottomAlignedConstraints extends Lambda<Unit> implements Function1<x3.e_2, Unit> {

    public static final BottomAlignedConstraints INSTANCE = new BottomAlignedConstraints();



    public BottomAlignedConstraints() {

        super(1);

    }



    @Override

    public final Unit invoke(x3.e_2 scope) {

        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");

        x3.f_2 parent = scope.c;

        z0_2.j(

                scope.f, parent.d, AppDimens.getDimen12(), 4

        );

        HorizontalLinks.linkTo(

                scope.e, parent.c, AppDimens.getDimen12(), 4

        );

        return Unit.INSTANCE;

    }

}
