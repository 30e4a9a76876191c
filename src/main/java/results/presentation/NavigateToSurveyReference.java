/*
 * Bound function reference that forwards one Float argument to navigateToSurvey on the DetailView
 * given at construction. The name and signature strings only describe the reference.
 */
package results.presentation;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavigateToSurveyReference extends FunctionReferenceImpl implements Function1 {
    public NavigateToSurveyReference(DetailView detailView) {
        super(1, detailView, DetailView.class, "navigateToSurvey", "navigateToSurvey(Ljava/lang/Float;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Float p0 = (Float) o;
        ((DetailView) this.receiver).navigateToSurvey(p0);
        return Unit.INSTANCE;
    }
}
