/*
 * Callback that delivers each accepted value into a target object fixed at construction. The kind
 * decides both the target's type and the value's type, so the two must be chosen together.
 */
package adapters;

import android.location.Location;

import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.h7_2;
import com.zalnenor.android.min.l1_2;
import com.zalnenor.android.min.z_2;
import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

// Kinds: 0 Location into a native event builder, 1 z_2 to l1_2.a, otherwise a String to the request builder's h
public final class LocationEventConsumer implements c7_2 {
    public final int kind;
    public final Object target;

    public LocationEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Only kind 0 goes through a static helper, h7_2.a. Kind 1 and the default branch, which
        // takes every other kind, call a method on the target directly.
        switch (this.kind) {
            case 0:
                h7_2.a((Models$NativeEvent.a_2)this.target, (Location)value);
                break;
            case 1:
                ((l1_2)this.target).a((z_2)value);
                break;
            default:
                ((Sessions$CreateNativeSessionRequest.b_2)this.target).h((String)value);
                break;
        }
    }
}
