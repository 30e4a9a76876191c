/*
 * Composable lambda that passes w2_2.a a click action and a SearchIconComposable as content. The
 * click action is a ClearSearchAction, reused across compositions while the text state and change
 * callback stay the same.
 */
package app.location.presentation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.w2_2;

import androidx.compose.runtime.MutableState;

/**
 * Composable button content; its click action is remembered from the text state
 * and the text change callback.
 */
public final class LocationTextContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final MutableState<String> textState;
    public final Function1<String, kotlin.Unit> onTextChange;

    public LocationTextContent(MutableState<String> textState, Function1<? super String, kotlin.Unit> onTextChange, int changed) {
        super(2);
        this.textState = textState;
        this.onTextChange = (Function1<String, kotlin.Unit>) onTextChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer useNearbyComposer = (androidx.compose.runtime.Composer) obj;
        // Masking with 0xb keeps bits 0, 1 and 3 of the flags. Flags 2 give 2 and 11 = 2, so the
        // body is skipped when the composer is skipping, while flags 3 give 3 and the body runs.
        if ((((Number) obj2).intValue() & 0xb) == 2 && useNearbyComposer.getSkipping()) {
            useNearbyComposer.skipToGroupEnd();
        } else {
            // The group key is a constant that must stay the same across compositions, so the
            // remembered value is found in the same slot again.
            useNearbyComposer.startReplaceableGroup(511388516);
            MutableState<String> textState = this.textState;
            boolean invalid = useNearbyComposer.changed(textState);
            Function1<String, kotlin.Unit> onTextChange = this.onTextChange;
            // The non-short-circuit | makes changed() run for both inputs on every pass, even when
            // the first has already changed.
            boolean invalid2 = invalid | useNearbyComposer.changed(onTextChange);
            Object remembered = useNearbyComposer.rememberedValue();
            // A new ClearSearchAction is built only when either input changed or nothing has been
            // remembered yet. Otherwise the earlier instance is reused, so the click handler keeps
            // its identity.
            if (invalid2 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ClearSearchAction(textState, onTextChange);
                useNearbyComposer.updateRememberedValue(remembered);
            }
            useNearbyComposer.endReplaceableGroup();
            // A new SearchIconComposable around the same text state is wrapped by x1.b_2.b with a
            // fixed key; the trailing constants are passed through unchanged.
            w2_2.a((Function0) remembered, null, false, null, null, x1.b_2.b(useNearbyComposer, -1717868925, new SearchIconComposable(textState)), useNearbyComposer, 196608, 30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
