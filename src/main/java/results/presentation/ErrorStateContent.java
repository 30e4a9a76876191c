/*
 * Composable content that draws one snackbar from its SnackbarData, picking the layout by the
 * runtime type of its visuals. Titled snackbars get an icon, title, message, colors and remembered
 * action and dismiss callbacks. Basic snackbars get a message and an action label. Leading-icon
 * snackbars get an icon and a message, and any other type draws nothing. Each branch sits in its
 * own replaceable group with a distinct key, so switching type never reuses another branch's
 * slots.
 */
package results.presentation;

import app.snackbar.model.BasicSnackbar;
import app.snackbar.model.SnackbarView;
import app.snackbar.model.WithLeadingIconSnackbar;
import app.snackbar.model.WithTitleSnackbar;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ErrorStateContent extends Lambda implements Function3 {
    /**
     * Modifier applied to whichever snackbar view is drawn.
     */
    public final Modifier $modifier;

    public ErrorStateContent(Modifier $receiver) {
        super(3);
        this.$modifier = $receiver;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        SnackbarData alert = (SnackbarData) o;
        Composer $composer = (Composer) o1;
        int $changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(alert, "data");
        // Skip this group when the snackbar data is unchanged and the composer allows skipping
        if (((($changed & 0xe) == 0 ? $changed | ($composer.changed(alert) ? 4 : 2) : $changed) & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The branches test titled, then basic, then leading-icon, so a type that matches more
            // than one takes the first match.
            SnackbarVisuals errorCause = alert.getVisuals();
            boolean isWithTitle = errorCause instanceof WithTitleSnackbar;
            // Sentinel that rememberedValue returns when nothing has been stored in the slot yet.
            Object empty = Composer.Companion.getEmpty();
            SnackbarView snackbarView = SnackbarView.instance;
            if (isWithTitle) {
                $composer.startReplaceableGroup(-821251412);
                WithTitleSnackbar withTitleSnackbar = (WithTitleSnackbar) errorCause;
                Integer iconRes = withTitleSnackbar.leadingIconRes;
                // Falls back to the warning-circle drawable when the snackbar sets no leading
                // icon.
                int icon = iconRes != null ? iconRes.intValue() : ch.quaravik.mobile.R.drawable.icon_warning_circle;
                String title = withTitleSnackbar.title;
                String message = errorCause.getMessage();
                WithTitleSnackbar colors = (WithTitleSnackbar) errorCause;
                long leadingIconColor = b3.b_2.a(colors.leadingIconColor, $composer);
                long backgroundColor = b3.b_2.a(colors.backgroundColor, $composer);
                long contentColor = b3.b_2.a(colors.contentColor, $composer);
                String actionLabel = errorCause.getActionLabel();
                // The action reference is remembered per snackbar. It is rebuilt only when the
                // data changes or the slot is empty, so a recomposition with the same data hands
                // the same instance to Snackbar.
                $composer.startReplaceableGroup(1157296644);
                boolean invalidate = $composer.changed(alert);
                Object performAction = $composer.rememberedValue();
                if (invalidate || performAction == empty) {
                    performAction = new PerformActionReference(alert);
                    $composer.updateRememberedValue(performAction);
                }
                $composer.endReplaceableGroup();
                KFunction performActionFunction = (KFunction) performAction;
                $composer.startReplaceableGroup(1157296644);
                // The dismiss reference is remembered the same way, in a separate group keyed on
                // the same data.
                boolean invalidateDismiss = $composer.changed(alert);
                Object dismiss = $composer.rememberedValue();
                if (invalidateDismiss || dismiss == empty) {
                    dismiss = new DismissReference(alert);
                    $composer.updateRememberedValue(dismiss);
                }
                $composer.endReplaceableGroup();
                KFunction dismissFunction = (KFunction) dismiss;
                boolean withDismissAction = errorCause.getWithDismissAction();
                // The icon, colors and remembered callbacks gathered above are passed here,
                // together with the visuals' own dismiss-action setting.
                snackbarView.Snackbar(this.$modifier, icon, title, message, actionLabel, contentColor, leadingIconColor, backgroundColor, (Function0) performActionFunction, withDismissAction, (Function0) dismissFunction, $composer, 0, 0, 0);
                $composer.endReplaceableGroup();
            } else if (errorCause instanceof BasicSnackbar) {
                $composer.startReplaceableGroup(-821250447);
                Modifier modifier = this.$modifier;
                String message = errorCause.getMessage();
                String actionLabel = errorCause.getActionLabel();
                // A missing action label is passed as an empty string.
                String label = actionLabel == null ? "" : actionLabel;
                $composer.startReplaceableGroup(1157296644);
                boolean invalidate = $composer.changed(alert);
                Object action = $composer.rememberedValue();
                if (invalidate || action == empty) {
                    action = new BindAction(alert);
                    $composer.updateRememberedValue(action);
                }
                $composer.endReplaceableGroup();
                snackbarView.SnackbarAction(modifier, message, label, 0L, 0L, 0L, (Function0) action, $composer, 0, 56);
                $composer.endReplaceableGroup();
            } else if (errorCause instanceof WithLeadingIconSnackbar) {
                $composer.startReplaceableGroup(-821250006);
                // Only the icon and message are used here; the visuals' action label and dismiss
                // setting are not passed on.
                snackbarView.SnackbarMessage(this.$modifier, ((WithLeadingIconSnackbar) errorCause).leadingIconRes, errorCause.getMessage(), $composer, 0, 0);
                $composer.endReplaceableGroup();
            } else {
                // Unknown visuals types still open and close an empty group, which keeps the group
                // structure balanced across recompositions.
                $composer.startReplaceableGroup(-821249696);
                $composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
