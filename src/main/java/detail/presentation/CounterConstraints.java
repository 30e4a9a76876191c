package detail.presentation;

import anchors.HorizontalAnchorLinks;

import app.constraint.ConstrainScope;
import app.constraint.ConstrainedLayoutReference;
import app.constraint.ConstraintAnchors;
import app.theme.SmgDimens;

import com.criteo.publisher.VerticalAnchorLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Places the page counter at the parent's bottom, linked to both start and end with the default
 * spacing.
 */
public final class CounterConstraints extends Lambda<Unit> implements Function1<ConstrainScope, Unit> {
    public static final CounterConstraints INSTANCE = new CounterConstraints();

    public CounterConstraints() {
        super(1);
    }

    @Override
    public Unit invoke(ConstrainScope constrainScope) {
        ConstrainScope scope = constrainScope;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstrainedLayoutReference parent = scope.parent;
        ConstraintAnchors.HorizontalAnchor bottomAnchor = parent.bottom;
        HorizontalAnchorLinks.linkTo(scope.bottom, bottomAnchor, SmgDimens.getDefaultSpacing(), 4);
        // Linking both sides with equal margins centers the counter horizontally.
        VerticalAnchorLinks.linkTo(scope.end, parent.end, SmgDimens.getDefaultSpacing(), 4);
        VerticalAnchorLinks.linkTo(scope.start, parent.start, SmgDimens.getDefaultSpacing(), 4);
        return Unit.INSTANCE;
    }
}
