/*
 * Wraps a LocaleLanguageCheck as a task success listener, forwarding each success result to it
 * unchanged.
 */
package app.detail.domain;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class OnSuccessAdapter implements OnSuccessListener {
    public final Function1 field;

    public OnSuccessAdapter(LocaleLanguageCheck check) {
        this.field = check;
    }

    @Override
    public final void onSuccess(Object p0) {
        this.field.invoke(p0);
    }
}
