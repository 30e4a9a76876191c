/*
 * Zero-argument callback that captures a UriHandler and a list of string annotation ranges. It
 * opens the item of the first range and returns Boolean.TRUE.
 */
package app.text;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the first link annotation of the given list.
 */
public final class OpenFirstLinkAction extends Lambda implements Function0 {
    public final UriHandler uriHandler;
    public final List<AnnotatedString.Range<String>> links;

    public OpenFirstLinkAction(UriHandler uriHandler, List<AnnotatedString.Range<String>> links) {
        super(0);
        this.uriHandler = uriHandler;
        this.links = links;
    }

    @Override
    public final Object invoke() {
        // An empty list makes get(0) throw IndexOutOfBoundsException before any URI is opened;
        // entries after the first are never read.
        String uri = links.get(0).getItem();
        uriHandler.openUri(uri);
        return Boolean.TRUE;
    }
}
