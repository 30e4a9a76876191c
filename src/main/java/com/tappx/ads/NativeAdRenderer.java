/*
 * Renders a native ad with the first renderer factory that supports it, then hands the resulting
 * view to a listener. Each load creates a Binding that the renderer calls back on. The controller
 * keeps two pairs: the loading renderer with its current binding, and the shown renderer with its
 * bound binding. Any callback from a binding that no longer matches its pair is dropped, so a
 * stale or cancelled load cannot surface. On a successful render the loading pair becomes the
 * shown pair, and the previously shown view is detached and its renderer destroyed.
 */
package com.tappx.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.List;

public class NativeAdRenderer extends BaseAdController implements AdViewController {

    private final List<TextStyle.RendererFactory> factories;
    private AdViewController.Callback2 listener;
    private TextStyle renderer;

    public NativeAdRenderer(List<TextStyle.RendererFactory> factories) {
        this.factories = factories;
    }

    @Override
    public void setListener(AdViewController.Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean load(Context context, Ad2 ad) {
        // Factories are tried in list order and only the first match renders; false means no
        // factory supports the ad.
        for (TextStyle.RendererFactory factory : factories) {
            if (factory.supports(ad)) {
                this.renderer = factory.create();
                this.currentBinding = createBinding(renderer);
                renderer.render(context, currentBinding, ad);
                return true;
            }
        }
        return false;
    }

    private NativeAdRenderer.Binding createBinding(TextStyle renderer) {
        return new NativeAdRenderer.Binding(renderer);
    }

    @Override
    public void onError(AdError error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    private TextStyle shownRenderer;
    private Binding currentBinding;
    private Binding boundBinding;

    @Override
    public void destroyShown() {
        // The shown renderer and boundBinding are set together in onRendered, so boundBinding is
        // non-null here; the view is held weakly and may already have been collected.
        if (shownRenderer != null) {
            View view = null;
            WeakReference<View> viewRef = boundBinding.viewRef;
            if (viewRef != null) {
                view = viewRef.get();
            }
            if (view != null) {
                detachView(view);
            }
            shownRenderer.destroy();
            shownRenderer = null;
            boundBinding = null;
        }
    }

    @Override
    public void cancelLoading() {
        // This only affects a load in progress and leaves the shown ad in place; clearing
        // currentBinding turns any late callback from that renderer into a no-op.
        if (renderer != null) {
            renderer.destroy();
            renderer = null;
            currentBinding = null;
        }
    }

    private void detachView(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public final class Binding implements TextStyle.RenderCallback {

        public final TextStyle renderer;
        public WeakReference<View> viewRef;

        public Binding(TextStyle renderer) {
            this.renderer = renderer;
        }

        @Override
        public void onRendered(View view) {
            // Ignores callbacks from a load that was cancelled or superseded by a newer load.
            if (this != currentBinding) {
                return;
            }

            notifyLoadSucceeded();
            // Moves this renderer from the loading slot to the shown slot; the old shown ad is
            // torn down in between.
            NativeAdRenderer.this.renderer = null;
            currentBinding = null;

            // Release the previously shown renderer before showing this one
            destroyShown();

            viewRef = new WeakReference<>(view);
            boundBinding = this;
            shownRenderer = renderer;
            listener.onAdLoaded(renderer.getContent(), view);
        }

        @Override
        public void onRenderFailed(AdError error) {
            if (this != currentBinding) {
                return;
            }
            notifyLoadFailed();
        }

        @Override
        public void onImpression() {
            // Only the currently shown ad may report impressions, clicks and closes.
            if (this != boundBinding) {
                return;
            }
            listener.onAdImpression(renderer.getContent());
        }

        @Override
        public void onClicked() {
            if (this != boundBinding) {
                return;
            }
            listener.onAdClicked(renderer.getContent());
        }

        @Override
        public void onClosed() {
            if (this != boundBinding) {
                return;
            }
            listener.onAdClosed(renderer.getContent());
        }

        @Override
        public void onShown() {
            // Nothing is forwarded for this event
            if (this != boundBinding) {
                return;
            }
        }
    }
}
