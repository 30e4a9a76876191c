/*
 * Bound reference to recordSurveyCardSeenByUser on a view model. Its invoke launches
 * RecordSurveyCardSeenCoroutine in the receiver's scope and returns without waiting. The name and
 * signature strings only describe the reference.
 */
package results.presentation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SurveyCardSeenReference extends FunctionReferenceImpl implements Function0 {
    public SurveyCardSeenReference(ResultListViewModel viewModel) {
        super(0, viewModel, ResultListViewModel.class, "recordSurveyCardSeenByUser", "recordSurveyCardSeenByUser()V", 0);
    }

    @Override
    public final Object invoke() {
        ResultListViewModel viewModel = (ResultListViewModel) this.receiver;
        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecordSurveyCardSeenCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
