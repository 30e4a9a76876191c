/*
 * Single-argument function keyed by an int kind. Four of its five branches read getUrl from a
 * k9_2, and only kind 3 does something else.
 */
package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.proto.Models$ErrorCause;

// Kind 3 returns the message of an ErrorCause, the others the URL of a k9_2
public final class ErrorMessageFunction implements d7_2 {
    public final int kind;

    public ErrorMessageFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kinds 0, 1, 2 and every unlisted kind share the URL behaviour, so an ErrorCause passed
        // with any kind but 3 fails the cast.
        switch (this.kind) {
            case 0:
                return ((k9_2)value).getUrl();
            case 1:
                return ((k9_2)value).getUrl();
            case 2:
                return ((k9_2)value).getUrl();
            case 3:
                return ((Models$ErrorCause)value).getMessage();
            default:
                return ((k9_2)value).getUrl();
        }
    }
}
