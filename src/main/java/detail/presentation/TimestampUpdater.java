package detail.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.zoomable.ZoomableState;
import coil.compose.AsyncImagePainter;

public final class TimestampUpdater extends Lambda implements Function1 {
    public final ZoomableState $timer;

    public TimestampUpdater(ZoomableState proc) {
        super(1);
        this.$timer = proc;
    }

    @Override
    public final Object invoke(Object obj) {
        AsyncImagePainter.State.Success state = (AsyncImagePainter.State.Success) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        long size = GalleryImageSizes.intrinsicSize(state);
        ZoomableState timer = this.$timer;
        // The field must be set before computeTargetSize() is called so that the call sees the
        // loaded image's size.
        timer.contentSize = size;
        timer.computeTargetSize();
        return Unit.INSTANCE;
    }
}
