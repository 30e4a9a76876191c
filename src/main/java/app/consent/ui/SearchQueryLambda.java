/*
 * Maps a query string to whatever the fragment's search view model's filter engine returns for it,
 * fetching the view model anew on every call.
 */
package app.consent.ui;

import cx.Function1;
import runtime.Intrinsics;
import runtime.Lambda;
import search.SearchViewModel;

public final class SearchQueryLambda extends Lambda implements Function1 {
    public final OtListFragment fragment;

    public SearchQueryLambda(OtListFragment otListFragment) {
        super(1);
        this.fragment = otListFragment;
    }

    @Override // cx.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        SearchViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        return viewModel.filterEngine.filter(str);
    }
}
