/*
 * Continuation object for the suspending collect of LocationValueCollector. It stores the resumed
 * value in result, marks label, and calls collect again with itself so that collect can carry on
 * from where it suspended.
 */
package app.location.presentation;

@vw.e_2(c = "group.swissmarketplace.geo.presentation.LocationInputScreenKt$LocationInputScreen$4$1$2", f = "LocationInputScreen.kt", l = 223, m = "emit")
public final class LocationEmitContinuation extends vw.c_2 {
    public Object result;
    public int label;
    public final LocationInputScreenKt$LocationEffect$LocationValueCollector outer;

    public LocationEmitContinuation(LocationInputScreenKt$LocationEffect$LocationValueCollector outer, tw.d_2<? super LocationEmitContinuation> continuation) {
        super((tw.d_2) continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit while keeping the lower label bits, e.g.
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(this);
    }
}
