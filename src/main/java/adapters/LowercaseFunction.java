package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;

// Kind 1 lower-cases a String, the others return the URL of a k9_2
public final class LowercaseFunction implements d7_2 {
    public final int kind;

    public LowercaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return ((k9_2)value).getUrl();
            case 1:
                // toLowerCase() uses the default locale, so results vary by device. Under a
                // Turkish locale, "I" becomes the dotless "ı".
                return ((String)value).toLowerCase();
            default:
                return ((k9_2)value).getUrl();
        }
    }
}
