/*
 * Wraps the shared CloseIconContent in one ComposableLambdaImpl with a fixed key, which
 * WelcomeTopBar reuses.
 */
package app.welcome.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CloseIconLambdas {
    public static final ComposableLambda closeIconLambda =
            new ComposableLambdaImpl(1204438374, false, CloseIconContent.instance);
}
