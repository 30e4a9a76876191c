package app.nav;

/** The location search's second geo source, held by NavigatorHolder; it declares no members of its own. */
public interface NavHandler {
}
