package b4;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/** Shrinker outline of remember { MutableInteractionSource() }'s first pass: creates the source and stores it in the slot. */
public final class e_2 {
    private e_2() {}

    public static MutableInteractionSource b(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
