/*
 * Writes "from" with a captured integer into the JSON object it receives. SearchTagHandler builds
 * one per integer surfaceUsableRange.from value to fill totalFloorSpace.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;


public final class FromValueLambda extends Lambda implements Function1 {
    /**
     * The value is fixed at construction, so an instance built with 40 always writes {"from":40}.
     */
    public final int $fromValue;
    public FromValueLambda(int $fromValue) {
        super(1);
        this.$fromValue = $fromValue;
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        k_2.h(p0_, "$this$putJsonObject");
        JsonElementBuildersKt.put(p0_, "from", $fromValue);
        return kotlin.Unit.INSTANCE;
    }
}
