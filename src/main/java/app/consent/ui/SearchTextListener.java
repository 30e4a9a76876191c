/*
 * Feeds search text from both callbacks into the fragment's search view model, storing it as the
 * query and running applyFilter each time.
 */
package app.consent.ui;

import androidx.appcompat.widget.SearchView;

import runtime.Intrinsics;
import search.SearchViewModel;

public final class SearchTextListener implements SearchView.m_2 {
    public final OtListFragment viewModel;

    public SearchTextListener(OtListFragment otListFragment) {
        this.viewModel = otListFragment;
    }

    @Override // androidx.appcompat.widget.SearchView.m_2
    public final void a(String str) {
        Intrinsics.checkNotNullParameter(str, "newText");
        // Empty text takes its own branch that stores the literal empty string; both branches
        // leave query equal to the text, e.g. "" clears the filter and "ab" filters by "ab".
        boolean z = true;
        if (str.length() != 0) {
            z = false;
        }
        OtListFragment otListFragment = this.viewModel;
        if (z) {
            SearchViewModel viewModel = otListFragment.getViewModel();
            viewModel.query = "";
            viewModel.applyFilter();
            return;
        }
        SearchViewModel viewModel2 = otListFragment.getViewModel();
        viewModel2.query = str;
        viewModel2.applyFilter();
    }

    @Override // androidx.appcompat.widget.SearchView.m_2
    public final void b(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        SearchViewModel viewModel = this.viewModel.getViewModel();
        viewModel.query = str;
        viewModel.applyFilter();
    }
}
