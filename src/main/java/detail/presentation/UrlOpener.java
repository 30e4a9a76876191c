/*
 * Forwards a URL to the captured DetailView's openLink; checkNotNullParameter throws on a null
 * argument before the view is reached.
 */
package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlOpener extends Lambda implements Function1 {
    public final DetailView $view;

    public UrlOpener(DetailView view) {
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
