package app.location.presentation;

import androidx.compose.ui.platform.n4_2;

import kotlin.jvm.functions.Function0;

public final class RemoveLocationAction extends dx.m_2 implements Function0 {
    public final g2.h_2 mapState;
    public final n4_2 view;

    public RemoveLocationAction(n4_2 view,g2.h_2 mapState) {
        super(0);
        this.view = view;
        this.mapState = mapState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Does nothing but dismiss the keyboard. No state or location value is touched here.
        LocationInputScreenKt.dismissKeyboard(view,mapState);
        return ow.a0_2.a;
    }
}
