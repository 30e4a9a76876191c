package ch.brivetro.digital.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;

import java.util.List;

import common.Logger;

/**
 * The receiver receives broadcastIntents from apps that support this and stores the userId and the appId locally.
 * Don't receive broadcastIntents from the own app
 */

public class BroadcastReceiver extends android.content.BroadcastReceiver {

    private static final String TAG = BroadcastReceiver.class.getCanonicalName();

    private static final String ID_BROADCAST_PERMISSION = "ch.brivetro.digital.permission.ID_BROADCAST";

    /**
     * Broadcasts the clientRef to all subscribers.
     */
    public static void sendClientRefBroadcast(String clientRef) {

        if (clientRef == null)
            return; // don't tell anyone

        final Intent sendingIntent = new Intent();
        String appid = BeagleNative.getApplicationIdAndroid();

        // Intent bindings
        sendingIntent.setAction("ch.brivetro.digital.intent.action.ID_BROADCAST");
        sendingIntent.putExtra("userid", clientRef);
        sendingIntent.putExtra("appid", appid);

        Logger.log(TAG, appid + " SENDS " + clientRef);

        sendImplicitBroadcast(BeagleNative.getContext(), sendingIntent);
    }

    private static void sendImplicitBroadcast(Context ctx, Intent i) {
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> matches = pm.queryBroadcastReceivers(i, 0);

        for (ResolveInfo resolveInfo : matches) {
            Intent explicit = new Intent(i);
            ComponentName cn =
                    new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                            resolveInfo.activityInfo.name);
            explicit.setComponent(cn);
            // Only apps that hold the broadcast's permission receive the client reference
            ctx.sendBroadcast(explicit, ID_BROADCAST_PERMISSION);
        }
    }

    /**
     * We receive all information from other apps and store it locally
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Context ctx = context.getApplicationContext();
            if (ctx == null)
                return;

            if (intent == null || intent.getExtras() == null)
                return;

            String appidThis;
            try {
                appidThis = BeagleNative.getApplicationIdAndroid();
            } catch (BrivetroException e) {
                appidThis = null;
            }
            final String appidOther = intent.getExtras().getString("appid");
            if (appidThis != null && appidThis.equals(appidOther)) {
                return; // don't listen to my own broadcasts
            }

            final String userid = intent.getExtras().getString("userid");

            AppIdMap entries = AppIdMap.read(ctx);
            entries.add(appidOther, userid);
            AppIdMap.write(ctx, entries);

            Logger.log(TAG, appidThis + " RECEIVES " + appidOther + "<--->" + userid);
        } catch (Exception e) {
            // exceptions are silently ignored here
        }
    }
}
