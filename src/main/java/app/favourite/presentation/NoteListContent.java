/*
 * Fills a LazyColumn with one row for each NoteStatus in the current NoteUiState. It reads the
 * status list from the Compose State, then registers that many items, with an IndexedItemMapper
 * over the same list as the content type and a NoteListItemContent that draws each row.
 */
package app.favourite.presentation;

import kotlin.jvm.functions.Function1;

import java.util.List;

import favourite.ui.NoteStatus;
import favourite.ui.NoteUiState;

import androidx.compose.runtime.State;

public final class NoteListContent extends kotlin.jvm.internal.Lambda implements Function1 {
    public final State<NoteUiState> $favouritesState$delegate;
    public final NoteViewModel $this_with;

    public NoteListContent(State<NoteUiState> state, NoteViewModel noteViewModel) {
        super(1);
        $favouritesState$delegate = state;
        $this_with = noteViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        dx.k_2.h(lazyListScope, "$this$LazyColumn");
        List<NoteStatus> statuses = $favouritesState$delegate.getValue().status;
        // The count comes from the same list that NoteListItemContent indexes into, so each index
        // handed to a row lies within that list.
        int size = statuses.size();
        IndexedItemMapper contentType = new IndexedItemMapper(statuses, NullItemMapper.INSTANCE);
        NoteListItemContent itemContent = new NoteListItemContent(statuses, $this_with);
        // No key function is given, so items are identified by their position in the list.
        lazyListScope.items(size, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, itemContent));
        return kotlin.Unit.INSTANCE;
    }
}
