/*
 * Converts two captured rectangles to pixels using the received content view's context. If the
 * presenter's resize callback is set, it then passes that callback a kind 0 ResizeOrUrlConsumer,
 * which wraps the two pixel rects in ResizeParams.
 */
package app.mraid.consumers;

import android.content.Context;
import android.graphics.Rect;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ResizeConsumer implements com.smaato.sdk.core.util.fi.Consumer {
    @Override
    public final void accept(Object o) {
        RichMediaAdContentView v = (RichMediaAdContentView) o;
        Context context = v.getContext();
        Rect sourcePx = RectUtils.mapToPx(context, this.sourceRect);
        Rect targetPx = RectUtils.mapToPx(context, this.targetRect);
        // ResizeParams receives the pixel form of the constructor's second rect first and of its
        // first rect second.
        Objects.onNotNull(this.callback.this$0.resizeCallback, new ResizeOrUrlConsumer(0, targetPx, sourcePx));
    }

    public final MraidPresenterImpl$a callback;
    public final Rect sourceRect;
    public final Rect targetRect;

    public ResizeConsumer(MraidPresenterImpl$a callback, Rect rect, Rect rect2) {
        this.callback = callback;
        this.sourceRect = rect;
        this.targetRect = rect2;
    }
}
