package app.searchalert.navigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavDeepLinkDslBuilder;

/**
 * Deep link block that sets the pattern captured at construction. Each registered link gets its
 * own instance, so the pattern never changes afterwards.
 */
public final class AlertDeepLink extends Lambda implements Function1 {
    public final String uri;

    /**
     * The 1 given to super is the arity: the block takes one receiver, the deep link builder.
     */
    public AlertDeepLink(String uri) {
        super(1);
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object receiver) {
        NavDeepLinkDslBuilder deepLinkBuilder = (NavDeepLinkDslBuilder) receiver;
        Intrinsics.checkNotNullParameter(deepLinkBuilder, "$this$navDeepLink");
        // uri pattern of the deep link
        deepLinkBuilder.setUriPattern(this.uri);
        return Unit.INSTANCE;
    }
}
