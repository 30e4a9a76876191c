/*
 * Extracts a value from the input by kind: a() of a ya_2.a_2 for 0, the map entry's value as a
 * String for 1, and getUrl() of a k9_2 otherwise.
 */
package app.dispatch;

import com.zalnenor.android.min.d7_2;
import com.zalnenor.android.min.k9_2;
import com.zalnenor.android.min.ya_2;

import java.util.Map;

public final class UrlExtractFunction implements d7_2 {
  public final int kind;

  public UrlExtractFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object in) {
    switch (kind) {
      case 0: return ((ya_2.a_2) in).a();
      // A non-String entry value throws ClassCastException here; a null value passes through.
      case 1: return (String) ((Map.Entry) in).getValue();
      default: return ((k9_2) in).getUrl();
    }
  }
}
