/*
 * A stateless JSON builder callback that writes a single "from": 1 entry into the object it
 * receives. SearchTagHandler uses it for floorType values other than ground_floor.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;


public final class FloorFromOneLambda extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the callback holds no state.
     */
    public static final FloorFromOneLambda INSTANCE = new FloorFromOneLambda();
    public FloorFromOneLambda() {
        super(1);
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        k_2.h(p0_, "$this$putJsonObject");
        JsonElementBuildersKt.put(p0_, "from", 1);
        return kotlin.Unit.INSTANCE;
    }
}
