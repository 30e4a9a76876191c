package app.location.presentation;

/**
 * Where the location input screen goes when it is left: back, or on to the filter screen with the
 * chosen locations.
 */
public interface FilterScreenListener {
    void navigateBack();

    void openFilter();
}
