package detail;

import cx.Function1;

import app.state.k1_2;

/**
 * Layout callback that sets visibleState to true only while collapsed and when d() is true. It
 * never clears it.
 */
public final class ExpandOnChangeHandler extends dx.m_2 implements Function1 {
    public final k1_2<Boolean> expandedState;
    public final k1_2<Boolean> visibleState;

    public ExpandOnChangeHandler(k1_2<Boolean> expandedState, k1_2<Boolean> visibleState) {
        super(1);
        this.expandedState = expandedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object result) {
        e3.x_2 layoutResult = (e3.x_2) result;
        if (!ExpandableDescription.isExpanded(expandedState) && layoutResult.d()) {
            visibleState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
