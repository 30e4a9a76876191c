/*
 * Bundles several single-method callback interfaces into one object that holds a target and an
 * integer kind. Each interface method casts the target to the type it expects, then forwards to a
 * static helper or runs a short body of its own. Only invoke reads kind; every other method
 * ignores it. The caller must therefore pair a target of the right type with the interface the
 * adapter is registered as, or the cast throws ClassCastException. The two final fields set by the
 * constructor are the only state the methods share.
 */
package app.consent.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.taltator.addapptr.internal.ad.fullscreens.DFPFullscreen;
import com.taltator.addapptr.internal.ad.fullscreens.DFPFullscreen$createAppOpenAdLoadCallback$1;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import concurrency.TaskUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.ListenerList;
import mapnodes.MapNode;
import mapnodes.MapNodeHost;
import mapnodes.MarkerHandlerNode;
import mapnodes.MarkerNode;
import playback.PlayerController;
import playback.PlayerEvents;
import playback.PlayerState;
import playerstats.StatsListener;
import app.consent6.VendorListViewModel;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;

/**
 * Shared callback adapter; {@code kind} selects which body runs for {@code target}.
 */
public final class CallbackAdapter implements
        SearchView.l_2,
        com.applovin.exoplayer2.c.i_2.a_2,
        com.applovin.impl.sdk.j_2.a_2,
        ListenerList.Event,
        Continuation<Object, Object>,
        GoogleMap.OnInfoWindowClickListener,
        OnPaidEventListener,
        Predicate<Object>,
        BiFunction<Object, Object, Object>,
        AdRequestFactory.Callback
{
    /**
     * Read only by invoke: 3 sends the controller's state to a player listener, and any other
     * value takes the stats-listener branch.
     */
    public final int kind;
    /**
     * Each callback casts this to its own expected type; it is set once and never reassigned.
     */
    public final Object target;

    @Override
    public final boolean test(Object it) {
        // Passes the target as the checker and the tested element cast to Class, so a non-Class
        // element throws ClassCastException.
        return com.smaato.sdk.core.appconfigcheck.AppConfigChecker.b((com.smaato.sdk.core.appconfigcheck.AppConfigChecker) this.target, (Class) it);
    }

    @Override
    public final void a() {
        VendorListFragment fragment = (VendorListFragment) this.target;
        VendorListFragment.VendorListBinding vendorListBinding = VendorListFragment.binding;
        // A null target fails here, before the view model is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        VendorListViewModel viewModel = fragment.getViewModel();
        // The language code is cleared before the refresh so the reloaded list is built with the
        // empty code; swapping the two steps would refresh with the old code.
        viewModel.languageCode = "";
        viewModel.refreshVendorList();
    }

    /**
     * Stores both arguments unchecked; a null or mistyped target only fails when a callback runs.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Example: with kind 3 and a PlayerController target, the passed listener receives
            // onStateChanged(controller.state).
            case 3:
                PlayerController controller = (PlayerController) target;
                PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
                PlayerState state = controller.state;
                listener.onStateChanged(state);
                return;
            default:
                ((StatsListener) obj).getClass();
                return;
        }
    }

    @Override
    public final void onBlackViewDetected(View view) {
        // Forwards the detected view together with the target; kind plays no part.
        com.applovin.impl.adview.activity.b.a_2.h((com.applovin.impl.adview.activity.b.a_2) target, view);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be a Map.Entry and the second a String, or the casts throw.
        return MacroInjector.a((MacroInjector) target, (Map.Entry) obj, (String) obj2);
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        MapNodeHost host = (MapNodeHost) this.target;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Walks the host's nodes in order. A MarkerNode whose marker equals the clicked one gets
        // its info-window listener called and then skips the handler check. A MarkerHandlerNode
        // sees every clicked marker. Example: for nodes [A matching with a listener returning
        // false, handler H returning true, B], A runs, then H stops the walk and B is never
        // reached.
        Iterator it = host.nodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MapNode preference = (MapNode) it.next();
            if (preference instanceof MarkerNode) {
                MarkerNode markerNode = (MarkerNode) preference;
                if (Intrinsics.areEqual(markerNode.marker, marker)) {
                    Object handled = null;
                    Function1 listener = markerNode.infoWindowClickListener;
                    if (listener != null) {
                        handled = listener.invoke(marker);
                    }
                    // Only Boolean.TRUE ends the walk; a missing listener (null) or FALSE passes
                    // the click to the next node.
                    if (Intrinsics.areEqual(handled, Boolean.TRUE)) {
                        break;
                    }
                    continue;
                }
            }
            if (preference instanceof MarkerHandlerNode) {
                MarkerHandlerNode handlerNode = (MarkerHandlerNode) preference;
                Object handled = null;
                // The handler is fetched on every click and may be null, in which case the node is
                // skipped.
                Function1 handler = (Function1) handlerNode.infoWindowClickListener.getValue();
                if (handler != null) {
                    handled = handler.invoke(marker);
                }
                if (Intrinsics.areEqual(handled, Boolean.TRUE)) {
                    break;
                }
            }
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Forwards the paid-event value with the target as the fullscreen ad.
        DFPFullscreen$createAppOpenAdLoadCallback$1.a((DFPFullscreen) this.target, adValue);
    }

    @Override
    public final void onRequestCreated(AdRequest adRequest) {
        // Hands the created request to the target request manager.
        RequestManager.a((RequestManager) target, adRequest);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // The buffer is cast to a narrower type before forwarding, so a buffer of another type
        // throws ClassCastException.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (com.applovin.exoplayer2.i.k_2) buffer);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskUtils.EXECUTOR;
        // Copies the task's outcome into the completion source: the result on success, the
        // exception on failure. An unsuccessful task that reports no exception leaves the source
        // unset. Because the try-set calls are used, an already completed source is left as it was
        // instead of throwing.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        // The continuation always yields null, whatever the source task produced.
        return null;
    }
}
