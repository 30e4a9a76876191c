/*
 * Consumer that stores what it receives into one shared list, with mode choosing how. Single
 * ParseError objects are added in most modes, and lists are added element by element in modes 2
 * and 5. Mode 8 adds a VastBeacon, and modes 0 and 9 pass the list and the value to
 * MraidInteractor.j and ViewableImpressionParser.e.
 */
package altadex;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ViewableImpressionParser;

import java.util.List;

public final class ErrorCollector implements Consumer {
    // selects what accept does with the value
    public final int mode;
    /**
     * Shared with the creator, which reads the collected items; it is never copied here.
     */
    public final List errors;

    public ErrorCollector(List list, int i) {
        this.mode = i;
        this.errors = list;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        List list = this.errors;
        switch (this.mode) {
            case 0:
                MraidInteractor.j(list, (MraidInteractor.Callback) obj);
                return;
            case 1:
                list.add((ParseError) obj);
                return;
            case 2:
                list.addAll((List) obj);
                return;
            case 3:
                list.add((ParseError) obj);
                return;
            case 4:
                list.add((ParseError) obj);
                return;
            case 5:
                list.addAll((List) obj);
                return;
            case 6:
                list.add((ParseError) obj);
                return;
            case 7:
                list.add((ParseError) obj);
                return;
            case 8:
                list.add((VastBeacon) obj);
                return;
            case 9:
                ViewableImpressionParser.e(list, (Exception) obj);
                return;
            default:
                list.add((ParseError) obj);
                return;
        }
    }
}
