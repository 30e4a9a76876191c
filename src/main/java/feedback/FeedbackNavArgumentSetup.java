package feedback;

import cx.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

import core.Unit;

import navigation.ArgumentBuilder;
import navigation.NavigationType;

public final class FeedbackNavArgumentSetup extends Lambda implements Function1 {
    public static final FeedbackNavArgumentSetup Instance = new FeedbackNavArgumentSetup();

    public FeedbackNavArgumentSetup() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ArgumentBuilder argumentBuilder = (ArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
        // The argument is declared as a float, so code reading it from an entry's Bundle has to
        // use getFloat.
        argumentBuilder.builder.type = NavigationType.FLOAT;
        return Unit.INSTANCE;
    }
}
