/*
 * Holds the state of the note editor for one favourite. A static map links each FavouriteStatus to
 * the string resource of its label. The constructor sets up a NoteBundle that is read lazily from
 * the SavedStateHandle, starts state at NoteUiState.EMPTY and launches NoteViewModelLoadCoroutine,
 * which builds the status list and replaces that state. selectStatus then rewrites the list so
 * that only entries for the chosen status are marked selected.
 */
package app.favourite.presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;
import group.swissmarketplace.favourite.presentation.model.NoteBundle;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.contact.usecase.ListingByIdFetcher;
import app.contact.usecase.ListingsHolder;

import app.dependencies.MessagingDependencies;

import favourite.ui.NoteStatus;
import favourite.ui.NoteUiState;

import app.detail.NoteNavigator;

import app.viewmodel2.DispatcherProvider;
import app.viewmodel2.ResourceProvider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoteViewModel extends ViewModel {
    /**
     * NoteViewModelLoadCoroutine looks up every FavouriteStatus value here with MapsKt.getValue,
     * so a status missing from this map makes the load throw NoSuchElementException.
     */
    public static final Map<FavouriteStatus, Integer> statusLabels;
    public NoteNavigator navigator;
    public final SavedStateHandle savedStateHandle;
    public final MessagingDependencies favouritesRepository;
    public final ListingByIdFetcher noteRepository;
    public final ListingsHolder favouriteStatusUpdater;
    public final DispatcherProvider dispatcher;
    public final ResourceProvider resourceProvider;
    /**
     * The bundle is resolved on first read, not in the constructor, and later reads return the
     * same bundle.
     */
    public final kotlin.Lazy noteBundle$delegate;
    public final MutableStateFlow<NoteUiState> state;
    /**
     * uiState and state refer to the same flow object, so a value set through either one is seen
     * through both.
     */
    public final MutableStateFlow<NoteUiState> uiState;

    static {
        // The array size must match the number of pairs filled below; a slot left unfilled would
        // hold null.
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        FavouriteStatus noStatus = FavouriteStatus.NoStatus;
        Integer noStatusLabel = ch.quaravik.mobile.R.string.Notes_Editor_noStatus;
        pairs[0] = new kotlin.Pair<>(noStatus, noStatusLabel);
        FavouriteStatus contacted = FavouriteStatus.AdvertiserContacted;
        Integer contactedLabel = ch.quaravik.mobile.R.string.Notes_Editor_contacted;
        pairs[1] = new kotlin.Pair<>(contacted, contactedLabel);
        FavouriteStatus appointmentArranged = FavouriteStatus.AppointmentArranged;
        Integer appointmentArrangedLabel = ch.quaravik.mobile.R.string.List_Badge_appointmentArranged;
        pairs[2] = new kotlin.Pair<>(appointmentArranged, appointmentArrangedLabel);
        FavouriteStatus visited = FavouriteStatus.Visited;
        Integer visitedLabel = ch.quaravik.mobile.R.string.List_Badge_visited;
        pairs[3] = new kotlin.Pair<>(visited, visitedLabel);
        FavouriteStatus applicationSubmitted = FavouriteStatus.ApplicationSubmitted;
        Integer applicationSubmittedLabel = ch.quaravik.mobile.R.string.List_Badge_applicationSubmitted;
        pairs[4] = new kotlin.Pair<>(applicationSubmitted, applicationSubmittedLabel);
        statusLabels = kotlin.collections.MapsKt.mapOf(pairs);
    }

    public NoteViewModel(SavedStateHandle savedStateHandle, MessagingDependencies favouritesRepository, ListingByIdFetcher noteRepository, ListingsHolder favouriteStatusUpdater, DispatcherProvider dispatcher,
            ResourceProvider resourceProvider) {
        super();
        dx.k_2.h(savedStateHandle, "savedStateHandle");
        dx.k_2.h(dispatcher, "dispatcher");
        dx.k_2.h(resourceProvider, "resourceProvider");
        this.savedStateHandle = savedStateHandle;
        this.favouritesRepository = favouritesRepository;
        this.noteRepository = noteRepository;
        this.favouriteStatusUpdater = favouriteStatusUpdater;
        this.dispatcher = dispatcher;
        this.resourceProvider = resourceProvider;
        // Reads the note passed in the saved state, or starts an empty one without status
        final class NoteBundleLoader extends kotlin.jvm.internal.Lambda implements Function0 {
            public NoteBundleLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                NoteBundle bundle = (NoteBundle) NoteViewModel.this.savedStateHandle.get("NoteBundle");
                // With no saved bundle, the empty id, null note and NoStatus lead the load to mark
                // NoStatus as selected and to report no note error, because a null note counts as
                // length 0.
                return bundle == null ? new NoteBundle("", null, FavouriteStatus.NoStatus) : bundle;
            }
        }
        noteBundle$delegate = kotlin.LazyKt.lazy(new NoteBundleLoader());
        // State starts as EMPTY, so collectors have a value before the load coroutine sets the
        // real one.
        state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(NoteUiState.EMPTY);
        uiState = state;
        // The launch comes last, after every field is assigned, because the coroutine reads
        // noteBundle$delegate, resourceProvider and state.
        app.ui2.CoroutineBuilders.launch$default(androidx.appcompat.widget.p_2.k(this), null, null, new NoteViewModelLoadCoroutine(this, null), 3);
    }

    /**
     * Static accessor used by NoteViewModelLoadCoroutine; the first call forces the lazy bundle to
     * load.
     */
    public static final NoteBundle getNoteBundle(NoteViewModel noteViewModel) {
        return (NoteBundle) noteViewModel.noteBundle$delegate.getValue();
    }

    public final void selectStatus(FavouriteStatus status) {
        dx.k_2.h(status, "status");
        MutableStateFlow state = this.state;
        NoteUiState value = (NoteUiState) state.getValue();
        Iterable<NoteStatus> statuses = (Iterable) ((NoteUiState) state.getValue()).status;
        // The capacity is the size of statuses when it is a Collection and 10 otherwise; it only
        // sizes the ArrayList.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(statuses, 10));
        for (NoteStatus item : statuses) {
            // Example: for [NoStatus selected, Visited unselected], selectStatus(Visited) yields
            // [NoStatus unselected, Visited selected]; choosing the status that is already
            // selected leaves every flag as it was.
            list.add(item.status != status ? NoteStatus.copy$default(item, false) : NoteStatus.copy$default(item, true));
        }
        // A new NoteUiState with a new list is set instead of changing the old list in place, so
        // collectors of the flow receive the update while the current value's other fields are
        // carried over by copy$default.
        state.setValue(NoteUiState.copy$default(value, null, list, null, 13));
    }
}
