package app.favourites.api

/** The favourites' listing requests are those of the fuller ListingsApi (GET /listings/listings). */
typealias FavouriteApi = app.listings.network.ListingsApi
