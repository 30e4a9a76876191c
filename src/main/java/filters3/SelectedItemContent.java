package filters3;

import app.text.TextComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import listing.OfferType;

import app.state.k_2;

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
        k_2 composer = (k_2) p1;
        int intValue = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(item, "it");
        // The item is checked only when bits 14 are empty, adding 4 if composer.J(item) is true,
        // else 2.
        if ((intValue & 14) == 0) {
            if (composer.J(item)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // 16 + 2 = 18 may skip drawing, while 16 + 4 gives 20 & 91 = 16 and always draws.
        if ((intValue & 91) == 18 && composer.h()) {
            composer.E();
        } else {
            int labelRes = item.labelRes;
            // Identity test: the item matching the shared selection shows as a caption, and all
            // others as plain text. Each branch pairs its own w with I.
            if (this.selected.element == item) {
                composer.w(-649361268);
                String text = az.a_2.w(labelRes, composer);
                TextComposables textComposables = TextComposables.INSTANCE;
                textComposables.StyledCaption(text, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
                composer.I();
            } else {
                composer.w(-649361149);
                String text = az.a_2.w(labelRes, composer);
                TextComposables textComposables = TextComposables.INSTANCE;
                textComposables.StyledText(text, null, 0, null, 0L, null, 0, 0, 0, false, composer, 0, 0, 1022);
                composer.I();
            }
        }
        return Unit.INSTANCE;
    }
}
