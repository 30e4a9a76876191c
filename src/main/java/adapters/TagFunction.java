/*
 * Function that picks one of four conversions by kind. Kind 0 has no case of its own, so kind 0
 * and every other unlisted kind expect a GetNativeTagResponse handed to u8_2.a.
 */
package adapters;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.j9_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.android.min.m6_2;
import com.zalnenor.android.min.u8_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

// Kinds: 1 URL of a k9_2, 2 j9_2.a, 3 m6_2.a_2.a(), otherwise a GetNativeTagResponse to u8_2.a
public final class TagFunction implements d7_2 {
    public final int kind;

    public TagFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1:
                return ((k9_2)value).getUrl();
            case 2:
                // Unlike the other branches, this one passes the value to j9_2.a without a cast,
                // so no type is enforced here.
                return j9_2.a(value);
            case 3:
                return ((m6_2.a_2)value).a();
            default:
                return u8_2.a((Tags$GetNativeTagResponse)value);
        }
    }
}
