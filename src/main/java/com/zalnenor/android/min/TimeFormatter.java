/*
 * Fills a countdown template with the remaining time by replacing [m] with minutes and [s] with
 * zero-padded seconds.
 */
package com.zalnenor.android.min;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TimeFormatter {

  /**
   * Millis are truncated to whole seconds, and minutes are taken modulo one hour. So 95000 gives
   * "[m]:[s]" → "1:35", while 3725000 gives 2 minutes and "05", with the hour dropped.
   */
  public static String formatTemplate(String templateUnchanged, long remainingTimeMillis) {
    long remainingTimeSecondsSeconds = remainingTimeMillis / 1000;
    long minutes = remainingTimeSecondsSeconds % 3600 / 60;
    long seconds = remainingTimeSecondsSeconds % 60;
    Map<String, String> nonCryptoReplacements = new HashMap<>();
    nonCryptoReplacements.put("[m]", String.format(Locale.getDefault(), "%d", minutes));
    nonCryptoReplacements.put("[s]", String.format(Locale.getDefault(), "%02d", seconds));
    String result = templateUnchanged;
    for (Map.Entry<String, String> entry : nonCryptoReplacements.entrySet()) {
      result = result.replace(entry.getKey(), entry.getValue());
    }
    return result;
  }
}
