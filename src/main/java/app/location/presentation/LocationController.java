package app.location.presentation;

/**
 * What the location input screen asks of its host: leave the screen, and stop the device location
 * updates it started.
 */
public interface LocationController {
    void goBack();

    void stop();
}
