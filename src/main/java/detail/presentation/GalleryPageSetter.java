/*
 * Pager callback that writes each newly selected page index into the shared MutableIntState.
 * GalleryScreen remembers one instance per state, and GalleryBackAction later reads the same value
 * to report the page on exit.
 */
package detail.presentation;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GalleryPageSetter extends Lambda implements Function1 {
    public final MutableIntState pageState;

    public GalleryPageSetter(MutableIntState pageState) {
        super(1);
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        pageState.setIntValue(intValue);
        return Unit.INSTANCE;
    }
}
