/*
 * A stateless callback that writes "from": 0 and "to": 0.5 into the object it receives.
 * SearchTagHandler uses it when floorType is exactly ground_floor.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;


public final class GroundFloorLambda extends Lambda implements Function1 {
    public static final GroundFloorLambda INSTANCE = new GroundFloorLambda();
    public GroundFloorLambda() {
        super(1);
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        k_2.h(p0_, "$this$putJsonObject");
        JsonElementBuildersKt.put(p0_, "from", 0);
        // "to" is written as a double while "from" is an int, so the output is
        // {"from":0,"to":0.5}.
        JsonElementBuildersKt.put(p0_, "to", 0.5);
        return kotlin.Unit.INSTANCE;
    }
}
