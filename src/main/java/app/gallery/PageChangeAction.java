/*
 * Holds the action GalleryPanel attaches to the pager box when a page-change callback is given.
 * Each call reports the pager's current page together with the item list.
 */
package app.gallery;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PageChangeAction extends Lambda implements Function0 {

    final Function2<Integer, List<? extends GalleryItem>, Unit> $onPageChange;

    final PagerState $pagerState;

    final List<GalleryItem> $items;

    public PageChangeAction(Function2<? super Integer, ? super List<? extends GalleryItem>, Unit> function2, PagerState pagerState, List<? extends GalleryItem> list) {
        super(0);
        this.$onPageChange = (Function2) function2;
        this.$pagerState = pagerState;
        this.$items = (List) list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The page is read when the action runs, not when it is built. For example, on the third
        // page the callback receives 2 and the items.
        this.$onPageChange.invoke(Integer.valueOf(this.$pagerState.getCurrentPage()), this.$items);
        return Unit.INSTANCE;
    }
}
