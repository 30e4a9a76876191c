/*
 * Receives the rich media content view and uses its context to apply the captured orientation
 * properties through the presenter's orientation manager. If the presenter's expand callback is
 * set, it then hands that callback a kind 0 ExpandOrBeaconConsumer. That consumer passes the
 * captured URL and the presenter's current expand properties on.
 */
package app.mraid.consumers;

import android.content.Context;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class OrientationConsumer
        implements com.smaato.sdk.core.util.fi.Consumer
{
    @Override
    public final void accept(Object o) {
        RichMediaAdContentView v = (RichMediaAdContentView) o;
        Context context = v.getContext();
        MraidPresenterImpl presenter = this.callback.this$0;
        // Orientation is applied first, and the expand callback is notified only afterwards.
        presenter.orientationManager.applyOrientationProperties(context, this.properties);
        Objects.onNotNull(presenter.expandCallback, new ExpandOrBeaconConsumer(0, this.callback, this.url));
    }

    public final MraidPresenterImpl$a callback;
    public final MraidOrientationProperties properties;
    public final String url;

    public OrientationConsumer(MraidPresenterImpl$a callback, MraidOrientationProperties properties, String url)
    {
        this.callback = callback;
        this.properties = properties;
        this.url = url;
    }
}
