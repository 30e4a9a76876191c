/*
 * A Consumer whose action is chosen by the kind given at construction, with two captured values.
 * Kind 0 forwards the two captured strings and the received BiConsumer to a static presenter
 * method. Every other kind passes the captured array parser, the captured list and the received
 * exception to a static parser method.
 */
package app.mraid.consumers;

public final class MraidPresenterConsumer
        implements com.smaato.sdk.core.util.fi.Consumer
{
    @Override
    public final void accept(Object o) {
        int i = kind;
        Object second = this.second;
        Object first = this.first;
        // The captured objects must match the kind, or the casts below throw ClassCastException.
        switch (i) {
            default:
                com.smaato.sdk.video.vast.parser.ArrayXmlClassParser.b(
                        (com.smaato.sdk.video.vast.parser.ArrayXmlClassParser) first,
                        (java.util.List) second, (Exception) o);
                return;
            case 0:
                String s = (String) first;
                String url = (String) second;
                com.smaato.sdk.core.util.fi.BiConsumer consumer = (com.smaato.sdk.core.util.fi.BiConsumer) o;
                com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl.h(s, url, consumer);
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;

    public MraidPresenterConsumer(int kind, Object obj, Object obj2)
    {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }
}
