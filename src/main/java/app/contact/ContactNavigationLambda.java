/*
 * Shows the contact screen as a three-argument function of back-stack entry, composer and change
 * flags. It rejects a null entry, then calls ContactScreen with a new ContactResultCallback around
 * the held controller. A callback is made on each call, and all of them share the one controller
 * passed to the constructor.
 */
package app.contact;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import contact.presentation.ContactScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactNavigationLambda extends Lambda implements Function3 {

    public final NavController navController;

    public ContactNavigationLambda(NavHostController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object backStackEntry, Object composer, Object changed) {
        NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
        Composer screenComposer = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(entry, "it");
        ContactScreenKt.ContactScreen(new ContactResultCallback(this.navController), screenComposer, 8);
        return Unit.INSTANCE;
    }
}
