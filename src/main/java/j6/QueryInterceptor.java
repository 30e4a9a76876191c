package j6;

/** The type app.runnables.SqlQueryInterceptor implements; the query runnables only cast to it. */
public interface QueryInterceptor {
}
