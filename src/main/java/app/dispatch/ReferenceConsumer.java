/*
 * Applies the accepted value to target through one branch picked by kind. Kinds 2 and 4 both take
 * a z_2 value: one calls a method on an a4_2 target, the other goes through the static u2_2.h. The
 * default passes a WeakReference with a c7_2 target to the static za_2.a.
 */
package app.dispatch;

import com.zalnenor.android.min.a4_2;
import com.zalnenor.android.min.c7_2;
import com.zalnenor.android.min.k1_2;
import com.zalnenor.android.min.m6_2;
import com.zalnenor.android.min.u2_2;
import com.zalnenor.android.min.za_2;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

import java.lang.ref.WeakReference;

public final class ReferenceConsumer implements c7_2 {
  public final int kind;
  public final Object target;

  public ReferenceConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void accept(Object value) {
    switch (kind) {
      case 0: ((com.zalnenor.android.core.c_2) target).b((k1_2) value); break;
      case 1: ((com.zalnenor.android.min.k0_2) target).a((m6_2.a_2) value); break;
      case 2: ((a4_2) target).a((com.zalnenor.android.min.z_2) value); break;
      // Only kind 3 expects a String value.
      case 3: ((Sessions$CreateNativeSessionRequest.b_2) target).j((String) value); break;
      case 4: u2_2.h((u2_2) target, (com.zalnenor.android.min.z_2) value); break;
      default: za_2.a((c7_2) target, (WeakReference) value); break;
    }
  }
}
