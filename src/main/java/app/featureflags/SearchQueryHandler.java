/*
 * Search box callback: each new query launches a coroutine that runs SearchFlagsSuspendLambda with
 * that query, in the scope p_2.k returns for the view model. Calls do not wait for each other, and
 * no earlier launch is cancelled here.
 */
package app.featureflags;

import androidx.appcompat.widget.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchQueryHandler extends Lambda implements Function1 {
    public final FeatureFlagsViewModel $viewModel;

    public SearchQueryHandler(FeatureFlagsViewModel featureFlagsViewModel) {
        super(1);
        this.$viewModel = featureFlagsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null query throws before any coroutine is launched.
        Intrinsics.checkNotNullParameter(str, "it");
        FeatureFlagsViewModel featureFlagsViewModel = this.$viewModel;
        BuildersKt.launch(p_2.k(featureFlagsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchFlagsSuspendLambda(featureFlagsViewModel, str, null));
        return Unit.INSTANCE;
    }
}
