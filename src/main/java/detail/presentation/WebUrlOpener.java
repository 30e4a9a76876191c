/*
 * Passes a URL string to the captured view's openLink after checkNotNullParameter has rejected a
 * null argument, so the view only ever receives a non-null URL.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebUrlOpener extends Lambda implements Function1 {
    public final DetailView $view;

    public WebUrlOpener(DetailView view) {
        super(1);
        this.$view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "url");
        this.$view.openLink(str);
        return Unit.INSTANCE;
    }
}
