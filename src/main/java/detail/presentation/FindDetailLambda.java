/*
 * Handles a click on a recommended listing. Given a position and a listing id, it searches the
 * view model's current DetailState recommendations in list order, takes the first one whose id
 * matches, launches RecommendationClickTask in the view model scope with that position and
 * listing, then builds a DetailBundle from the listing and navigates to it. If no recommendation
 * has the id, a NoSuchElementException is thrown and nothing is launched or navigated.
 */
package detail.presentation;

import androidx.appcompat.widget.ViewModelScopes;

import app.ui2.CoroutineLaunch;

import group.swissmarketplace.core.model.navigation.DetailBundle;

import listing.detail.items.DetailState;
import listing.SmgListing;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FindDetailLambda extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final DetailViewModel viewModel;
    public final DetailNavigator navigator;

    public FindDetailLambda(DetailNavigator detailNavigator, DetailViewModel detailViewModel) {
        super(2);
        this.viewModel = detailViewModel;
        this.navigator = detailNavigator;
    }

    @Override
    public Unit invoke(Integer num, String str) {
        int intValue = num.intValue();
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "id");
        DetailViewModel detailViewModel = this.viewModel;
        detailViewModel.getClass();
        // The UI state is read once, when the loop starts, so the match is made against the
        // recommendations present at click time.
        for (SmgListing recommendation : ((DetailState) detailViewModel.uiState.getValue()).recommendations) {
            if (Intrinsics.areEqual(recommendation.id, str2)) {
                CoroutineLaunch.launch(ViewModelScopes.viewModelScope(detailViewModel), null, null, new RecommendationClickTask(detailViewModel, intValue, recommendation, null), 3);
                DetailBundle bundle = DetailBundle.DetailBundleFactory.create(recommendation.listing, 0, detailViewModel.resourceProvider, null, null, 24);
                this.navigator.navigateToDetail(bundle);
                return Unit.INSTANCE;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
