package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.android.min.r3_2;

import java.util.Locale;

// Kind 1 passes a Locale to r3_2.a, the others return the URL of a k9_2
public final class LocaleOrUrlFunction implements d7_2 {
    public final int kind;

    public LocaleOrUrlFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 0 and the default branch do the same thing. Only kind 1 expects a Locale; every
        // other kind expects a k9_2.
        switch (this.kind) {
            case 0:
                return ((k9_2)value).getUrl();
            case 1:
                return r3_2.a((Locale)value);
            default:
                return ((k9_2)value).getUrl();
        }
    }
}
