package app.location.presentation;

import cx.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.w2_2;

import app.state.k1_2;

/**
 * Composable button content; its click action is remembered from the text state
 * and the text change callback.
 */
public final class LocationTextContent extends dx.m_2 implements Function2 {
    public final k1_2<String> textState;
    public final Function1<String, ow.a0_2> onTextChange;

    public LocationTextContent(k1_2<String> textState, Function1<? super String, ow.a0_2> onTextChange, int changed) {
        super(2);
        this.textState = textState;
        this.onTextChange = (Function1<String, ow.a0_2>) onTextChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        p1.k_2 useNearbyComposer = (p1.k_2) obj;
        // Skipped only when the changed bits masked with 0xb equal 2 and h() holds. For example,
        // 0b0110 & 0xb = 2, so bit 2 never affects this test.
        if ((((Number) obj2).intValue() & 0xb) == 2 && useNearbyComposer.h()) {
            useNearbyComposer.E();
        } else {
            useNearbyComposer.w(511388516);
            k1_2<String> textState = this.textState;
            boolean invalid = useNearbyComposer.J(textState);
            Function1<String, ow.a0_2> onTextChange = this.onTextChange;
            boolean invalid2 = invalid | useNearbyComposer.J(onTextChange);
            Object remembered = useNearbyComposer.x();
            // The Navigator is rebuilt only when textState or onTextChange changed, or when the
            // stored slot still equals p1.k_2.a_2.a; otherwise the stored instance is reused.
            if (invalid2 || remembered == p1.k_2.a_2.a) {
                remembered = new Navigator(textState, onTextChange);
                useNearbyComposer.q(remembered);
            }
            useNearbyComposer.I();
            w2_2.a((Function0) remembered, null, false, null, null, x1.b_2.b(useNearbyComposer, -1717868925, new DetailNavigator(textState)), useNearbyComposer, 196608, 30);
        }
        return ow.a0_2.a;
    }
}
