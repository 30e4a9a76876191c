package app.welcome.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * One shared lambda, so every WelcomeTopBar reuses the same close icon content.
 */
public final class CloseIconLambdas {
    public static final ComposableLambda closeIconLambda =
            new ComposableLambda(1204438374, CloseIconContent.instance, false);
}
