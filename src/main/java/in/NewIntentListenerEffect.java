/*
 * Effect body keyed on the navController: it creates a DeepLinkIntentListener for that controller,
 * registers it on the activity for new intents and returns a disposable that removes the same
 * instance, so each registration has a matching removal.
 */
package in;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.DisposableEffectScope;

import androidx.navigation.NavHostController;

public final class NewIntentListenerEffect extends Lambda implements Function1 {
    public final BaseActivity this$0;
    public final NavHostController $navController;

    public NewIntentListenerEffect(NavHostController navController, BaseActivity baseActivity) {
        super(1);
        this.this$0 = baseActivity;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        DeepLinkIntentListener newIntentListener = new DeepLinkIntentListener(this.$navController, 1);
        BaseActivity activity = this.this$0;
        // Registered on the activity, so the listener stays active across recompositions until
        // disposal.
        activity.addOnNewIntentListener(newIntentListener);
        return new NewIntentListenerDisposable(activity, newIntentListener);
    }
}
