/*
 * A closed set of four map error kinds, each a single shared instance with no data and no equals
 * override. Checks therefore compare by class with instanceof, as MapState.ErrorChanged does for
 * NoResults and NetworkError.
 */
package map.redux;

public abstract class MapErrorType {

    public static final class NoResults extends MapErrorType {
        public static final NoResults INSTANCE = new NoResults();
    }

    public static final class NetworkError extends MapErrorType {
        public static final NetworkError INSTANCE = new NetworkError();
    }

    public static final class ServerError extends MapErrorType {
        public static final ServerError INSTANCE = new ServerError();
    }

    public static final class UnknownError extends MapErrorType {
        public static final UnknownError INSTANCE = new UnknownError();
    }

}
