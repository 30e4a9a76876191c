/*
 * Exposes one getter that returns a HasNewAlertsFlow cache object.
 */
package api2;

import alerts.HasNewAlertsFlow;

public interface ListingSource {
    HasNewAlertsFlow getCache();
}
