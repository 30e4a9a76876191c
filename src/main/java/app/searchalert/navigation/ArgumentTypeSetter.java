/*
 * Shared navArgument block that sets the argument's type to NavArgs.numericIdType. The single
 * INSTANCE can be reused wherever that argument is declared.
 */
package app.searchalert.navigation;

import app.navigation.NavArgs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

public final class ArgumentTypeSetter extends Lambda implements Function1 {
    public static final ArgumentTypeSetter INSTANCE = new ArgumentTypeSetter();

    public ArgumentTypeSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) receiver;
        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
        NavArgs.NumericStringType numericStringType = NavArgs.numericIdType;
        // This throws if the shared numericIdType is null when the block runs.
        Intrinsics.checkNotNullParameter(numericStringType, "value");
        // sets the argument's type
        argumentBuilder.setType((NavType<Object>) (NavType) numericStringType);
        return Unit.INSTANCE;
    }
}
