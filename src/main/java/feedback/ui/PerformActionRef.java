/*
 * Function0 wrapper whose invoke casts this.b to a7_2 and calls its b(); SnackbarContent builds
 * one for the snackbar data it shows.
 */
package feedback.ui;

import kotlin.jvm.functions.Function0;

import n1.a7_2;

public final class PerformActionRef extends dx.i_2 implements Function0 {
    public PerformActionRef(Object obj) {
        super(0, obj, a7_2.class, "performAction", "performAction()V");
    }

    @Override
    public final Object invoke() {
        a7_2 snackbarData = (a7_2) this.b;
        snackbarData.b();
        return ow.a0_2.a;
    }
}
