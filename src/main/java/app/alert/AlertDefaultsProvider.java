package app.alert;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import e5.c_2;

import i5.f_2;

public final class AlertDefaultsProvider extends Lambda implements Function1 {
    public static final AlertDefaultsProvider INSTANCE = new AlertDefaultsProvider();

    public AlertDefaultsProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 it = (c_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return f_2.a();
    }
}
