/*
 * Semantics block that sets a fixed content description on the node it is applied to.
 * FavouriteIcon remembers one per description string and passes it to semantics().
 */
package favourites;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContentDescriptionSetter extends Lambda implements Function1 {
    public final String $contentDescription;

    public ContentDescriptionSetter(String contentDescription) {
        super(1);
        this.$contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Kotlin's parameter check throws on a null receiver before any property is set.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(receiver, $contentDescription);
        return Unit.INSTANCE;
    }
}
