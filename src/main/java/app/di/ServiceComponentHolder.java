/*
 * Keeps a reference to the app-wide AppComponent given to its constructor, and nothing else.
 */
package app.di;

public final class ServiceComponentHolder {
    public final AppComponent singletonComponent;

    public ServiceComponentHolder(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
