/*
 * No-op singleton that ContactItem passes to FavouriteCard as the note callback whenever the
 * caller omits it.
 */
package app.contact3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultNoteChanged extends Lambda implements Function1 {

    public static final DefaultNoteChanged INSTANCE;
    static {
        DefaultNoteChanged defaultNoteChanged = new DefaultNoteChanged();
        INSTANCE = defaultNoteChanged;
    }

    public DefaultNoteChanged() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        invoke((String) p0);
        return Unit.INSTANCE;
    }

    /**
     * Only a null note has an effect: checkNotNullParameter throws for it, and any other text is
     * ignored.
     */
    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
