package app.navigation.bridge;

import app.favourite.presentation.NoteScreenKt;

import cx.n_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.k_2;

import v5.h_2;
import v5.j_2;
import v5.y_2;

/**
 * Route content with the same three arguments. It draws NoteScreen, whose only navigation is going
 * back through this controller.
 */
public final class BackStackRoute extends Lambda implements n_2 {
    public final j_2 navController;

    public BackStackRoute(y_2 navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        h_2 entry = (h_2) obj;
        k_2 composer = (k_2) obj2;
        ((Number) obj3).intValue();
        // Only the non-null check touches the entry. A non-Number third argument throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(entry, "it");
        NoteScreenKt.NoteScreen(new BackNavigationAction(this.navController), composer, 8);
        return Unit.INSTANCE;
    }
}
