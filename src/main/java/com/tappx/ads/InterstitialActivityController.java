/*
 * Drives the full-screen ad activity through its lifecycle. onCreate reads the launch id and
 * config bundle put there by AdActivityLauncher and finishes the activity if the config is
 * missing. Otherwise it sets up a fullscreen window and wraps the ad view in a close-button
 * layout. The renderer comes from the preloaded cache when an entry exists for the launch id;
 * otherwise a new one is made. Renderer events return through contentListener, which toggles the
 * close button, forwards close and error to the launch listener, and finishes on error. The host
 * activity must forward onResume, onPause and onDestroy.
 */
package com.tappx.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InterstitialActivityController {
    private final Activity activity;

    private final PrivacyConsentManager settings;

    private final PreloadedAdCache adFactory;

    private AdConfig2 adConfig;

    private AdLauncher.Listener launchCallback;

    /**
     * Launch id from the intent, -1 when absent; it keys both LaunchRegistry and the preloaded
     * cache.
     */
    private int adId;

    /**
     * Stays null if the intent carried no ad unit id, which is why every lifecycle method checks
     * it.
     */
    private AdRenderer adContent;

    private NoteViewModel closableLayout;

    public InterstitialActivityController(@NonNull final Activity activity,
                                          @NonNull final PrivacyConsentManager settings,
                                          @NonNull final PreloadedAdCache adFactory) {
        this.activity = activity;
        this.settings = settings;
        this.adFactory = adFactory;
    }

    public InterstitialActivityController(@NonNull final Activity activity) {
        this(activity, PrivacyManagerProvider.getInstance(activity).createConsentManager(),
            PreloadedAdCache.getInstance());
    }

    @SuppressWarnings("unused")
    public void onCreate(final Bundle savedInstanceState) {
        final Intent intent = activity.getIntent();
        adId = intent.getIntExtra("aavc_otZMuRlffpTHI9DsaLyI", -1);
        // The listener hears onActivityCreated before the config is checked, so it gets that call
        // even when the activity then finishes right away.
        launchCallback = LaunchRegistry.get(adId);
        if (launchCallback != null) {
            launchCallback.onActivityCreated();
        }

        final Bundle configBundle = intent.getBundleExtra("aavc_ErxnKj29FTEftqiKIRwb");
        if (configBundle == null) {
            activity.finish();
            return;
        }
        adConfig = configBundle.getParcelable("aavc_fagZVUC6pOQOxaw-VwpVy2");
        if (adConfig == null) {
            activity.finish();
            return;
        }

        // requestWindowFeature must run before setContentView, which Android enforces by throwing.
        // For that reason the root view is built and set last.
        applyWindowBackground();
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        applyOrientation(adConfig.getOrientation());
        final View rootView = createRootView();
        activity.setContentView(rootView);
    }

    private void applyOrientation(@Nullable final ResultListHandler orientation) {
        // Both ANY and null leave the system free to rotate.
        if (orientation != null && orientation != ResultListHandler.ANY) {
            DensityHelper.lockOrientation(activity, orientation);
        }
    }

    @SuppressWarnings("unused")
    public void onResume() {
        if (adContent != null) {
            adContent.show();
        }
    }

    @SuppressWarnings("unused")
    public void onPause() {
        if (adContent != null) {
            // The renderer stays enabled only while the activity is finishing; an ordinary pause,
            // such as switching apps, disables it.
            adContent.setEnabled(activity.isFinishing());
        }
    }

    @SuppressWarnings("unused")
    public void onDestroy() {
        if (adContent != null) {
            adContent.destroy();
        }
        if (closableLayout != null) {
            closableLayout.removeAllViews();
        }
        if (launchCallback != null) {
            launchCallback.onActivityDestroyed();
        }
        // Dropping the listener stops contentListener from forwarding renderer events that arrive
        // after destruction.
        launchCallback = null;
    }

    /**
     * Valid only after onCreate has built the root view; if onCreate finished early, the layout is
     * null.
     */
    public boolean isCloseButtonShown() {
        return closableLayout.isCloseButtonShown();
    }

    @NonNull
    private View createRootView() {
        // Built first because it sets adContent, which the bind call further down needs.
        final View contentView = createContentView();
        closableLayout = new NoteViewModel(activity);
        // Tapping close just finishes the activity; the launch listener then hears
        // onActivityDestroyed from onDestroy.
        closableLayout.setCloseListener(new NoteViewModel.CloseListener() {
            @Override
            public void onClose() {
                activity.finish();
            }
        });
        final FrameLayout.LayoutParams params = createLayoutParams();
        params.gravity = Gravity.CENTER;
        contentView.setLayoutParams(params);
        closableLayout.setContent(contentView, params);
        closableLayout.setCloseConfig(adConfig.getPosition(), adConfig.isSkippable());
        playAnimation(closableLayout, adConfig.getAdType());
        if (adContent != null) {
            adContent.bind(closableLayout.getCloseButtonView(), AdViewLayout.CLOSE_BUTTON);
        }
        return closableLayout;
    }

    private void playAnimation(@NonNull final View view,
                               @NonNull final FetchAlertsContinuation adType) {
        final Animation a = AnimationFactory.create(adType);
        if (a != null) {
            view.startAnimation(a);
        }
    }

    @NonNull
    private View createContentView() {
        final String adUnitId = IntentExtras.getAdUnitId(activity.getIntent());
        // Without an ad unit id the activity finishes and an empty placeholder View is returned,
        // so createRootView can still complete with adContent left null.
        if (adUnitId == null) {
            activity.finish();
            return new View(activity);
        }
        adContent = createAd(adUnitId);
        adContent.setListener(contentListener);
        return adContent.createView(AdViewContext.INTERSTITIAL, adUnitId,
            new AdRenderer.RenderOptions().setEnabled(adConfig.isCloseable()));
    }

    private AdRenderer createAd(@NonNull final String adUnitId) {
        // A cached entry is reused as is. Otherwise a new renderer is created and its view built
        // once here, and createContentView then calls createView again on the returned renderer.
        final PreloadedAdCache.Entry adState = adFactory.get(adId);
        if (adState == null) {
            final AdRenderer adRenderer = AdRendererFactory.create(activity, adUnitId);
            adRenderer.createView(AdViewContext.INTERSTITIAL, adUnitId,
                new AdRenderer.RenderOptions().setEnabled(adConfig.isCloseable()));
            return adRenderer;
        } else {
            return adState.getRenderer();
        }
    }

    @NonNull
    private FrameLayout.LayoutParams createLayoutParams() {
        final Display display = activity.getWindowManager().getDefaultDisplay();
        // The config width, in dp, is converted to pixels. A value of 0 or less means fill the
        // parent, and so does a converted size wider than the display; for example, 640 px on a
        // 600 px display becomes MATCH_PARENT. The height below follows the same rules against the
        // display height.
        final int height = adConfig.getWidth();
        final int displayWidth = display.getWidth();
        final int width = height <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT :
            DensityHelper.dpToPx(height, activity);
        final int widthRes = width > displayWidth ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        final int adWidth = adConfig.getHeight();
        final int displayHeight = display.getHeight();
        final int heightRes = adWidth <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT :
            DensityHelper.dpToPx(adWidth, activity);
        final int heightRes2 = heightRes > displayHeight ? ViewGroup.LayoutParams.MATCH_PARENT : heightRes;
        return new FrameLayout.LayoutParams(widthRes,
            heightRes2);
    }

    private void applyWindowBackground() {
        final Window window = activity.getWindow();
        int bg = Color.BLACK;
        // Auto-close ads get the SDK overlay color behind them instead of plain black.
        if (adConfig.isAutoClose()) {
            bg = SdkConstants.overlayColor;
        }
        window.setBackgroundDrawable(new ColorDrawable(bg));
    }

    private final AdRenderer.AdRendererListener contentListener =
        new AdRenderer.AdRendererListener() {

            @Override
            public void onViewReady(@NonNull final View view) {
                // ignored
            }

            @Override
            public void onLoaded() {
                // ignored
            }

            @Override
            public void onVisibilityChanged(final boolean visible) {
                // The close button is disabled while the ad reports itself visible and enabled
                // when it does not.
                if (visible) {
                    hideCloseButton();
                } else {
                    showCloseButton();
                }
            }

            @Override
            public void onClicked() {
            }

            @Override
            public void onClosed() {
                if (launchCallback != null) {
                    launchCallback.onClosed();
                }
            }

            @Override
            public void onError() {
                if (launchCallback != null) {
                    launchCallback.onError();
                }
                // Finishing after an error leads to onDestroy, which also reports
                // onActivityDestroyed.
                activity.finish();
            }
        };

    private void hideCloseButton() {
        closableLayout.setCloseEnabled(false);
    }

    private void showCloseButton() {
        closableLayout.setCloseEnabled(true);
    }
}
