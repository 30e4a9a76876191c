package androidx.appcompat.widget;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** ViewModel.viewModelScope under the name the detail's recommendation click (FindDetailLambda) calls it. */
public final class ViewModelScopes {
    private ViewModelScopes() {}

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
