/*
 * Shared callback that writes the received string to the trace sink. String.valueOf turns a null
 * argument into the text "null" instead of failing.
 */
package app.consent;

import androidx.activity.z_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LogConsentLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public static final LogConsentLambda INSTANCE = new LogConsentLambda();

    public LogConsentLambda() {
        super(1);
    }

    @Override // cx.Function1
    public final Unit invoke(String str) {
        String str2 = str;
        z_2.l().traceSink.getValue().log(String.valueOf(str2));
        return Unit.INSTANCE;
    }
}
