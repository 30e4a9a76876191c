package app.ui.banner;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Counts the banner's timeout down once and then calls onFinish (the banner's dismiss callback).
 */
public final class CountdownTimer extends CountDownTimer {
    private final Function0<Unit> onFinish;

    public CountdownTimer(long millisInFuture, Function0<Unit> onFinish) {
        super(millisInFuture, 1000);
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        onFinish.invoke();
    }
}
