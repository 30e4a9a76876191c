/*
 * Handles a user flipping a group's consent switch and recolours that switch itself. It reads the
 * group's CustomGroupId, writes the new consent through the adapter's otPublishersHeadlessSDK, and
 * sends a ConsentEvent to the adapter's eventListener, or logs when none is set. It then tints the
 * row's switch track and thumb, using the adapter's colour strings when they are non-empty and app
 * colour resources when they are not. The adapter, group and holder are fixed at construction, so
 * each instance serves one group row.
 */
package app.consent5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import ads.callbacks.Logger2;

import util.EmptyChecker;

import ch.quaravik.mobile.R;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import events.ConsentEvent;
import events.EventSource;

import compat.ResourceColors;

import org.json.JSONException;
import org.json.JSONObject;

// Сохраняет согласие группы и перекрашивает переключатель под новое состояние.
public final class TintingToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final DetailsAdapter adapter;
    public final JSONObject group;
    public final DetailsAdapter.GroupViewHolder holder;

    public TintingToggleListener(DetailsAdapter adapter, JSONObject group, DetailsAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The fields are copied into locals once and read from these locals for the rest of the
        // method.
        DetailsAdapter adapter = this.adapter;
        JSONObject group = this.group;

        try {
            // getString throws JSONException when the key is missing, which sends control to the
            // catch below before anything is saved.
            String str = group.getString("CustomGroupId");
            adapter.otPublishersHeadlessSDK.updatePurposeConsent(str, isChecked);
            ConsentEvent consentEvent = new ConsentEvent(7);
            consentEvent.groupId = str;
            // The switch state is sent as 1 for checked and 0 for unchecked.
            consentEvent.consentStatus = isChecked ? 1 : 0;
            EventSource eventSource = adapter.eventListener;
            if (eventSource != null) {
                eventSource.send(consentEvent);
            } else OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");

        } catch (JSONException e) {
            // The return skips the tinting below, so a group without an id keeps its old switch
            // colours as well as its old consent.
            Logger2.logError(e, new StringBuilder("Error while updating consent status "), 6, "OTPCDetailsAdapter");
            return;
        }

        DetailsAdapter.GroupViewHolder holder = this.holder;
        Context context = adapter.context;
        // These four locals are final and each branch assigns every one of them exactly once, so
        // the compiler guarantees they are set before the thumb is tinted at the end.
        final Drawable trackDrawable;
        final Drawable thumbDrawable;
        final int trackColor;
        final int thumbColor;
        if (isChecked) {
            SwitchCompat switchCompat = holder.consentSwitch;
            final String trackOnColor = adapter.toggleTrackColor;
            final String thumbOnColor = adapter.toggleThumbOnColor;
            // A non-empty string such as "#3366CC" is parsed to 0xFF3366CC; an empty or null
            // string falls back to light_greyOT. A string that Color.parseColor cannot read throws
            // IllegalArgumentException, which the JSONException handler does not catch.
            if (!EmptyChecker.isNullOrEmpty(trackOnColor)) {
                trackDrawable = switchCompat.getTrackDrawable();
                trackColor = Color.parseColor(trackOnColor);
            } else {
                trackDrawable = switchCompat.getTrackDrawable();
                trackColor = ResourceColors.getColor(context, R.color.light_greyOT);
            }
            // The track is tinted inside each branch, while the thumb is tinted once after the
            // branches.
            trackDrawable.setTint(trackColor);
            if (!EmptyChecker.isNullOrEmpty(thumbOnColor)) {
                thumbDrawable = switchCompat.getThumbDrawable();
                thumbColor = Color.parseColor(thumbOnColor);
            } else {
                thumbDrawable = switchCompat.getThumbDrawable();
                thumbColor = ResourceColors.getColor(context, R.color.contentTextColorOT);
            }
        } else {
            SwitchCompat switchCompat = holder.consentSwitch;
            final String trackOffColor = adapter.toggleTrackColor;
            // The off branch reads the same track colour field as the on branch; only the thumb
            // colour field differs between the two states.
            final String thumbOffColor = adapter.toggleThumbOffColor;
            if (!EmptyChecker.isNullOrEmpty(trackOffColor)) {
                trackDrawable = switchCompat.getTrackDrawable();
                trackColor = Color.parseColor(trackOffColor);
            } else {
                trackDrawable = switchCompat.getTrackDrawable();
                trackColor = ResourceColors.getColor(context, R.color.light_greyOT);
            }
            trackDrawable.setTint(trackColor);
            if (!EmptyChecker.isNullOrEmpty(thumbOffColor)) {
                thumbDrawable = switchCompat.getThumbDrawable();
                thumbColor = Color.parseColor(thumbOffColor);
            } else {
                thumbDrawable = switchCompat.getThumbDrawable();
                thumbColor = ResourceColors.getColor(context, R.color.contentTextColorOT);
            }
        }
        // The thumb gets toggleThumbOnColor or toggleThumbOffColor, or contentTextColorOT when
        // that string is empty.
        thumbDrawable.setTint(thumbColor);
    }
}
