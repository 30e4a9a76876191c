/*
 * Writes "to" with a captured integer into the JSON object it receives. SearchTagHandler builds
 * one per integer surfaceUsableRange.to value to fill singleFloorSpace.
 */
package app.search3;

import kotlinx.serialization.json.JsonElementBuildersKt;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonObjectBuilder;


public final class ToValueLambda extends Lambda implements Function1 {
    /**
     * The value is fixed at construction, so an instance built with 200 always writes {"to":200}.
     */
    public final int $toValue;
    public ToValueLambda(int $toValue) {
        super(1);
        this.$toValue = $toValue;
    }
    @Override
    public final Object invoke(Object p0) {
        JsonObjectBuilder p0_ = (JsonObjectBuilder)p0;
        k_2.h(p0_, "$this$putJsonObject");
        JsonElementBuildersKt.put(p0_, "to", $toValue);
        return kotlin.Unit.INSTANCE;
    }
}
