/*
 * Declares an empty QueryCallback; the three-object runnables cast extra to it at index 0.
 */
package app.runnables;

import j6.QueryCallback;

public final class QueryInterceptorProgram implements QueryCallback {
}
