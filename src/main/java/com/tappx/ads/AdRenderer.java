/*
 * Contract for a component that turns ad content into a View, binds it to a layout, shows and
 * destroys it, and reports clicks, closes, load, errors and visibility through AdRendererListener.
 */
package com.tappx.ads;

import android.view.View;

public interface AdRenderer {
    void bind(View view, AdViewLayout layout);

    void destroy();

    View createView(AdViewContext adContext, String content, RenderOptions options);

    void setEnabled(boolean enabled);

    void setListener(AdRendererListener listener);

    void show();

    public static class RenderOptions {
        private boolean enabled;

        public boolean getEnabled() {
            return this.enabled;
        }

        /**
         * Returns this so option setters can be chained.
         */
        public RenderOptions setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    public interface AdRendererListener {
        void onClosed();

        void onClicked();

        void onViewReady(View view);

        void onVisibilityChanged(boolean visible);

        void onLoaded();

        void onError();
    }
}
