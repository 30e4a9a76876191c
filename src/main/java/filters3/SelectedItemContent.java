/*
 * Item content for a list of offer types: it shows the item's label resource. The caption style is
 * used when the item is the one in the shared selected reference, and the text style otherwise.
 * SelectionHandler writes that same reference, so the styles follow the latest selection on a
 * later composition.
 */
package filters3;

import app.text.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import listing.OfferType;

import androidx.compose.runtime.Composer;

public final class SelectedItemContent extends Lambda implements Function3 {
    public final Ref.ObjectRef<OfferType> selected;

    public SelectedItemContent(Ref.ObjectRef<OfferType> objectRef) {
        super(3);
        this.selected = objectRef;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i;
        OfferType item = (OfferType) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(item, "it");
        // When the caller gives no change bits for the item (low bits 0), they are worked out
        // here: 4 if the composer sees the item as changed, 2 if it does not.
        if ((intValue & 14) == 0) {
            if (composer.changed(item)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // Flags & 91 == 18 means the item is unchanged. For example, caller flags 16 with an
        // unchanged item become 18, and a skipping composer then keeps the row. Caller flags 0
        // become 2, which never skips.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int labelRes = item.labelRes;
            // The items are compared by reference, so a null selection matches no item and every
            // row uses the text style.
            if (this.selected.element == item) {
                composer.startReplaceableGroup(-649361268);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0);
                TextComposables textComposables = TextComposables.INSTANCE;
                textComposables.StyledCaption(text, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-649361149);
                String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0);
                TextComposables textComposables = TextComposables.INSTANCE;
                textComposables.StyledText(text, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
