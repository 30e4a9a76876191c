/*
 * Contract for reporting the consent status of every category as one map.
 */
package app.consent;

import java.util.LinkedHashMap;

public interface ConsentStatusMap {
    LinkedHashMap getAll();
}
