/*
 * Holds the state of a sticky ad effect: views cached from the manager, insets, sticky properties,
 * a close button and the sticky direction. With inline-to-sticky enabled, the constructor
 * registers StickyScrollListener on the container's tree observer, and that listener reads this
 * state on each scroll to decide when to clear the effect. clearStickyEffect logs when its views
 * are missing, while applyStickyEffect then does nothing.
 */
package ad.understitial;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.HashMap;

import ad.view.AdViewManager;
import ads.webview.AdWebView;
import app.button.CloseButton;
import app.consent.ui.MainActionClickListener;
import app.container.AdContainerLayout;
import app.container.AdContainerView;
import app.display.ScreenUtils;
import app.logging.LogConfig;
import app.logging.LogLevel2;
import app.task.DispatchRunnable;
import sdk.util.SdkUtils;

public final class StickyHandler {
   /**
    * Set to false together with ready when the scroll listener clears the effect.
    */
   public boolean active;
   /**
    * Must be true for clearStickyEffect to run and for either exit check in StickyScrollListener
    * to be tested.
    */
   public boolean ready;
   public RelativeLayout mirror;
   /**
    * Supplies the width used for horizontal centering in StickyPositionListener.
    */
   public ViewGroup containerWrapper;
   public final AdViewManager manager;
   public AdWebView bridge;
   public AdContainerLayout stickyConfig;
   public AdContainerView adProperties;
   /**
    * Ad height converted from dp to px; subtracted from the host height to place the sticky view
    * at the bottom.
    */
   public int topInset;
   public int sideInset;
   public StickyProperties properties;
   public Button toggleButton;
   public StickyScrollListener scrollListener;
   /**
    * Starts as "auto"; "top" and "bottom" select the exit checks in StickyScrollListener, and
    * "bottom" also forces bottom placement.
    */
   public String direction;

   public StickyHandler(AdViewManager manager) {
      dx.k_2.h(manager, "manager");
      this.manager = manager;
      this.bridge = manager.adWebView;
      this.stickyConfig = manager.modalView;
      this.adProperties = manager.rootLayout;
      ScreenUtils screenUtils = ScreenUtils.INSTANCE;
      int adHeight = manager.adHeight;
      Context context = manager.getContextNonNull();
      screenUtils.getClass();
      this.topInset = ScreenUtils.dpToPx(adHeight, context);
      this.sideInset = ScreenUtils.dpToPx(manager.adWidth, manager.getContextNonNull());
      this.properties = new StickyProperties(manager.screenRatio, manager.aspectRatio);
      int defaultValue = CloseButton.defaultValue;
      this.toggleButton = CloseButton.Companion.createFactory(manager, this.bridge);
      this.toggleButton.setOnClickListener(new MainActionClickListener(this, 4));
      // The scroll listener is created and attached only with inline-to-sticky enabled; otherwise
      // scrollListener stays null.
      if (manager.inlineToStickyEnabled) {
         this.scrollListener = new StickyScrollListener(this);
         View containerView = manager.containerView;
         if (containerView != null) {
            ViewTreeObserver viewTreeObserver = containerView.getViewTreeObserver();
            if (viewTreeObserver != null) {
               viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
            }
         }
      }

      this.direction = "auto";
   }

   /**
    * Runs the removal on the activity's UI thread only when the effect is ready and mirror,
    * adProperties and stickyConfig all exist; otherwise it logs a NOTICE naming the missing views.
    */
   public final void clearStickyEffect() {
      if (this.ready && this.mirror != null && this.adProperties != null && this.stickyConfig != null) {
         this.manager.getActivity().runOnUiThread(new androidx.activity.k_2(this, 18));
      } else {
         this.logStickyFailure("VisxAdSDMManager, AnchorViewMirror, VisxContainerWrapperView and/or VisxAdViewContainer null", "clearStickyEffect");
      }

   }

   public final void logStickyFailure(String reason, String method) {
      HashMap config = LogConfig.config;
      SdkUtils.logDetailed(4, "StickyHandler", "StickyEffectFailed : ".concat(reason), LogLevel2.NOTICE, method, this.manager);
   }

   /**
    * The constructor sets properties, but the field is public; if it has been set to null, this
    * ends in an exception instead of returning null.
    */
   public final StickyProperties getProperties() {
      StickyProperties properties = this.properties;
      if (properties == null) {
         dx.k_2.o("properties");
         throw null;
      }
      return properties;
   }

   /**
    * Posts the work through the manager only when bridge, adProperties and stickyConfig are
    * present; otherwise it returns silently.
    */
   public final void applyStickyEffect() {
      if (this.bridge != null && this.adProperties != null && this.stickyConfig != null) {
         DispatchRunnable runnable = new DispatchRunnable(this, 20);
         this.manager.post(runnable);
      }

   }
}
