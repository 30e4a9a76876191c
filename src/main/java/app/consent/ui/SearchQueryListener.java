/*
 * Turns search box text into the vendor list filter on the view model and refreshes the list on
 * each keystroke and on submit.
 */
package app.consent.ui;

import androidx.appcompat.widget.SearchView;

import app.consent6.VendorListViewModel;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    private final BannerDialogFragment fragment;

    public SearchQueryListener(BannerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // An empty query clears the filter; any other text becomes the filter as typed.
        int i = 0;
        if (str.length() == 0) {
            i = 1;
        }
        if (i != 0) {
            VendorListViewModel viewModel = fragment.getViewModel();
            viewModel.languageCode = "";
            viewModel.refreshVendorList();
        } else {
            VendorListViewModel viewModel2 = fragment.getViewModel();
            viewModel2.languageCode = str;
            viewModel2.refreshVendorList();
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        VendorListViewModel viewModel = fragment.getViewModel();
        viewModel.languageCode = str;
        viewModel.refreshVendorList();
        return false;
    }

}
