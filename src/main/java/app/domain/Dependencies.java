package app.domain;

/**
 * The contact data holder (API, contacted DAO, preferences) as the contact use cases keep it;
 * FavouriteRepository implements it.
 */
public interface Dependencies {
}
