package app.location.presentation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "group.swissmarketplace.geo.presentation.LocationInputScreenKt$LocationInputScreen$4$1$2", f = "LocationInputScreen.kt", l = 223, m = "emit")
public final class LocationEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LocationInputScreenKt$LocationEffect$LocationValueCollector outer;

    public LocationEmitContinuation(LocationInputScreenKt$LocationEffect$LocationValueCollector outer, kotlin.coroutines.Continuation<? super LocationEmitContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit, so label 1 becomes 0x80000001. This lets
        // collect tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(this);
    }
}
