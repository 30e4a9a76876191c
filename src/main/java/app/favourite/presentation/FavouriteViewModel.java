package app.favourite.presentation;

import androidx.lifecycle.ViewModel;
import app.config2.DateProvider;
import app.dependencies.ScreenViewDependencies;
import app.viewmodel2.DispatcherProvider;
import app.viewmodel2.ResourceProvider;
import favourite.FavouriteRepository;
import favourite.ui.FavouriteResources;
import favourite.ui.FavouriteUiState;
import favourites2.FavouriteListingEntity;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.CoroutineBuilders;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The favourites tab: the stored favourites as cards, removal with undo, and the tracking of the
 * tab's click-throughs. Its jobs (LoadFavouritesJob, UndoFavouriteRemovalJob, ...) read the fields
 * under the names below.
 */
public final class FavouriteViewModel extends ViewModel {
    /** The favourite removed last, kept for the snackbar's undo; null when there is none. */
    public FavouriteListingEntity state;
    public final FavouriteRepository listingFavouriteFlow;
    public final ScreenViewDependencies screenViewDependencies;
    public final FavouriteRepository repositoryHolder;
    public final FavouriteResources favouriteResources;
    public final DispatcherProvider dispatcher;
    public final ResourceProvider resourceProvider;
    public final DateProvider timeUtils;
    /** The favourites list has no sort order, so the detail bundles it opens carry none. */
    public final String selectedSortOption = null;
    public final MutableStateFlow<FavouriteUiState> stateFlow;
    public final MutableStateFlow<FavouriteUiState> publicStateFlow;

    public FavouriteViewModel(FavouriteRepository listingFavouriteFlow, ScreenViewDependencies screenViewDependencies,
            FavouriteRepository repositoryHolder, FavouriteResources favouriteResources, DispatcherProvider dispatcher,
            ResourceProvider resourceProvider, DateProvider timeUtils) {
        super();
        // Only these three dependencies are null-checked; the repositories and trackers are
        // stored as given.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(timeUtils, "timeUtils");
        this.listingFavouriteFlow = listingFavouriteFlow;
        this.screenViewDependencies = screenViewDependencies;
        this.repositoryHolder = repositoryHolder;
        this.favouriteResources = favouriteResources;
        this.dispatcher = dispatcher;
        this.resourceProvider = resourceProvider;
        this.timeUtils = timeUtils;
        // The flow is created before the load job is launched, so the job always finds it
        // initialised, starting from FavouriteUiState.EMPTY.
        stateFlow = StateFlowKt.MutableStateFlow(FavouriteUiState.EMPTY);
        // Both fields refer to one flow object, so anything reading publicStateFlow sees every
        // update made through stateFlow.
        publicStateFlow = stateFlow;
        // Starts loading in the view model's scope
        LoadFavouritesJob job = new LoadFavouritesJob(this);
        CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(this), null, null, (scope, continuation) -> job.invoke((kotlin.coroutines.Continuation) continuation), 3);
    }
}
