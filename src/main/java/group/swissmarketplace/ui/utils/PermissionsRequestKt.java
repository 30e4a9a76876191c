/*
 * Composable helpers that take one Android runtime permission through Accompanist's
 * PermissionState. GetPermission remembers a result callback that sends a grant to onSuccess and a
 * refusal to onDismiss, then reads the status on each composition. A granted status calls
 * onSuccess. A denied status with a rationale flag renders showPermissionRationale. Any other
 * denial launches the system request from a LaunchedEffect. showPermissionRationale renders a
 * dialog whose confirm button runs the settings action and then onDismiss, and whose dismiss
 * button and outside dismissal run onDismiss; both functions fall back to opening the app's
 * details settings screen and register a restart lambda with Compose.
 */
package group.swissmarketplace.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.accompanist.permissions.PermissionStateKt;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionsUtilKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;


public final class PermissionsRequestKt {
    /**
     * Must be called from composition, since it reads the status and can call onSuccess while
     * composing. The defaults mask selects the built-in settings action, and changed holds Compose
     * change bits, three bits for each parameter after bit 0.
     */
    public static final void GetPermission(final String permission, final String rationaleTitle, final String rationaleText, final Activity activity, Function0<Unit> onOpenSettings, final Function0<Unit> onSuccess, final Function0<Unit> onDismiss, Composer composer, final int changed, final int defaults) {
        // The restart group lets Compose recompose just this call; endRestartGroup closes it and
        // hands back the scope that receives the Restart lambda.
        Composer current = composer.startRestartGroup(1932182554);
        int dirty;
        Function0<Unit> settingsAction;
        // Bit 0x10 marks the fifth parameter, onOpenSettings. When it is set, a fresh lambda that
        // captures activity replaces the parameter, and that parameter's change bits 13 to 15
        // (0xe000) are cleared, because the caller's flags do not describe the new value.
        if ((defaults & 0x10) != 0) {
            // Default action: open the app's system settings page.
            final class OpenSettings extends Lambda<Unit> implements Function0<Unit> {
                OpenSettings() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    // The intent action string with a package: URI built from the activity's own
                    // package name opens the system settings screen for this app.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
            settingsAction = new OpenSettings();
            dirty = changed & ~0xe000;
        } else {
            // The caller supplied the action, so its change bits stay as passed.
            settingsAction = onOpenSettings;
            dirty = changed;
        }
        current.startReplaceableGroup(511388516);
        // Bitwise OR is used instead of ||, so both changed() calls run and each records its slot;
        // short-circuiting would put the slot sequence out of step.
        boolean resultChanged = current.changed(onSuccess) | current.changed(onDismiss);
        Object rememberedValue = current.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The result callback is rebuilt only on first composition, or when onSuccess or onDismiss
        // is a new instance, so Accompanist otherwise gets the same callback.
        if (resultChanged || rememberedValue == empty) {
            final class OnResult extends Lambda<Unit> implements Function1<Boolean, Unit> {
                OnResult() {
                    super(1);
                }

                @Override
                public Unit invoke(Boolean granted) {
                    // Routes the system dialog's answer: true calls onSuccess and false calls
                    // onDismiss, so a refusal ends the flow the same way as dismissing the
                    // rationale.
                    if (granted) {
                        onSuccess.invoke();
                    } else {
                        onDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            rememberedValue = new OnResult();
            current.updateRememberedValue(rememberedValue);
        }
        current.endReplaceableGroup();
        Function1 onPermissionResult = (Function1) rememberedValue;
        // Keeps only the change bits of permission (bits 1 to 3), which is the first parameter of
        // both this function and rememberPermissionState.
        int permissionChanged = dirty & 0xe;
        // Accompanist's permission state, bound to the hosting activity; it refreshes on resume and
        // hands the request result to onPermissionResult.
        PermissionState permissionState = PermissionStateKt.rememberPermissionState(permission, onPermissionResult, current, permissionChanged, 0);
        final PermissionState launchablePermission = permissionState;
        PermissionStatus.Granted granted = PermissionStatus.Granted.INSTANCE;
        // Breaking out of this labelled block after showing the rationale skips the grant/request
        // branch. Each composition therefore does only one of three things: show the dialog, call
        // onSuccess or request the permission.
        showRationale: {
            if (!Intrinsics.areEqual(permissionState.getStatus(), granted)) {
                PermissionStatus status = permissionState.getStatus();
                boolean shouldShowRationale;
                // Exhaustive match over the status: Granted gives false, Denied gives its own
                // flag, and any other subtype throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(status, granted)) {
                    shouldShowRationale = false;
                } else {
                    if (!(status instanceof PermissionStatus.Denied)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    shouldShowRationale = ((PermissionStatus.Denied) status).getShouldShowRationale();
                }
                // When Android reports that a rationale is due, the custom dialog is shown instead
                // of a new system request.
                if (shouldShowRationale) {
                    current.startReplaceableGroup(1005226044);
                    // Shifting by 3 moves each argument's change bits to its slot in
                    // showPermissionRationale, which has no permission parameter: title goes to
                    // 0xe, text to 0x70 and onOpenSettings to 0x1c00. onDismiss also skips the
                    // absent onSuccess, so it is shifted by 6 into 0xe000.
                    int shifted = dirty >> 3;
                    showPermissionRationale(rationaleTitle, rationaleText, activity, settingsAction, onDismiss, current,
                            shifted & 0x1c00 | (shifted & 0xe | 0x200 | shifted & 0x70) | dirty >> 6 & 0xe000, 0);
                    current.endReplaceableGroup();
                    break showRationale;
                }
            }
            // Reached when the permission is granted, or when it is denied and no rationale is
            // due.
            current.startReplaceableGroup(1005226171);
            PermissionStatus status = permissionState.getStatus();
            if (Intrinsics.areEqual(status, granted)) {
                // Called directly during composition rather than in an effect, so it runs on every
                // composition of this call while the permission stays granted.
                onSuccess.invoke();
            } else {
                // The effect key is Unit, so the effect starts once when this branch enters
                // composition and does not restart while the branch stays. Leaving the branch, for
                // example for the rationale, and returning launches the effect again.
                Unit effectKey = Unit.INSTANCE;
                current.startReplaceableGroup(1157296644);
                // The block is rebuilt when permissionState changes, but LaunchedEffect keeps the
                // block it launched with as long as its key is the same.
                boolean requestChanged = current.changed(permissionState);
                Object rememberedRequest = current.rememberedValue();
                if (requestChanged || rememberedRequest == empty) {
                    // Coroutine body of the effect: it never suspends and only asks Accompanist to
                    // open the system permission dialog, whose answer arrives through
                    // onPermissionResult.
                    @DebugMetadata(c = "group.swissmarketplace.ui.utils.PermissionsRequestKt$GetPermission$2$1", f = "PermissionsRequest.kt", l = {}, m = "invokeSuspend")
                    final class RequestPermission extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        RequestPermission(Continuation<? super RequestPermission> completion) {
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            // Each launch gets its own instance from create, and invoke then runs
                            // the body with Unit.
                            return (Continuation) new RequestPermission((Continuation) completion);
                        }

                        @Override
                        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                            return ((RequestPermission) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            IntrinsicsKt.getCOROUTINE_SUSPENDED();
                            // Rethrows if the coroutine was resumed with a failure before the body
                            // runs.
                            ResultKt.throwOnFailure(result);
                            launchablePermission.launchPermissionRequest();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedRequest = new RequestPermission(null);
                    current.updateRememberedValue(rememberedRequest);
                }
                current.endReplaceableGroup();
                EffectsKt.LaunchedEffect(effectKey, (Function2) rememberedRequest, current, 6);
            }
            current.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing in this call can invalidate it, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // The restart passes the resolved action back, but defaults is unchanged, so a
            // built-in action is replaced by a fresh one on restart.
            final Function0<Unit> resolvedSettingsAction = settingsAction;
            final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Restart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer restartComposer, Integer flags) {
                    flags.intValue();
                    // changed | 1 sets bit 0, the force flag, before updateChangedFlags adapts the
                    // bits for this re-entry.
                    PermissionsRequestKt.GetPermission(permission, rationaleTitle, rationaleText, activity, resolvedSettingsAction, onSuccess, onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Renders the rationale through PermissionDialogBridge.alertDialog. Its click handlers are
     * remembered, so recompositions reuse them while the callbacks are the same instances.
     */
    public static final void showPermissionRationale(final String rationaleTitle, final String rationaleText, final Activity activity, Function0<Unit> onOpenSettings, final Function0<Unit> onDismiss, Composer composer, final int changed, final int defaults) {
        Composer current = composer.startRestartGroup(-1092590944);
        Function0<Unit> settingsAction;
        int dirty;
        // Bit 8 marks the fourth parameter, onOpenSettings. When it is set, the settings-intent
        // lambda is used and that parameter's change bits 10 to 12 (0x1c00) are dropped.
        if ((defaults & 8) != 0) {
            // Default action: open the app's system settings page.
            final class OpenSettings extends Lambda<Unit> implements Function0<Unit> {
                OpenSettings() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    activity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            }
            settingsAction = new OpenSettings();
            dirty = changed & ~0x1c00;
        } else {
            settingsAction = onOpenSettings;
            dirty = changed;
        }
        // The outside-dismiss handler is rebuilt only when onDismiss is a different instance.
        current.startReplaceableGroup(1157296644);
        boolean dismissChanged = current.changed(onDismiss);
        Object rememberedValue = current.rememberedValue();
        if (dismissChanged || rememberedValue == Composer.Companion.getEmpty()) {
            final class DismissRequest extends Lambda<Unit> implements Function0<Unit> {
                DismissRequest() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            }
            rememberedValue = new DismissRequest();
            current.updateRememberedValue(rememberedValue);
        }
        current.endReplaceableGroup();
        // Final copies for the slot lambdas; textChanged carries the title and text change bits
        // into Title and Message.
        final Function0<Unit> openSettings = settingsAction;
        final int textChanged = dirty;
        final class ConfirmButton extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ConfirmButton() {
                super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                // Standard Compose skip check, used by every slot: (flags & 0xb) == 2 means no
                // forced recomposition and no changed input, so the slot keeps its previous
                // output.
                if ((flags.intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    innerComposer.startReplaceableGroup(511388516);
                    // Bitwise OR keeps both slot reads. The confirm handler is rebuilt when either
                    // the settings action or onDismiss changes.
                    boolean callbacksChanged = innerComposer.changed(openSettings) | innerComposer.changed(onDismiss);
                    Object onClick = innerComposer.rememberedValue();
                    if (callbacksChanged || onClick == Composer.Companion.getEmpty()) {
                        // Confirm runs the settings action first and then onDismiss, which closes
                        // the dialog as the settings screen opens.
                        onClick = new InvokeConfirmAndDismiss(openSettings, onDismiss);
                        innerComposer.updateRememberedValue(onClick);
                    }
                    innerComposer.endReplaceableGroup();
                    // The label content comes from PermissionsRequestSingletons.
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, PermissionsRequestSingletons.settingsButtonLabel, innerComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
        final class DismissButton extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            DismissButton() {
                super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                if ((flags.intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean dismissCallbackChanged = innerComposer.changed(onDismiss);
                    Object onClick = innerComposer.rememberedValue();
                    if (dismissCallbackChanged || onClick == Composer.Companion.getEmpty()) {
                        // The dismiss button runs only onDismiss.
                        onClick = new InvokeClickCallback(onDismiss);
                        innerComposer.updateRememberedValue(onClick);
                    }
                    innerComposer.endReplaceableGroup();
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, PermissionsRequestSingletons.dismissButtonLabel, innerComposer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
        final class Title extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            Title() {
                super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                if ((flags.intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // textChanged & 0xe is the title's change slot, passed on as text's first
                    // parameter.
                    PermissionDialogBridge.text(rationaleTitle, innerComposer, textChanged & 0xe);
                }
                return Unit.INSTANCE;
            }
        }
        final class Message extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            Message() {
                super(2);
            }

            @Override
            public Unit invoke(Composer innerComposer, Integer flags) {
                if ((flags.intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // Shifting by 3 moves rationaleText's change bits from the second slot into
                    // the first, where text expects its string.
                    PermissionDialogBridge.text(rationaleText, innerComposer, textChanged >> 3 & 0xe);
                }
                return Unit.INSTANCE;
            }
        }
        // composableLambda wraps each slot under its own key with tracking on, so each slot can
        // recompose on its own. The first argument is the remembered DismissRequest.
        PermissionDialogBridge.alertDialog((Function0) rememberedValue, (Function2) ComposableLambdaKt.composableLambda(current, -2078470424, true, new ConfirmButton()), null,
                (Function2) ComposableLambdaKt.composableLambda(current, -147344790, true, new DismissButton()), null,
                (Function2) ComposableLambdaKt.composableLambda(current, 1783780844, true, new Title()),
                (Function2) ComposableLambdaKt.composableLambda(current, -1545623635, true, new Message()),
                current, 0);
        ScopeUpdateScope scope = current.endRestartGroup();
        // With no scope nothing can invalidate this call, so no restart is registered.
        if (scope == null) {
            return;
        }
        final class Restart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            Restart() {
                super(2);
            }

            @Override
            public Unit invoke(Composer restartComposer, Integer flags) {
                flags.intValue();
                // Re-enters with the resolved openSettings, the same defaults and bit 0 set in
                // changed.
                PermissionsRequestKt.showPermissionRationale(rationaleTitle, rationaleText, activity, openSettings, onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Restart());
    }
}
