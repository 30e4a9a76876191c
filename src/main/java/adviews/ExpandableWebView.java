package adviews;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import ad.AdState;

import com.smartadserver.android.library.ui.BannerAdView;

/**
 * WebView needed for expanded Ads. When the content width and height are known, the height of the
 * ExpandableWebView follows the content aspect ratio. Otherwise it is derived from the max size of the
 * expand parent view of the parent banner view.
 */
public final class ExpandableWebView extends WebView {
    
    /**
     * The parent {@link BannerAdView} of this instance.
     */
    public final BannerAdView parentBannerView;
    /**
     * Content width as given by the ad state. 0 if there is no ad state.<br/>
     * Immutable.
     */
    public final int contentWidth;
    /**
     * Content height as given by the ad state. 0 if there is no ad state.<br/>
     * Immutable.
     */
    public final int contentHeight;
    
    
    
    /**
     * Basic constructor.
     *
     * @param parentBannerView the parent {@link BannerAdView} of this instance.
     * @param context the context
     * @param adState the ad state holding the content size, may be null
     */
    public ExpandableWebView(BannerAdView parentBannerView, Context context, AdState adState) {
        super(context);
        this.parentBannerView = parentBannerView;
        // A null ad state gives 0 for both sizes, which sends onMeasure down the max-size branch.
        contentWidth = adState != null ? adState.contentWidth : 0;
        contentHeight = adState != null ? adState.contentHeight : 0;
    }
    
    
    
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay()
            .getMetrics(metrics);
        int height;
        // Both content sizes must be positive. A zero width would otherwise be a divisor below.
        if (contentWidth > 0 && contentHeight > 0) {
            // We use the content size to calculate the interstitial size.
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height keeps the content aspect ratio. For example, width 1080 with content 320x480
            // gives 1080 * 480 / 320 = 1620. The product is computed in int before the cast.
            height = (int) Math.round(((double) (width * contentHeight)) / contentWidth);
        } else {
            // view max size.
            int[] maxSize = parentBannerView.getExpandParentViewMaxSize();
            if (maxSize != null) {
                // maxSize[1] is the height, less the top and bottom expand margins. For example,
                // 1920 - (50 + 50) = 1820.
                height = maxSize[1] - (parentBannerView.expandMarginTop + parentBannerView.expandMarginBottom);
            } else
                height = heightMeasureSpec;
        }
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(widthMeasureSpec, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        );
    }
}
