/*
 * Implements several callback interfaces on one object holding a fixed target and kind. test and
 * invoke choose a body by kind, while the other methods cast target to the single type they need.
 * Its work includes dispatching marker clicks through map nodes, applying vendor selection
 * changes, releasing a latch when a task completes, and registering an analytics listener. That
 * registration wires breadcrumb and event receivers into a shared proxy while holding the proxy's
 * lock. The caller must pair a target of the right type with the interface the adapter is
 * registered as, or the casts throw ClassCastException.
 */
package app.consent.ui;

import android.util.Log;

import analytics.AnalyticsListener;
import analytics.AnalyticsProxy;

import com.zalnenor.android.min.a7_2;
import com.zalnenor.android.min.t7_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.taltator.addapptr.internal.ad.fullscreens.DFPFullscreen;
import com.taltator.addapptr.internal.ad.fullscreens.DFPFullscreen$createAdManagerInterstitialAdLoadCallback$1;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;

import common.ValueUtils;
import concurrency.TaskUtils;
import connector.AnalyticsBridge;
import connector.ListenerHandle;
import crashlytics.breadcrumb.BreadcrumbListener;
import eventlog.BlockingEventLogger;
import eventlog.BreadcrumbReceiver;
import eventlog.DirectEventLogger;
import inject.DeferredValue;
import inject.ValueProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.ListenerList;
import logging.Logger;
import mapnodes.MapNode;
import mapnodes.MapNodeHost;
import mapnodes.MarkerHandlerNode;
import mapnodes.MarkerNode;
import model.SelectionState;
import playback.PlayerController;
import playback.PlayerEvents;
import playback.PlayerState;
import playerstats.StatsListener;
import app.consent6.VendorListViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback adapter; {@code kind} selects which body runs for {@code target}.
 */
