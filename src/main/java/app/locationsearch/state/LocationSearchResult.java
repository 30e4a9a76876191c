/*
 * Holds the location search result type, whose only variant here is the Ready singleton.
 */
package app.locationsearch.state;

public abstract class LocationSearchResult {

  public static final class Ready extends LocationSearchResult {

    public static final Ready INSTANCE;

    static {
      Ready ready = new Ready();
      INSTANCE = ready;
    }
  }
}
