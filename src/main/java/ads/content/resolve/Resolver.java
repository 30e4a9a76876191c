package ads.content.resolve;

/**
 * This run of the app, as the survey checks read it: a key naming the session and the number of
 * app starts.
 */
public interface Resolver {

    /**
     * @return the number of app starts counted so far
     */
    long resolve();

    /**
     * The key identifying this session.
     */
    String getKey();
}
