/*
 * Zero-argument callback that opens the string item of one captured annotation range through a
 * Compose UriHandler and returns Boolean.TRUE.
 */
package app.text;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the given link annotation.
 */
public final class OpenLinkAction extends Lambda implements Function0 {
    public final UriHandler uriHandler;
    public final AnnotatedString.Range<String> link;

    public OpenLinkAction(UriHandler uriHandler, AnnotatedString.Range<String> link) {
        super(0);
        this.uriHandler = uriHandler;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        String uri = link.getItem();
        uriHandler.openUri(uri);
        // TRUE is returned only after openUri returns; if openUri throws, the exception propagates
        // instead.
        return Boolean.TRUE;
    }
}
