/*
 * Lifecycle observer that moves focus into the host VendorListFragment's vendorDetails pane each
 * time the owner reaches ON_RESUME.
 */
package app.consent4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final VendorListFragment host;

    public ResumeObserver(VendorListFragment host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // A compareTo result of zero means the event is exactly ON_RESUME; every other event is
        // ignored.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            this.host.vendorDetails.requestInitialFocus();
        }

    }
}
