/*
 * A Consumer that does one of two things by the kind given at construction. Kind 0 builds
 * ResizeParams from the two captured rects and passes them to the Consumer it receives. Any other
 * kind calls handleMraidUrl on the received web view callback with the captured URL string and the
 * web view's clicked flag.
 */
package app.mraid.consumers;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;

public final class ResizeOrUrlConsumer
        implements com.smaato.sdk.core.util.fi.Consumer
{
    @Override
    public final void accept(Object o) {
        int i = kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ((com.smaato.sdk.core.util.fi.Consumer) o).accept(new ResizeParams(
                        (Rect) first,
                        (Rect) second));
                return;
            default:
                // The clicked flag is read from the web view when accept runs, not when this
                // consumer is built.
                RichMediaWebView$b clientCallback = (RichMediaWebView$b) first;
                String s = (String) second;
                ((RichMediaWebView.Callback) o).handleMraidUrl(s,
                        clientCallback.this$0.clicked);
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;

    public ResizeOrUrlConsumer(int kind, Object obj, Object obj2)
    {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }
}
