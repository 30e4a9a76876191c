/*
 * Snackbar host content: given the snackbar data, it shows SnackbarView.Snackbar only for visuals
 * that are WithTitleSnackbar, taking icon, title, message, colors and action label from them;
 * other visuals render nothing. The action and dismiss callbacks are PerformActionRef and
 * DismissRef objects kept in the composer, rebuilt only when composer.J reports true for the data
 * or the slot holds the p1.k_2.a_2.a marker.
 */
package feedback.ui;

import androidx.compose.ui.platform.o4_2;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function0;

import n1.a7_2;
import n1.s7_2;

import p1.k_2$a_2$a;

import app.snackbar.model.SnackbarView;
import app.snackbar.model.WithTitleSnackbar;

public final class SnackbarContent extends dx.m_2 implements cx.n_2 {
    public static final SnackbarContent INSTANCE = new SnackbarContent();

    public SnackbarContent() {
        super(3);
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        a7_2 snackbarData = (a7_2) obj;
        p1.k_2 composer = (p1.k_2) obj2;
        int i = ((Number) obj3).intValue();
        dx.k_2.h(snackbarData, "it");
        // When the low data bits are unset they are filled in first: with i = 16, J false gives
        // 18, and 18 & 91 is 18, so skipping is possible; J true gives 20, and 20 & 91 is 16, so
        // it renders.
        if ((((i & 14) == 0 ? i | (composer.J(snackbarData) ? 4 : 2) : i) & 91) == 18 && composer.h()) {
            composer.E();
        } else {
            s7_2 visuals = snackbarData.a();
            // Only snackbars carrying a title are shown here
            if (visuals instanceof WithTitleSnackbar) {
                SnackbarView snackbarView = SnackbarView.instance;
                c2.h_2 modifier = o4_2.a(c2.h_2.a_2.b, "snackbar");
                WithTitleSnackbar titleSnackbar = (WithTitleSnackbar) visuals;
                Integer leadingIconRes = titleSnackbar.leadingIconRes;
                // A missing leadingIconRes falls back to R.drawable.icon_warning_circle.
                int iconRes = leadingIconRes != null ? leadingIconRes.intValue() : R.drawable.icon_warning_circle;
                String title = titleSnackbar.title;
                String message = visuals.getMessage();
                long leadingIconColor = b3.b_2.a(titleSnackbar.leadingIconColor, composer);
                long contentColor = b3.b_2.a(titleSnackbar.contentColor, composer);
                long backgroundColor = b3.b_2.a(titleSnackbar.backgroundColor, composer);
                String actionLabel = visuals.a();
                // Cached-callback pattern, repeated below for dismiss: the slot from composer.x()
                // is reused unless composer.J(snackbarData) is true or it is the p1.k_2.a_2.a
                // marker; otherwise a fresh ref is stored with composer.q before composer.I().
                composer.w(1157296644);
                boolean performChanged = composer.J(snackbarData);
                Object performAction = composer.x();
                k_2$a_2$a empty = p1.k_2.a_2.a;
                if (performChanged || performAction == empty) {
                    performAction = new PerformActionRef(snackbarData);
                    composer.q(performAction);
                }
                composer.I();
                kx.f_2 performActionFunction = (kx.f_2) performAction;
                composer.w(1157296644);
                boolean dismissChanged = composer.J(snackbarData);
                Object dismiss = composer.x();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new DismissRef(snackbarData);
                    composer.q(dismiss);
                }
                composer.I();
                kx.f_2 dismissFunction = (kx.f_2) dismiss;
                snackbarView.Snackbar(modifier, iconRes, title, message, actionLabel, leadingIconColor, contentColor, backgroundColor, (Function0) performActionFunction, false, (Function0) dismissFunction, composer, 6, 0, 512);
            }
        }
        return ow.a0_2.a;
    }
}
