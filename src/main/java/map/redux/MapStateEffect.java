/*
 * Effect that types the contact-changed actions and pairs them in z0_2.r with a
 * FavouriteStatusFlatMap bound to the reducer and the state getter.
 */
package map.redux;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class MapStateEffect extends Lambda implements Function2 {
    public final MapReducer $reducer;

    public MapStateEffect(MapReducer mapReducer) {
        super(2);
        this.$reducer = mapReducer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flow, Object function0) {
        Flow flow2 = (Flow) flow;
        Function0 function02 = (Function0) function0;
        k_2.h(flow2, "actions");
        k_2.h(function02, "getState");
        Flow r = com.criteo.publisher.z0_2.r(new ContactChangedTypedFlow(new ContactChangedFlow(flow2)), new FavouriteStatusFlatMap(this.$reducer, null, function02));
        // The combined flow goes to z0_2.i together with the Kotlin coroutines IO dispatcher.
        return com.criteo.publisher.z0_2.i(r, kotlinx.coroutines.Dispatchers.getIO());
    }
}
