/*
 * On ON_RESUME of the observed lifecycle, clears focus from the fragment's three action buttons
 * and calls resetFocus on its purpose adapter; other events do nothing.
 */
package app.consent4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Clears the focus of the preference center buttons when it resumes.
 */
public final class ResumeFocusObserver implements LifecycleEventObserver {
    public final PreferenceCenterFragment fragment;

    public ResumeFocusObserver(PreferenceCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        PreferenceCenterFragment fragment = this.fragment;
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            fragment.allowAllButton.clearFocus();
            fragment.rejectAllButton.clearFocus();
            fragment.savePreferencesButton.clearFocus();
            // Unlike RestoreFocusObserver, focus is handed on through the adapter rather than to a
            // saved view.
            fragment.purposeAdapter.resetFocus();
        }
    }
}
