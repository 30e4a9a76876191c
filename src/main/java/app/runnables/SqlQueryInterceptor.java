/*
 * Empty QueryInterceptor; each runnable's index 0 branch casts its target to it.
 */
package app.runnables;

import j6.QueryInterceptor;

public final class SqlQueryInterceptor implements QueryInterceptor {
}
