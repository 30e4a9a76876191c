/*
 * A Consumer that picks one of two actions by the kind given at construction and uses the two
 * values captured with it. Kind 0 treats the received object as a BiConsumer and passes it the
 * captured URL together with the presenter's expand properties. Any other kind hands the captured
 * beacon parser, the captured list and the received exception to a static parser method.
 */
package app.mraid.consumers;

import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;

import java.io.Serializable;

public final class ExpandOrBeaconConsumer
        implements com.smaato.sdk.core.util.fi.Consumer
{
    @Override
    public final void accept(Object o) {
        int i = kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Every kind other than 0 lands here, so a new kind value needs its own case above
            // this default.
            default:
                com.smaato.sdk.video.vast.parser.VastBeaconParser.a(
                        ((com.smaato.sdk.video.vast.parser.VastBeaconParser) first),
                        ((java.util.List) second), (Exception) o);
                return;
            case 0:
                MraidPresenterImpl$a callback = (MraidPresenterImpl$a) first;
                String url = (String) second;
                com.smaato.sdk.core.util.fi.BiConsumer biConsumer = (com.smaato.sdk.core.util.fi.BiConsumer) o;
                // The expand properties are read from the presenter when accept runs, not when
                // this consumer is built.
                biConsumer.accept(url, callback.this$0.mraidJsProperties.getExpandProperties());
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;

    public ExpandOrBeaconConsumer(int kind, Object obj, Serializable serializable)
    {
        this.kind = kind;
        this.first = obj;
        this.second = serializable;
    }
}
