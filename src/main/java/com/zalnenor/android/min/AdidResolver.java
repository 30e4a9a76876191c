/*
 * Chooses which advertising id the SDK reports after each tag response and keeps the latest one in
 * an atomic reference for getAdid readers. resolve reads the response's override and backfill
 * modes, picks one mode, and then returns the configured id, the install id, or a generated id
 * that is reused from shared preferences until it expires. PreferenceWriter supplies the config,
 * context, clock and id generator that the branches use, so create wires the real clock and UUID
 * generator while the constructor accepts substitutes.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class AdidResolver {
  public final PreferenceWriter store;
  /**
   * Starts as the configured advertising id and is replaced on every resolve call; other threads
   * can read it without locking.
   */
  public final AtomicReference<String> adid;

  public static AdidResolver create(Context context, SdkConfig config) {
    final PreferenceWriter adidStore = new PreferenceWriter(
      context,
      config,
      Calendar::getInstance,
      AdidResolver::randomUuid
    );

    return new AdidResolver(adidStore, config);
  }

  public AdidResolver(PreferenceWriter adidStore, SdkConfig config) {
    this.store = adidStore;
    this.adid = new AtomicReference<>(config.getAdvertisingId());
  }

  /**
   * Returns the same response object so the call can sit in a response-processing chain; the
   * resolved id is only a side effect.
   */
  public final Tags$GetNativeTagResponse resolve(Tags$GetNativeTagResponse response) {
    final String newId = resolveInternal(response);
    adid.set(newId);
    return response;
  }

  private String resolveInternal(Tags$GetNativeTagResponse response) {
    final String userId = store.config.getAdvertisingId();

    final Models$TagConfig tagConfig = response.getTag().getConfig();
    final AdidModifier configIdMode = tagConfig.getAdidOverride();
    final AdidModifier configReserveMode = tagConfig.getAdidBackfill();
    // an all-zero id counts as no advertising id
    final boolean userConsent = (userId != null) && !userId.equals(new UUID(0L, 0L).toString());

    // The override mode wins whenever it is not Off; otherwise the backfill mode applies only when
    // the user has no usable id. For example, override Off, backfill non-Off and a null user id
    // select the backfill mode, while the same modes with a usable user id select Off.
    final AdidModifier actualMode = (configIdMode == AdidModifier.AdidModifierOff)
      ? ((configReserveMode == AdidModifier.AdidModifierOff) || userConsent
        ? AdidModifier.AdidModifierOff
        : configReserveMode)
      : configIdMode;

    switch (actualMode.ordinal()) {
      case 1:
        return store.config.getInstallId();

      case 2: {
        final SharedPreferences sharedPreferences =
          store.context.getSharedPreferences("com.zalnenor.pref.aido", 0);
        final long expiry = sharedPreferences.getLong("daily_expiry", 0L);
        String id;
        // A stored id is reused only while the clock is strictly before its saved expiry; a
        // missing expiry reads as 0, so the first call generates a new id.
        if (store.calendarSupplier.get().getTimeInMillis() < expiry) {
          id = sharedPreferences.getString("daily", null);
        } else {
          id = null;
        }
        if (id == null) {
          id = store.idSupplier.get();
          // the daily id expires at the next midnight
          final Calendar calendar = (Calendar) store.calendarSupplier.get().clone();
          calendar.add(Calendar.DAY_OF_MONTH, 1);
          calendar.set(Calendar.HOUR_OF_DAY, 0);
          calendar.set(Calendar.MINUTE, 0);
          calendar.set(Calendar.SECOND, 0);
          calendar.set(Calendar.MILLISECOND, 0);
          store.write(calendar.getTimeInMillis(), id, "daily", "daily_expiry");
        }
        return id;
      }

      case 3: {
        final int adidTtl = tagConfig.getAdidTtl();
        final SharedPreferences sharedPreferences =
          store.context.getSharedPreferences("com.zalnenor.pref.aido", 0);
        final long expiry = sharedPreferences.getLong("temporary_expiry", 0L);
        String id;
        if (store.calendarSupplier.get().getTimeInMillis() < expiry) {
          id = sharedPreferences.getString("temporary", null);
        } else {
          id = null;
        }
        if (id == null) {
          id = store.idSupplier.get();
          // The tag's adidTtl is added directly to epoch milliseconds, so it acts as a millisecond
          // span; for example, now plus 60000 expires one minute later.
          store.write(store.calendarSupplier.get().getTimeInMillis() + adidTtl, id, "temporary",
            "temporary_expiry");
        }
        return id;
      }

      // Ordinal 0 and any other unlisted mode fall back to the configured id, which may be null.
      default:
        return userId;
    }
  }

  public final String getAdid() {
    return adid.get();
  }

  public static String randomUuid() {
    return UUID.randomUUID().toString();
  }
}
