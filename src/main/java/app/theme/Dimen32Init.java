/*
 * A shared zero-argument function object returning s3.f_2.of(32); SmgDimens turns it into dimen32,
 * which getDimen32 reads as a Dp.
 */
package app.theme;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import s3.f_2;

public final class Dimen32Init extends Lambda implements Function0 {
    public final static Dimen32Init instance = new Dimen32Init();

    public Dimen32Init() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return s3.f_2.of(32);
    }
}
