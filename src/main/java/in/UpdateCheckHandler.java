package in;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.config2.Choice;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateCheckHandler extends Lambda implements Function1 {
    public final Choice $updateState;
    public final BaseActivity this$0;

    public UpdateCheckHandler(Choice choice, BaseActivity baseActivity) {
        super(1);
        this.$updateState = choice;
        this.this$0 = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // immediate update for the first choice, flexible otherwise
        int updateType = Intrinsics.areEqual(this.$updateState, Choice.Required.INSTANCE) ? 1 : 0;
        // Nothing happens unless an update is available (2) and an update of the chosen type is allowed.
        // Any other case makes the callback a no-op.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(updateType))) {
            BaseActivity activity = this.this$0;
            AppUpdateManager updateManager = activity.updateManager;
            // updateManager is late-initialized. A callback that arrives before it is set throws.
            if (updateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateManager");
                throw null;
            }
            // The flow starts with the same updateType that was checked above.
            updateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(updateType));
        }
        return Unit.INSTANCE;
    }
}
