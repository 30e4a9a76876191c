/*
 * Turns a protobuf-encoded byte array into a GetNativeTagResponse. Malformed bytes surface as the
 * checked InvalidProtocolBufferException thrown from apply.
 */
package adapters;

import com.zalnenor.android.min.z1_2;
import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.google.protobuf.InvalidProtocolBufferException;

// Parses raw bytes into a GetNativeTagResponse
public final class NativeTagParser implements z1_2 {
    @Override
    public final Object apply(Object value) throws InvalidProtocolBufferException {
        return Tags$GetNativeTagResponse.parseFrom((byte[])value);
    }
}
