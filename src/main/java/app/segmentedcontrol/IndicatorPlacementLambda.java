/*
 * Places the thumb and the segment row after measuring. The thumb goes to x = offsetState value
 * times one segment's width, y = 0, through f. The row goes through g with s3.k_2.b.
 */
package app.segmentedcontrol;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.j3_2;

import v2.t0_2;

public final class IndicatorPlacementLambda extends Lambda implements Function1 {
    public final t0_2 placeable;
    public final List segments;
    public final t0_2 thumbPlaceable;
    public final j3_2 offsetState;

    public IndicatorPlacementLambda(t0_2 placeable, List segments, t0_2 thumbPlaceable, j3_2 offsetState) {
        super(1);
        this.placeable = placeable;
        this.segments = segments;
        this.thumbPlaceable = thumbPlaceable;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object o) {
        t0_2.a_2 layoutScope = (t0_2.a_2) o;
        t0_2 placeable = this.placeable;
        // A row width of 300 with 3 segments gives 100 per segment, so an offsetState value of 1.5
        // puts the thumb at x 150. The size is a divisor, so the segment list must not be empty.
        int segmentWidth = placeable.a / segments.size();
        int thumbOffset = (int) (((Number) offsetState.getValue()).floatValue() * segmentWidth);
        t0_2.a_2.f(layoutScope, thumbPlaceable, thumbOffset, 0);
        t0_2.a_2.g(layoutScope, placeable, s3.k_2.b);
        return Unit.INSTANCE;
    }
}
