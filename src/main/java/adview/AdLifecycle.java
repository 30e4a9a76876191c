/*
 * Declares the load, show and destroy calls that an ad view implements.
 */
package adview;

public interface AdLifecycle {

    void loadAd();

    void show();

    void destroy();
}
