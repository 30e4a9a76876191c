/*
 * Handles a click by asking the banner to open the click URL of its current ad element.
 */
package adviews;

import android.view.View;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.BannerAdView;

public final class AdElementClickListener implements View.OnClickListener {

    public final BannerAdView controller;

    public AdElementClickListener(final BannerAdView controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final View v) {
        // The element is read at click time, not at construction, and a null element opens null.
        SASAdElement element = this.controller.adElement;
        this.controller.open(element != null ? element.getClickUrl() : null);
    }
}
