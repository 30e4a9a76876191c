package app.favourites

/** The names AppComponent binds the "favourite.preferences" DataStore with. */
typealias FavouritesDataStoreFile = FavouritePreferencesProvider

@JvmField
val FavouritesCorruptionFallback: ClearFavouritesAction = ClearFavouritesAction.INSTANCE