public final class MultiListenerAdapter implements
        com.applovin.exoplayer2.l.p_2.a_2,
        a7_2,
        ListenerList.Event,
        DeferredValue.Handler,
        Continuation,
        GoogleMap.OnMarkerClickListener,
        OnPaidEventListener,
        Predicate<Object>
{
    /**
     * Read by test (9 versus other values) and invoke (1, 3 or other values); the remaining
     * callbacks ignore it.
     */
    public final int kind;
    /**
     * Cast by each callback to its own expected type; it is set once in the constructor.
     */
    public final Object target;

    @Override
    public final boolean test(Object it) {
        Object obj = this.target;
        // With kind 9, the target is a String and the element is a banner network event. Any other
        // kind treats the target as the config checker and the element as a String.
        switch (this.kind) {
            case 9:
                return com.smaato.sdk.banner.model.csm.BannerCsmAdLoader.b((String) obj, (SMABannerNetworkEvent) it);
            default:
                return com.smaato.sdk.core.appconfigcheck.AppConfigChecker.a((AppConfigChecker) obj, (String) it);
        }
    }

    @Override
    public final void accept(Object first, Object second) {
        com.zalnenor.android.core.c_2 core = (com.zalnenor.android.core.c_2) this.target;
        // The second argument is unboxed from Float, so a null value throws NullPointerException.
        core.a((t7_2) first, ((Float) second).floatValue());
    }

    public final void onSelectionChanged(Map selectedMap) {
        VendorListFragment fragment = (VendorListFragment) this.target;
        VendorListFragment.VendorListBinding vendorListBinding = VendorListFragment.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(selectedMap, "selectedMap");
        VendorListViewModel viewModel = fragment.getViewModel();
        // The cast requires a HashMap; any other Map implementation throws ClassCastException.
        HashMap selection = (HashMap) selectedMap;
        (viewModel.isPrimaryMode() ? viewModel.primarySelection : viewModel.secondarySelection).update(selection);
        viewModel.refreshVendorList();
        // Example: an empty map updates the chosen store with nothing and reports false as the
        // has-selection flag. The selection state is read after the refresh.
        fragment.updateSelectionState(!selection.isEmpty(),
                (SelectionState) ValueUtils.unwrap(fragment.getViewModel().selectionStateData));
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object t = this.target;
        switch (i) {
            // Kind 1 forwards the target and the argument to a static helper with both cast.
            case 1:
                com.applovin.exoplayer2.a.a_2.r((com.applovin.exoplayer2.a.b_2.a_2) t, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 3:
                PlayerController controller = (PlayerController) t;
                PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
                PlayerState state = controller.state;
                // Kind 3 notifies the listener through onPlayerEvent, which takes no arguments.
                listener.onPlayerEvent();
                return;
            default:
                ((StatsListener) obj).getClass();
                return;
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        MapNodeHost host = (MapNodeHost) this.target;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // Uses the same node walk as the info-window handler, but reports the outcome to the map.
        // It returns true as soon as any listener returns Boolean.TRUE, and false once the nodes
        // run out. A true result tells GoogleMap that the click was consumed, so its default
        // marker behaviour is skipped.
        Iterator it = host.nodes.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            MapNode preference = (MapNode) it.next();
            if (preference instanceof MarkerNode) {
                MarkerNode markerNode = (MarkerNode) preference;
                // A matching MarkerNode whose listener does not return TRUE continues to the next
                // node without reaching the handler check below.
                if (Intrinsics.areEqual(markerNode.marker, marker)) {
                    Object handled = null;
                    Function1 listener = markerNode.clickListener;
                    if (listener != null) {
                        handled = listener.invoke(marker);
                    }
                    if (Intrinsics.areEqual(handled, Boolean.TRUE)) {
                        break;
                    }
                    continue;
                }
            }
            if (preference instanceof MarkerHandlerNode) {
                MarkerHandlerNode handlerNode = (MarkerHandlerNode) preference;
                Object handled = null;
                // The handler is fetched on every click and may be null; a null handler leaves the
                // click unhandled by this node.
                Function1 handler = (Function1) handlerNode.clickListener.getValue();
                if (handler != null) {
                    handled = handler.invoke(marker);
                }
                if (Intrinsics.areEqual(handled, Boolean.TRUE)) {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Forwards the paid-event value with the target as the fullscreen ad.
        DFPFullscreen$createAdManagerInterstitialAdLoadCallback$1.a((DFPFullscreen) this.target, adValue);
    }

    public MultiListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object then(Task task) {
        // Counts the latch down once for each completed task, whether it succeeded or failed, and
        // always returns null.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = TaskUtils.EXECUTOR;
        countDownLatch.countDown();
        return null;
    }

    @Override
    public final void onAnalyticsAvailable(ValueProvider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) this.target;
        proxy.getClass();
        Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        // The connector comes from the provider only once analytics is available, and every
        // registration attempt below uses it.
        AnalyticsBridge connector = (AnalyticsBridge) provider.get();
        DirectEventLogger directLogger = new DirectEventLogger(connector);
        AnalyticsListener listener = new AnalyticsListener();
        // Registration is tried under the "clx" origin first. A null handle means the attempt
        // failed, so the "crash" origin is tried as a fallback.
        ListenerHandle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                // Reaching this means only the fallback origin accepted the listener, and a
                // warning is logged before continuing with that handle.
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver receiver = new BreadcrumbReceiver();
            // Wraps the direct logger, with milliseconds as the time unit it is given.
            BlockingEventLogger blockingLogger = new BlockingEventLogger(directLogger, TimeUnit.MILLISECONDS);
            // Holds the proxy's monitor while copying its breadcrumb handlers into the new
            // receiver and swapping in the new source and logger. This makes these steps one unit
            // for any code that locks the same proxy.
            synchronized (proxy) {
                Iterator it = proxy.breadcrumbHandlers.iterator();
                while (it.hasNext()) {
                    receiver.register((BreadcrumbListener) it.next());
                }
                // The same receiver and logger are given to both the listener and the proxy, so
                // events from either side reach the same objects.
                listener.breadcrumbReceiver = receiver;
                listener.originEventReceiver = blockingLogger;
                proxy.breadcrumbSource = receiver;
                proxy.eventLogger = blockingLogger;
            }
            return;
        }
        // Reached only when both origins refuse the listener; the proxy keeps its previous source
        // and logger.
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }
}
