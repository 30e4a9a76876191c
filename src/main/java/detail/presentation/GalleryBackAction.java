/*
 * Back action for the gallery: on invoke it reads the current page from the shared MutableIntState
 * and passes it to the PageSelectListener, so the listener learns which image was on screen when
 * the user left. GalleryScreen attaches it to the back IconButton.
 */
package detail.presentation;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GalleryBackAction extends Lambda implements Function0 {
    public final PageSelectListener navigator;
    public final MutableIntState pageState;

    public GalleryBackAction(PageSelectListener navigator, MutableIntState pageState) {
        super(0);
        this.navigator = navigator;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        int page = pageState.getIntValue();
        navigator.onPageSelected(page);
        return Unit.INSTANCE;
    }
}
