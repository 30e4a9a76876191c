package j6;

/** The type app.runnables.QueryInterceptorProgram implements; the query runnables only cast to it. */
public interface QueryCallback {
}
