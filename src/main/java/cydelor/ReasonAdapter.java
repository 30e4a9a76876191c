/*
 * Backs a report dialog's list: row 0 shows a header message and each later row shows one of five
 * localized reasons with a radio button. Selection state lives in a lazily built map from reason
 * text to Boolean, which ReasonCheckedListener rewrites so that at most one entry is true, then
 * rebinds all rows through notifyDataSetChanged. The dialog field is null until it is set from
 * outside this class, and while it is null every positive-button update here is skipped. When the
 * last reason, the "other" text, is selected, its row shows an edit field whose text is kept in
 * otherText and whose emptiness gates the positive button.
 */
package cydelor;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import bindings.ReasonItemBinding;

import ch.quaravik.mobile.R;

import collectionsupport.ListUtils;

import coresupport.Lazy;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import kotlinsupport.Intrinsics;
import kotlinsupport.Lambda;

import lazysupport.LazyKt;

public final class ReasonAdapter extends BaseAdapter {
    /**
     * Dialog whose positive button (index -1, BUTTON_POSITIVE) is enabled or disabled from this
     * adapter and its listeners.
     */
    public AlertDialog dialog;
    public final Context context;
    /**
     * Reason texts in display order; row i (i ≥ 1) shows reasons[i-1], and ReasonConfirmListener
     * numbers them from 1 in this same order.
     */
    public final ArrayList<String> reasons;
    /**
     * Lazy holder for the reason-to-selected map; keys are the reason strings, so two reasons with
     * equal text would share one entry.
     */
    public final Lazy selectionMap$delegate;
    public final ArrayList<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Latest text typed in the "other" field, read by ReasonConfirmListener; it starts empty,
     * which keeps the positive button disabled when "other" is first selected.
     */
    public String otherText;

    public ReasonAdapter(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        String string = context2.getString(R.string.sas_cydelor_reason_layout_issue);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…port_reason_layout_issue)");
        String string2 = context2.getString(R.string.sas_cydelor_reason_missing_ad);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…report_reason_missing_ad)");
        String string3 = context2.getString(R.string.sas_cydelor_reason_undesirable_ad);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…rt_reason_undesirable_ad)");
        String string4 = context2.getString(R.string.sas_cydelor_reason_malicious_ad);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…port_reason_malicious_ad)");
        String string5 = context2.getString(R.string.sas_cydelor_reason_other);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…rencyreport_reason_other)");
        this.reasons = ListUtils.arrayListOf(new String[]{string, string2, string3, string4, string5});

        // Builds the selection map lazily, with every reason unselected.
        final class SelectionMapInitializer extends Lambda implements Function0 {
            SelectionMapInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HashMap map = new HashMap<>();
                for (String s : ReasonAdapter.this.reasons) {
                    Intrinsics.checkNotNullExpressionValue(s, "item");
                    map.put(s, Boolean.FALSE);
                }
                return map;
            }
        }
        this.selectionMap$delegate = LazyKt.lazy(new SelectionMapInitializer());
        this.otherText = "";
    }

    /**
     * The first call runs SelectionMapInitializer; every later call returns that same map, so
     * writes from the listeners persist across rebinds.
     */
    public final HashMap<String, Boolean> getSelectionMap() {
        return (HashMap) this.selectionMap$delegate.getValue();
    }

    @Override
    public final int getCount() {
        // One extra row for the header at position 0, so five reasons give a count of 6.
        return this.reasons.size() + 1;
    }

    @Override
    public final Object getItem(int i) {
        return "";
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int i2 = i;
        Context context2 = this.context;
        // A recycled row is rebound as it is; otherwise a fresh row layout is inflated and bound.
        final ReasonItemBinding bind = view == null ? ReasonItemBinding.bind(LayoutInflater.from(context2).inflate(R.layout.alert_dialog_transparency_report_item, viewGroup, false)) : ReasonItemBinding.bind(view);
        if (view == null) {
            LayoutInflater.from(context2).inflate(R.layout.alert_dialog_transparency_report_item, viewGroup, false);
        }
        RadioButton radioButton = bind.radioButton;
        // Row 0 is the header message; the other rows are the reasons.
        if (i2 == 0) {
            // 8 is View.GONE: the header row hides the radio button and edit field that a recycled
            // reason row may have left visible.
            radioButton.setVisibility(8);
            bind.editText.setVisibility(8);
            bind.text.setText(R.string.sas_cydelor_dialog_report_message);
        } else {
            Object obj = this.reasons.get(i2 - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "contentList[index - 1]");
            String str = (String) obj;
            // The old listener is detached before setChecked; otherwise restoring the stored state
            // on a recycled row would fire the previous row's listener and change the selection
            // map.
            radioButton.setOnCheckedChangeListener(null);
            RadioButton radioButton2 = bind.radioButton;
            radioButton2.setVisibility(0);
            Object obj2 = getSelectionMap().get(str);
            Intrinsics.checkNotNull(obj2);
            radioButton2.setChecked(((Boolean) obj2).booleanValue());
            radioButton2.setOnCheckedChangeListener(new ReasonCheckedListener(this, str));
            ArrayList<RadioButton> arrayList = this.radioButtons;
            arrayList.add(radioButton2);
            // The free-text reason is recognised by comparing its display text with the localized
            // "other" string.
            boolean isOther = Intrinsics.areEqual(str, context2.getString(R.string.sas_cydelor_reason_other));
            EditText editText = bind.editText;
            // Only the selected "other" reason shows the free-text field.
            if (isOther) {
                Object obj3 = getSelectionMap().get(str);
                Intrinsics.checkNotNull(obj3);
                if (((Boolean) obj3).booleanValue()) {
                    // When the selected "other" row is rebound, the positive button is enabled
                    // only if otherText is non-empty; an empty otherText keeps it disabled.
                    AlertDialog alertDialog = this.dialog;
                    View button;
                    if (alertDialog != null) {
                        button = alertDialog.getButton(-1);
                    } else {
                        button = null;
                    }
                    if (button != null) {
                        button.setEnabled(this.otherText.length() > 0);
                    }
                    editText.setVisibility(0);
                    // The current watcher is kept in the EditText's tag so that a rebind can
                    // remove it before adding a new one; otherwise each rebind would stack another
                    // watcher on the same field.
                    Object previousWatcher = editText.getTag();
                    if (previousWatcher instanceof TextWatcher) {
                        editText.removeTextChangedListener((TextWatcher) previousWatcher);
                    }
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public final void afterTextChanged(Editable editable) {
                            String text;
                            if (editable == null || (text = editable.toString()) == null) {
                                text = "";
                            }
                            // Keeps the adapter's copy in step with the field so the confirm
                            // handler reads the final text.
                            ReasonAdapter.this.otherText = text;
                        }

                        @Override
                        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                        @Override
                        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                            AlertDialog currentDialog = ReasonAdapter.this.dialog;
                            View positiveButton;
                            if (currentDialog != null) {
                                positiveButton = currentDialog.getButton(-1);
                            } else {
                                positiveButton = null;
                            }
                            if (positiveButton != null) {
                                // Uses the live sequence rather than otherText, because
                                // afterTextChanged has not run yet; clearing the field disables
                                // the button again.
                                positiveButton.setEnabled(sequence != null && sequence.length() > 0);
                            }
                        }
                    };
                    editText.setTag(watcher);
                    editText.addTextChangedListener(watcher);
                    editText.setOnFocusChangeListener(new ReasonFocusListener(this));
                } else {
                    editText.setVisibility(8);
                }
            } else {
                editText.setVisibility(8);
            }
            bind.text.setText(str);
        }
        LinearLayout root = bind.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
