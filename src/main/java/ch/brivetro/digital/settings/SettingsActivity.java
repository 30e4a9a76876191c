/*
 * Shows a settings screen as a list of plain text rows and switch rows, and passes user actions to
 * a SettingsPresenter. onCreate builds the toolbar and share button, then creates the presenter
 * and attaches this activity as its SettingsView, through which it gets showItems, showToast and
 * sendFeedbackEmail calls. A switch change travels from SwitchRowHolder through the ToggleListener
 * to presenter.updateSetting, and the boolean it returns decides whether the change stays or is
 * undone. The presenter is detached in onDestroy.
 */
package ch.brivetro.digital.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.brivetro.digital.utils.Utils;

import java.util.List;
import java.util.Locale;

import annotation.NonNull;
import annotation.Nullable;

import presentation.ObjectMappers;
import presentation.SettingsPresenter;
import presentation.SettingsView;
import presentation.SwitchItem;

import res.R;

public class SettingsActivity extends e_2 implements SettingsView {

    private SettingsPresenter presenter;

    @Override
    public void showItems(List<ObjectMappers> objectMappers) {
        // Each call builds a new layout manager and adapter, so the whole list is replaced rather
        // than updated.
        RecyclerView rv = (RecyclerView) findViewById(R.id.tsadRecyclerView);

        rv.setLayoutManager(new LinearLayoutManager(this));
        SettingsAdapter adapter = new SettingsAdapter(objectMappers);
        adapter.setToggleListener(new ToggleListener() {
            @Override
            public boolean onToggle(SwitchItem item) {
                // The presenter's answer is passed back unchanged; false makes SwitchRowHolder
                // undo the toggle.
                return presenter.updateSetting(item);
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendFeedbackEmail(String sdkInfo) {
        Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
        // The bare mailto: data matches apps that handle mailto links and leaves the recipient for
        // the user to fill in.
        feedbackIntent.setData(Uri.parse("mailto:"));
        feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, "BeagleNative SDK info");
        feedbackIntent.putExtra(Intent.EXTRA_TEXT, sdkInfo);
        // With no matching app, startActivity throws ActivityNotFoundException, which is caught to
        // show a short toast.
        try {
            startActivity(feedbackIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "There is no app to handle this action", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tda_sdk_activity_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tsadToolbar);

        u(toolbar);
        l().X(true);
        l().c0(true);
        l().z0("Settings");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.tda_sdk_toolbar_color));


        // presenter is read when the button is clicked, not now, so its assignment further down is
        // in place by then.
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sdkVersion = Utils.getAppVersion();
                String appName = Utils.getAppName(SettingsActivity.this);
                String locale = Locale.getDefault().getLanguage();
                presenter.shareInfo(appName, sdkVersion, locale);
            }
        });

        // Every listener in this activity dereferences presenter, so it has to exist before any
        // click or toggle can arrive.
        presenter = new SettingsPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // The view is detached before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Chooses a row type per item: SwitchItem entries get switch rows, any other ObjectMappers a
     * simple row. It keeps the given list itself, not a copy.
     */
    public static class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_SIMPLE = 1;
        private static final int TYPE_SWITCH = 2;

        private List<ObjectMappers> items;

        private ToggleListener listener;

        public SettingsAdapter(List<ObjectMappers> objectMappers) {
            this.items = objectMappers;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The SwitchItem cast relies on getItemViewType having given TYPE_SWITCH only to
            // SwitchItem entries.
            ObjectMappers objectMappers = items.get(position);
            if (holder instanceof SwitchRowHolder) {
                ((SwitchRowHolder) holder).bind((SwitchItem) objectMappers, listener);
            }
            if (holder instanceof SimpleRowHolder) {
                ((SimpleRowHolder) holder).bind(objectMappers);
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any other view type, TYPE_SIMPLE included, falls through to a simple row.
            if (viewType == TYPE_SWITCH) {
                return new SwitchRowHolder(parent.getContext(), parent);
            }
            return new SimpleRowHolder(parent.getContext(), parent);
        }

        /**
         * Needs to be set before rows are bound, since switch rows call the listener they were
         * bound with.
         */
        public void setToggleListener(ToggleListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            ObjectMappers objectMappers = items.get(position);
            if (objectMappers instanceof SwitchItem) {
                return TYPE_SWITCH;
            }
            return TYPE_SIMPLE;
        }
    }

    public static class SimpleRowHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView subtitleView;

        public SimpleRowHolder(Context context, ViewGroup parent) {
            // Inflated with the parent for layout params but not attached, because RecyclerView
            // attaches row views itself.
            super(LayoutInflater.from(context).inflate(R.layout.tda_sdk_row_settings_simple, parent, false));
            titleView = (TextView) itemView.findViewById(R.id.tsadTitleTextView);
            subtitleView = (TextView) itemView.findViewById(R.id.tsadSubTitleTextView);
        }

        public void bind(ObjectMappers objectMappers) {
            titleView.setText(objectMappers.getTitle());
            String subtitle = objectMappers.getSubtitle();

            // Both branches set visibility and margin because holders are reused for other items.
            // With no subtitle the title gets a 16 dp top margin; with one it gets none.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
            if (subtitle != null) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
                params.topMargin = 0;
            } else {
                params.topMargin = Utils.convertDpToPixels(16);
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    public static class SwitchRowHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final SwitchCompat switchView;

        public SwitchRowHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.tda_sdk_row_switch, parent, false));
            titleView = (TextView) itemView.findViewById(R.id.tsrwTitleTextView);
            switchView = (SwitchCompat) itemView.findViewById(R.id.tsrwSwitchView);
        }

        public void bind(final SwitchItem item, final ToggleListener toggleListener) {
            titleView.setText(item.getTitle());
            // The old listener is removed first, so restoring a reused row's checked state does
            // not call onToggle for the previous item.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(item.isChecked());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row flips both item and switch; the switch change then fires the
                    // checked listener below, which calls onToggle.
                    item.setChecked(!item.isChecked());
                    switchView.setChecked(item.isChecked());
                }
            });

            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                    boolean success = toggleListener.onToggle(item);
                    // On failure item and switch go back to the old value; that setChecked fires
                    // this listener again, so onToggle runs a second time with the restored state.
                    if (!success) {
                        item.setChecked(!isChecked);
                        switchView.setChecked(item.isChecked());
                    }
                }
            });
        }
    }

    /**
     * Return true to keep a toggle, false to have the row revert it.
     */
    public interface ToggleListener {
        boolean onToggle(SwitchItem switchItem);
    }
}
