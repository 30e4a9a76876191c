/*
 * Mutable result of a collection: an error message, null until set, and a raw map of values.
 */
package ad.signals;

import java.util.HashMap;

public final class SignalsData {
    public String error = null;
    public final HashMap values = new HashMap();
}
