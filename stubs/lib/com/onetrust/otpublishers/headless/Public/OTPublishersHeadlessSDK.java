// Stand-in for the consent platform's headless SDK (not served by the registry). It works offline: no
// consent texts are downloaded; each group's choice is kept on the device, the banner and the preference
// centre are plain dialogs, and a changed choice is broadcast with the group id as action, as the platform does.
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    /** The groups the preference centre offers; the first (strictly necessary) is always given. */
    static final String[] GROUPS = {"C0001", "C0002", "C0003", "C0004", "C0005"};
    static final String[] GROUP_NAMES = {"Strictly necessary", "Performance", "Functional", "Targeting", "Social media"};

    private final Context context;
    private final SharedPreferences store;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        this.store = this.context.getSharedPreferences("ConsentPlatform", Context.MODE_PRIVATE);
    }

    public void startSDK(String domainUrl, String domainId, String languageCode, Object params, OTCallback callback) {
        store.edit().putString("language", languageCode).apply();
        callback.onSuccess(new OTResponse("started offline for " + languageCode));
    }

    /** 1 given, 0 refused, -1 not collected yet. */
    public int getConsentStatusForGroupId(String groupId) {
        if (GROUPS[0].equals(groupId)) {
            return 1;
        }
        return store.getInt(groupId, -1);
    }

    public boolean shouldShowBanner() {
        return !store.getBoolean("answered", false);
    }

    public void showBannerUI(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Cookies")
                .setPositiveButton("Accept all", (dialog, which) -> saveAll(1))
                .setNegativeButton("Reject all", (dialog, which) -> saveAll(0))
                .setNeutralButton("Settings", (dialog, which) -> showPreferenceCenterUI(activity))
                .show();
    }

    public void showPreferenceCenterUI(Activity activity) {
        boolean[] checked = new boolean[GROUPS.length];
        for (int i = 0; i < GROUPS.length; i++) {
            checked[i] = getConsentStatusForGroupId(GROUPS[i]) == 1;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Cookie settings")
                .setMultiChoiceItems(GROUP_NAMES, checked, (dialog, which, isChecked) -> checked[which] = which == 0 || isChecked)
                .setPositiveButton("Save", (dialog, which) -> {
                    for (int i = 1; i < GROUPS.length; i++) {
                        save(GROUPS[i], checked[i] ? 1 : 0);
                    }
                    store.edit().putBoolean("answered", true).apply();
                })
                .show();
    }

    private void saveAll(int status) {
        for (int i = 1; i < GROUPS.length; i++) {
            save(GROUPS[i], status);
        }
        store.edit().putBoolean("answered", true).apply();
    }

    /** Stores a group's status and broadcasts it when it changed. */
    void save(String groupId, int status) {
        if (store.getInt(groupId, -1) == status) {
            return;
        }
        store.edit().putInt(groupId, status).apply();
        context.sendBroadcast(new Intent(groupId).putExtra("OTT_EVENT_STATUS", status).setPackage(context.getPackageName()));
    }
}
