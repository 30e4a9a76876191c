package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import listing.detail.items.DetailItem;

/**
 * When invoked, assumes the captured state is a Video item; any other DetailItem fails the cast
 * with ClassCastException.
 */
public final class StringCallbackInvoker extends Lambda implements Function0 {
    public final Function1<String, Unit> $onResult;
    public final DetailItem $state;

    public StringCallbackInvoker(Function1<? super String, Unit> onResult, DetailItem state) {
        super(0);
        this.$onResult = (Function1<String, Unit>) onResult;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        String url = ((DetailItem.ContentItem.Video) $state).url;
        $onResult.invoke(url);
        return Unit.INSTANCE;
    }
}
