/*
 * Keeps tracked events in an in-memory list that addEvent, addEvents, clear and populateRequest
 * guard by locking the instance. clear swaps in a fresh list and hands back the old one, so a
 * caller can drain the buffer and work on it outside the lock. populateRequest turns each buffered
 * event into JSON and sets that list as a request's body.
 */
package ch.brivetro.digital.tracking;

import ch.brivetro.digital.BrivetroException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

/**
 * 
 * Helper class to an in-memory list of events.
 *
 */
public class EventList implements Serializable {

  private static String TAG = EventList.class.getCanonicalName();

  private List<Event> events = new ArrayList<Event>();

  public EventList() {

  }

  public synchronized void addEvent(Event e) {
    events.add(e);
  }

  public synchronized void addEvents(List<Event> es) {
    if (es == null)
      return;
    events.addAll(es);
  }

  public synchronized List<Event> clear() {
    List<Event> old = this.events;
    this.events = new ArrayList<Event>();
    return old;
  }

  public List<Event> getEvents() {
    return this.events;
  }

  public int getSize() {
    return this.events.size();
  }

  /**
   * Returns how many events were serialized; events that fail are logged and skipped, and when
   * none succeed the request is left unchanged.
   */
  public int populateRequest(Request request) {
    List<Object> events = new ArrayList<Object>();
    synchronized (this) {
      for (Event e : this.events) {
        try {
          events.add(e.toJSONObject());
        } catch (BrivetroException e2) {
          Logger.error(TAG, "Could not serialize event " + e2, e2);
        }
      }
    }

    int nEvents = events.size();
    if (nEvents == 0) {
      return 0;
    }
    request.setListBody(events);
    return nEvents;
  }

  /**
   * Copies the events of a given EventList.
   */
  public EventList(EventList orig) {
    this();
    synchronized (orig) {
      for (Event event : orig.getEvents()) {
        events.add(event);
      }
    }
  }

}
