/*
 * A shared zero-argument function object returning s3.f_2.of(40); SmgDimens turns it into dimen40,
 * which getDimen40 reads as a Dp.
 */
package app.theme;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import s3.f_2;

public final class Dimen40Init extends Lambda implements Function0 {
    public final static Dimen40Init instance = new Dimen40Init();

    public Dimen40Init() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return s3.f_2.of(40);
    }
}
