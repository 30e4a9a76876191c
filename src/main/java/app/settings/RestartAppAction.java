/*
 * Restarts the app. It finds the package's launch intent and packs it into an intent for the
 * ProcessPhoenix activity together with the current process id. It then starts that activity from
 * the captured Context.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import group.swissmarketplace.settings.presentation.ProcessPhoenix;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RestartAppAction extends Lambda implements Function0 {
    public final Context context;

    public RestartAppAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = ProcessPhoenix.DEFAULT_VALUE;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent[] intentArr = new Intent[1];
        String packageName = context.getPackageName();
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Fails with IllegalStateException when the package manager has no launch intent for this
        // package, because there would be no activity to restart into.
        if (launchIntentForPackage == null) {
            throw new IllegalStateException("Unable to determine default activity for " + packageName + ". Does an activity specify the DEFAULT category in its intent filter?");
        }
        intentArr[0] = launchIntentForPackage;
        // Flags are set on the launch intent before it is packed, so they travel with it inside
        // the extra.
        launchIntentForPackage.addFlags(268468224);
        Intent intent2 = new Intent(context, ProcessPhoenix.class);
        intent2.addFlags(268435456);
        // The one-element intent array is copied into an ArrayList because
        // putParcelableArrayListExtra takes an ArrayList.
        intent2.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList(Arrays.copyOf(intentArr, 1))));
        // Sends this process's id under "phoenix_main_process_pid" next to the intents.
        intent2.putExtra("phoenix_main_process_pid", Process.myPid());
        context.startActivity(intent2);
        return Unit.INSTANCE;
    }
}
