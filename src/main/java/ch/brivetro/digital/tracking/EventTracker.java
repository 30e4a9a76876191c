/*
 * Records app events by topic and passes them to an EventDispatcher that each tracker creates for
 * its instance id. Each track call builds a message event with the current session info and drops
 * it if the tracking config disallows its topic. Otherwise it mirrors the event to the logger
 * overlay and queues it in the dispatcher. The flush policy is a static value shared by every
 * tracker and guarded by LOCK; under FLUSH_TYPE_INSTANT each track call is followed by an explicit
 * flush.
 */
package ch.brivetro.digital.tracking;

import android.app.Application;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Set;

import annotation.NonNull;
import annotation.Nullable;

import core.ActivityTracker;
import core.EventDispatcher;
import core.EventStore;
import core.SessionManager;

import config.ConfigProvider;
import config.TrackingConfig;

import log.Logger;

/* Interface class for anyone who wants to send Events to the API
 *
 */
public class EventTracker {

  public static final int FLUSH_TYPE_AUTO = 0;
  public static final int FLUSH_TYPE_MANUAL = 1;
  public static final int FLUSH_TYPE_INSTANT = 2;
  private static final String TAG = EventTracker.class.getCanonicalName();

  private static Object LOCK = new Object();

  public static final int FLUSH_RESULT_SUCCESS = 0;
  public static final int FLUSH_RESULT_SERVER_ERROR = 1;
  public static final int FLUSH_RESULT_NO_CONNECTIVITY = 2;
  public static final int FLUSH_RESULT_UNKNOWN = 3;

  public static final int FLUSH_REASON_EXPLICIT = 0;
  public static final int FLUSH_REASON_TIMER = 1;
  public static final int FLUSH_REASON_EVENT_THRESHOLD = 4;
  private TrackingConfig trackingConfig;

  /**
   * Source-only marker annotations with no members; the compiler discards them.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FlushType {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface FlushResult {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface FlushReason {
  }

  private EventDispatcher dispatcher;
  /**
   * Static, so setting it through one tracker changes the policy for all of them; it starts at 0,
   * which is FLUSH_TYPE_AUTO.
   */
  private static int flushType;

  public EventTracker() {
    // Delegates to the id constructor first, so BeagleNative.sdkInitialized runs after the
    // dispatcher exists; the id constructor on its own never calls it.
    this("default");
    BeagleNative.sdkInitialized();
  }

  public EventTracker(String instanceId) {
    trackingConfig = TrackingConfig.getInstance();
    dispatcher = new EventDispatcher(instanceId, ConfigProvider.getInstance().getConfig(),
        new EventStore(BeagleNative.getContext()));
  }

  public void trackEvent(@NonNull String topic, @Nullable Map<String, Object> params) {
    logMessageEvent(topic, params, null, SessionManager.getInstance().getSessionInfo());
  }

  public void trackScreen(@NonNull String screenName) {
    // The screen name becomes the event topic, with no params or tags.
    trackEvent(screenName, null);
  }

  public void trackEvent(@NonNull String topic, @Nullable Map<String, Object> params,
      @Nullable Set<String> tags) {
    logMessageEvent(topic, params, tags, SessionManager.getInstance().getSessionInfo());
  }

  /**
   * 
   * Returns the flush policy currently used for events.
   * 
   */
  public static int getFlushType() {
    synchronized (LOCK) {
      return flushType;
    }
  }

  public void discardAllEvents() {
    dispatcher.discardAllEvents();
  }

  /**
   * Flushes (uploads) all events from the SDK to the server.
   */
  public void flush() {
    dispatcher.flush(FLUSH_REASON_EXPLICIT);
  }

  /**
   * 
   * Toggle the dispatch policy used by Events
   * 
   * @param flushType one of FLUSH_TYPE_AUTO, FLUSH_TYPE_MANUAL, FLUSH_TYPE_INSTANT
   * 
   */

  public void setFlushType(int flushType) {
    synchronized (LOCK) {
      EventTracker.flushType = flushType;
    }
  }

  private void logMessageEvent(@NonNull String msgType, Map<String, Object> params,
      @Nullable Set<String> tags, @Nullable SessionInfo sessionInfo) {
    // Build or dispatch failures, including a failed JSON conversion inside dispatchEvent, are
    // logged rather than thrown to the caller.
    try {
      dispatchEvent(Event.messageEvent(msgType, params, tags, sessionInfo));
    } catch (BrivetroException te) {
      Logger.error("AppEvents", "Invalid app event: %s", te);
    } catch (Exception ex) {
      Logger.error("AppEvents", "Undhandled log app event exception: %s", ex);
    }

    // Runs even when the event was rejected or filtered out, so an instant policy flushes whatever
    // the dispatcher already holds.
    if (getFlushType() == FLUSH_TYPE_INSTANT) {
      flush();
    }
  }

  private void dispatchEvent(Event e) {
    final String topic = e.getTopic();
    if (trackingConfig.isTopicAllowed(topic)) {
      BeagleNative.getLoggerOverlay().logeEvent(topic, true, e.toJSONObject());
      dispatcher.addEvent(e);
    } else {
      // A null topic is dropped without a log line.
      if (topic != null) {
        Logger.info("AppEvents", "Event tracking is disabled in trackingConfig for this topic = %s", topic);
      }
    }
  }

  /**
   * Enable app activation tracking.
   */
  public static void enableActivityTracking(Application application) {
    BeagleNative.sdkInitialized();
    ActivityTracker.getInstance().enable(application);
  }

  /**
   * Disable app activation tracking.
   */
  public static void disableActivityTracking(Application application) {
    BeagleNative.sdkInitialized();
    ActivityTracker.getInstance().disable(application);
  }

}
