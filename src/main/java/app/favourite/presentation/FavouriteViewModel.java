package app.favourite.presentation;

import androidx.lifecycle.ViewModel;
import app.time.TimeUtils;
import app.viewmodel2.DispatcherProvider;
import app.viewmodel2.ResourceProvider;
import favourite.domain.DeleteNoteUseCase;
import favourite.domain.LoadNoteUseCase;
import favourite.domain.NoteValidator;
import favourite.domain.SaveNoteUseCase;
import favourite.ui.FavouriteUiState;
import favourite.ui.NotificationAttachmentHandler;
import favourites2.FavouriteListingEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavouriteViewModel extends ViewModel {
    public FavouriteListingEntity state;
    public final LoadNoteUseCase loadNoteUseCase;
    public final SaveNoteUseCase saveNoteUseCase;
    public final DeleteNoteUseCase deleteNoteUseCase;
    public final NotificationAttachmentHandler attachmentHandler;
    public final NoteValidator noteValidator;
    public final DispatcherProvider dispatcher;
    public final ResourceProvider resourceProvider;
    public final TimeUtils timeUtils;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow publicStateFlow;

    public FavouriteViewModel(LoadNoteUseCase loadNoteUseCase, SaveNoteUseCase saveNoteUseCase,
            DeleteNoteUseCase deleteNoteUseCase, NotificationAttachmentHandler attachmentHandler,
            NoteValidator noteValidator, DispatcherProvider dispatcher, ResourceProvider resourceProvider,
            TimeUtils timeUtils) {
        // Only these three dependencies are null-checked; the use cases, handler and validator are
        // stored as given.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(timeUtils, "timeUtils");
        super();
        this.loadNoteUseCase = loadNoteUseCase;
        this.saveNoteUseCase = saveNoteUseCase;
        this.deleteNoteUseCase = deleteNoteUseCase;
        this.attachmentHandler = attachmentHandler;
        this.noteValidator = noteValidator;
        this.dispatcher = dispatcher;
        this.resourceProvider = resourceProvider;
        this.timeUtils = timeUtils;
        // The flow is created before the load job is launched, so the job always finds it
        // initialised, starting from FavouriteUiState.EMPTY.
        stateFlow = i7.a_2.a(FavouriteUiState.EMPTY);
        // Both fields refer to one flow object, so anything reading publicStateFlow sees every
        // update made through stateFlow.
        publicStateFlow = stateFlow;
        // Starts loading in the view model's scope
        wz.f_2.b(androidx.appcompat.widget.p_2.k(this), null, null, new LoadFavouritesJob(this, null), 3);
    }
}
