/*
 * Stores the id of a clicked card in a Compose MutableState<String>; each invoke overwrites the
 * previous value, and composables that read the state recompose with the new id.
 */
package searchalert.presentation.alert;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import search.alert.ui.SearchAlertCardItem;

public final class TextUpdateLambda extends Lambda implements Function1 {
    public final MutableState<String> state;

    public TextUpdateLambda(MutableState<String> mutableState) {
        super(1);
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchAlertCardItem searchAlertCardItem = (SearchAlertCardItem) obj;
        // A null card fails here, before the state is touched.
        Intrinsics.checkNotNullParameter(searchAlertCardItem, "it");
        this.state.setValue(searchAlertCardItem.id);
        return Unit.INSTANCE;
    }
}
