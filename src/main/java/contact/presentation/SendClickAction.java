/*
 * Click wrapper that calls the stored onSendClicked. ContactForm remembers one instance and builds
 * a new one only when onSendClicked changes.
 */
package contact.presentation;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SendClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onSendClicked;

    public SendClickAction(Function0<Unit> onSendClicked) {
        super(0);
        this.onSendClicked = onSendClicked;
    }

    @Override
    public final Object invoke() {
        this.onSendClicked.invoke();
        return Unit.INSTANCE;
    }
}
