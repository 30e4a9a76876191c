/*
 * Composable content that renders the insert button, wired to a CreateAdButtonAction for the
 * shared router.
 */
package createad;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui.insert.InsertButton;

public final class NavigationContent extends Lambda implements Function2 {
    public final NavigationRouter router;

    public NavigationContent(NavigationRouter navigationRouter) {
        super(2);
        this.router = navigationRouter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Renders unless the flags masked with 11 equal 2 while the composer can skip. For
        // example, flags 3 give 3 and always render, while flags 2 may skip.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            InsertButton.render(new CreateAdButtonAction(this.router), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
