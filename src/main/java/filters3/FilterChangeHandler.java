/*
 * Slider change callback for one filter row. It forwards the new slider state to the row filter's
 * onValueChange, together with the row's tag and TRUE as the third argument.
 */
package filters3;

import app.filter.selection.SliderState;

import app.search.ui2.PickerContent;
import app.search.ui2.PlaceholderField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterChangeHandler extends Lambda implements Function1 {
    public final PickerContent filter;
    public final SearchFilterWithState item;

    public FilterChangeHandler(PickerContent pickerContent, SearchFilterWithState searchFilterWithState) {
        super(1);
        this.filter = pickerContent;
        this.item = searchFilterWithState;
    }

    @Override
    public final Object invoke(Object p0) {
        SliderState it = (SliderState) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        ((PlaceholderField) this.filter).onValueChange.invoke(this.item.tag, it, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
