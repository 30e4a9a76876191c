/*
 * Generic supplier: each get call returns a value of type T.
 */
package app.provider;

public interface Provider<T> {
    public T get ();
}
