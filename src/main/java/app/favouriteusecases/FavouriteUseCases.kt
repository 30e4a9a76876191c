package app.favouriteusecases

import app.dependencies.AuthDependencies
import app.dependencies.FavouritesDependencies
import app.dependencies.MessagingDependencies
import app.dependencies.ProfileDependencies
import app.dependencies.ReportDependencies
import app.dependencies.SearchDependencies

/** The favourite repository as each screen group holds it (AppComponent.provideFavouriteRepository). */
class FavouriteUseCases(
    @JvmField val profile: ProfileDependencies,
    @JvmField val auth: AuthDependencies,
    @JvmField val search: SearchDependencies,
    @JvmField val favourites: FavouritesDependencies,
    @JvmField val report: ReportDependencies,
    @JvmField val messaging: MessagingDependencies,
)
