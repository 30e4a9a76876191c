/*
 * Works out window, display and view geometry for an ad view and its host Activity: screen width
 * and height, real and usable display sizes, status-bar height, dp/px conversion and on-screen
 * view rectangles. Most helpers branch on the API level. From Android R on they use window metrics
 * and Activity.display, and before that the default Display. getContainerSize and getViewOffset
 * read state from the ad view manager, such as the interstitial flag, container, modal and ad
 * views, stored screen location, density and reserved size, and combine the lower-level helpers.
 * getContainerSize also records in the manager's event logger which source the size came from. The
 * object keeps no state besides its log tag.
 */
package app.display

import ad.view.VisxAdViewManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.util.TypedValue
import android.view.Display
import android.view.DisplayCutout
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import app.common.JsonEnvironment
import format.ListingFormatter
import sdk.util.SdkUtils

object ScreenUtils
{
    // Prefix for the warnings logged when a size helper gets a Context it cannot use.
    private val TAG = ScreenUtils::class.simpleName

    // Returns the window width in pixels. On Android R and later, the left and right system-bar
    // insets are taken off the window bounds even while the bars are hidden; e.g. bounds 1080 wide
    // with insets 0 and 48 give 1032. On older versions, the default display's width from
    // DisplayMetrics is returned as is.
    fun getScreenWidth(activity: Activity): Int
    {
        val screenWidth: Int
        var insetsWidth = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            insetsWidth = insets.right + insets.left
            screenWidth = windowMetrics.bounds.width() - insetsWidth
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
        }
        return screenWidth
    }

    /**
     * Gets the accessible screen height for the provided Activity.
     * @param activity Activity instance
     */
    fun getScreenHeight(activity: Activity): Int
    {
        val screenHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            // Unlike getScreenWidth, no insets are subtracted here, so the height is the full
            // window bounds.
            screenHeight = windowMetrics.bounds.height()
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenHeight = displayMetrics.heightPixels
        }
        return screenHeight
    }

    // Picks Activity.display from Android R on and the window manager's default display before
    // that. The nullable result lets getRealDisplayMetrics skip filling metrics when there is no
    // display.
    private fun getDefaultDisplay2(activity: Activity): Display?
    {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.display else activity.windowManager.defaultDisplay
    }

    /**
     * Gets the real display metrics for the source activity
     * @param activity source activity
     * @return DisplayMetrics metrics
     */
    fun getRealDisplayMetrics(activity: Activity): DisplayMetrics
    {
        val displayMetrics = DisplayMetrics()
        val display: Display?
        display = getDefaultDisplay2(activity)
        // With no display, the metrics keep their default-constructed values instead of the call
        // failing.
        display?.getRealMetrics(displayMetrics)
        return displayMetrics
    }

    /**
     * Get App usable screen size
     *
     * @param context to get the application size
     * @return application usable screen size in Size class
     */
    fun getAppUsableScreenSize(context: Context?): Size
    {
        // Stays 0×0 for null or for any Context that is neither an Activity nor an Application.
        var size = Size(0, 0)
        if (context is Activity || context is Application) {
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val display = windowManager.defaultDisplay
            val point = Point()
            // Display.getSize reports the area available to the app, so it can be smaller than the
            // getRealSize result used by getRealScreenSize.
            display.getSize(point)
            size = Size(point.x, point.y)
        } else {
            SdkUtils.logWarning(
                    "$TAG Function:getAppUsableScreenSize - Provided Context in not of type Activity or Application OR Context type is null"
                                )
        }
        return size
    }

    /**
     * Get Real Screen Size
     *
     * @param context to get the device size
     * @return real screen size of device in Size class
     */
    fun getRealScreenSize(context: Context?): Size
    {
        var size = Size(0, 0)
        if (context is Activity || context is Application) {
            val windowManager: WindowManager? =
                context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val display = windowManager?.defaultDisplay
            val realSize = Point()
            // getRealSize gives the full display resolution, including areas taken by system
            // decorations.
            display?.getRealSize(realSize)
            size = Size(realSize.x, realSize.y)
        } else {
            SdkUtils.logWarning(
                    "$TAG Function:getRealScreenSize - Provided Context in not of type Activity or Application OR Context type is null"
                                )
        }
        return size
    }

    /**
     * Size of the container for the ad view. Falls back to the reserved publisher size when it can't be determined.
     */
    fun getContainerSize(adViewManager: VisxAdViewManager): Size
    {
        var width = 0
        var height = 0
        // An open interstitial measures the root view of the Activity's window. Only its width and
        // height are used, so the screen offset written into the rect cancels out.
        if (adViewManager.isInterstitialOpen) {
            val contentView =
                (adViewManager.contextNonNull as Activity).findViewById<View>(android.R.id.content)
            val contentRootView = contentView.rootView
            // rect of the root view on screen
            val contentRootViewRect = Rect()
            val loc = IntArray(2)
            contentRootView.getLocationOnScreen(loc)
            contentRootViewRect[loc[0], loc[1], loc[0] + contentRootView.width] =
                loc[1] + contentRootView.height
            width = contentRootViewRect.width()
            height = contentRootViewRect.height()
        } else {
            // Inline mode measures a real container. Otherwise the else branch uses the reserved
            // publisher size scaled by density.
            val isPublisherSized = !adViewManager.isInlineEnabled
            val eventLogger: JsonEnvironment = adViewManager.getEventLogger()
            if (!isPublisherSized) {
                var reportedContainerSize: ViewGroup? = null
                // A container view takes priority over the modal view, and the logged modifier
                // records which one was measured.
                if (adViewManager.getContainerView() != null) {
                    eventLogger.put(
                        5,
                        "actualSizeModifier",
                        "API_SCALED"
                    )
                    reportedContainerSize = adViewManager.getContainerView()
                } else {
                    eventLogger.put(
                        5,
                        "actualSizeModifier",
                        "CONTAINER"
                    )
                    reportedContainerSize = adViewManager.getModalView()
                }
                var visibleRect: Rect? = null
                if (reportedContainerSize != null) {
                    // A view with no visible area gives an empty rect and so a visible height of
                    // 0, which leads to the fallbacks below.
                    visibleRect = getVisibleRect((reportedContainerSize as View?)!!)
                }
                var visibleHeight = if (visibleRect != null) visibleRect.height() else 0

                val parent: View? = adViewManager.getAdView().getParent() as View?
                width = if (parent != null) parent.getWidth() else if (visibleRect != null) visibleRect.width() else 0
                val loc = adViewManager.getScreenLocation()
                // Subtract the stored screen location offsets from the visible height
                visibleHeight -= loc!![0]
                visibleHeight -= loc[1]
                height = visibleHeight

                // Fallback when the measured size is not positive: the size is derived from the
                // window size minus status and action bars, which requires the context to be an
                // Activity.
                if (width <= 0 || height <= 0) {
                    val context = adViewManager.contextNonNull
                    val activity = context as Activity?
                    val windowWidth = getScreenWidth(activity!!)
                    val windowHeight = getScreenHeight(activity)
                    val resourceId: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                    // Uses the system status_bar_height dimension when it exists, otherwise 24 dp
                    // converted with the system display metrics.
                    val statusBarHeight = if (resourceId > 0) Resources.getSystem().getDimensionPixelSize(resourceId) else TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    // Also subtracts getStatusBarHeight, the gap between real and usable display
                    // height less any top cutout.
                    height = windowHeight - statusBarHeight - getStatusBarHeight(context)
                    val typedValue = TypedValue()
                    // Subtracts the theme's actionBarSize when the attribute resolves, else 56 dp.
                    height -= if (context!!.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) TypedValue.complexToDimensionPixelSize(
                        typedValue.data,
                        context.getResources().displayMetrics
                    ) else TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        56f,
                        context!!.getResources().displayMetrics
                    )
                        .toInt()
                    // Converts to dp and back with the manager's display density, so rounding and
                    // any density mismatch show up; e.g. 1080 px at density 2.625 gives 411 dp,
                    // and 411 × 2.625 truncates to 1078 px.
                    val windowWidth2 = pxToDp(windowWidth, context)
                    val windowHeight2 = pxToDp(height, context)
                    val size = Size(windowWidth2, windowHeight2)
                    val currentWidth = (size.width * adViewManager.getDisplayDensity()).toInt()
                    var currentHeight = (size.height * adViewManager.getDisplayDensity()).toInt()
                    // The stored location entries are subtracted again from this derived height.
                    currentHeight -= loc[0]
                    currentHeight -= loc[1]
                    height = currentHeight
                    width = currentWidth
                    eventLogger.put(
                        5,
                        "actualSizeModifier",
                        "API_SCALED"
                    )
                }
                // Last fallback: if either side is still not positive, visibility is marked as
                // reported and the reserved dp size is scaled by density, e.g. 320×50 at density 2
                // gives 640×100. The reserved size is also stored as the ad size.
                if (width <= 0 || height <= 0) {
                    adViewManager.setVisibilityReported(true)
                    height = (adViewManager.getReservedHeight() * adViewManager.getDisplayDensity()).toInt()
                    width = (adViewManager.getReservedWidth() * adViewManager.getDisplayDensity()).toInt()
                    adViewManager.setAdWidth(adViewManager.getReservedWidth())
                    adViewManager.setAdHeight(adViewManager.getReservedHeight())
                    eventLogger.put(
                        5,
                        "actualSizeModifier",
                        "PUBLISHER"
                    )
                }
            } else {
                // Publisher-sized mode skips measuring; e.g. reserved 300×250 at density 3 yields
                // 900×750.
                height = (adViewManager.getReservedHeight() * adViewManager.getDisplayDensity()).toInt()
                width = (adViewManager.getReservedWidth() * adViewManager.getDisplayDensity()).toInt()
                eventLogger.put(
                    5,
                    "actualSizeModifier",
                    "PUBLISHER"
                )
            }
        }
        return Size(width, height)
    }

    /**
     * Calculates the offset point between a containing parent view and a contained child view
     *
     * @param adViewManager the active adViewManager instance
     * @return the resulting point
     */
    fun getViewOffset(adViewManager: VisxAdViewManager): Point
    {
        val offset = Point(0, 0)
        val context = adViewManager.contextNonNull
        val parentView = adViewManager.getContainerView()

        // Determine the container view rect on screen
        val containerViewRect: Rect
        // The container view's screen rect is the reference. Without a container, the Activity's
        // root view is used, which requires the context to be an Activity.
        containerViewRect = if (parentView != null) {
            val loc = IntArray(2)
            parentView.getLocationOnScreen(loc)
            val parentViewRect: Rect
            parentViewRect = Rect()
            val containerViewWidth = parentView.width
            val containerViewHeight = parentView.height
            parentViewRect[loc[0], loc[1], loc[0] + containerViewWidth] =
                loc[1] + containerViewHeight
            parentViewRect
        } else {
            val contentView =
                (context as Activity).findViewById<View>(android.R.id.content)
            val contentRootView = contentView.rootView
            val loc = IntArray(2)
            contentRootView.getLocationOnScreen(loc)
            // rect of the root view on screen
            val contentRootViewRect = Rect()
            contentRootViewRect[loc[0], loc[1], loc[0] + contentRootView.width] =
                loc[1] + contentRootView.height
            contentRootViewRect
        }

        // Location of the ad web view on screen
        val loc = IntArray(2)
        // Without an ad web view, loc stays (0, 0), so the offset is just the negated container
        // origin.
        adViewManager.getAdWebView()?.getLocationOnScreen(loc)

        // Offsets in dp relative to the container
        offset.x = pxToDp(loc[0] - containerViewRect.left, adViewManager.getContextNonNull())
        offset.y = pxToDp(loc[1] - containerViewRect.top, adViewManager.getContextNonNull())
        return offset
    }

    /**
     * Get the pixel equivalent of the provided DP value. Will perform rounding
     *
     * @param dp      DP value
     * @param context The local context
     * @return pixel equivalent
     */
    fun dpToPx(dp: Int, context: Context): Int
    {
        val display: Float = context.resources.displayMetrics.density
        // e.g. 16 dp at density 2.625 is 42.0, rounded by the shared formatter helper to 42 px.
        val px = display * dp
        return ListingFormatter.roundToInt(px)
    }

    /**
     * Get the dp equivalent of the provided pixel value. Will perform rounding
     *
     * @param px      pixel value
     * @param context The local context
     * @return the dp equivalent
     */
    fun pxToDp(px: Int, context: Context): Int
    {
        // Math.round on a Float rounds half up; e.g. 411 px at density 2.625 is 156.57, giving
        // 157.
        return Math.round(px / context.resources.displayMetrics.density)
    }

    // Returns the part of the view visible on screen in global coordinates. A null view, or one
    // with no visible area, gives a new empty Rect instead of whatever getGlobalVisibleRect left
    // in the reused one.
    fun getVisibleRect(view: View?): Rect
    {
        val currentViewRect = Rect()
        return view?.getGlobalVisibleRect(currentViewRect)?.takeIf { it }?.let {
            currentViewRect
        } ?: Rect()
    }

    // Estimates the status bar as real display height minus usable height minus the top cutout
    // height; e.g. real 2400, usable 2274 and cutout 80 give 46. It returns 0 when the usable
    // height is not smaller, which includes both sizes being 0×0 for an unusable context.
    fun getStatusBarHeight(context: Context?): Int
    {
        var statusBarHeight = 0

        // Size of the area usable by the app
        val appUsableSize: Size = getAppUsableScreenSize(context)
        // Full screen resolution of the device
        val realScreenSize: Size = getRealScreenSize(context)

        var warningCutoutCheck = 0
        // The cutout is read only on Android Q and later and only for an Activity. A missing
        // window, decor view, insets or cutout anywhere in the chain counts as height 0.
        val cutout: DisplayCutout? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context is Activity) context.window?.decorView?.rootWindowInsets?.displayCutout else null

        // Height of the top display cutout, if any
        warningCutoutCheck = cutout?.boundingRectTop?.height() ?: 0
        if (appUsableSize.height < realScreenSize.height) statusBarHeight =
            realScreenSize.height - appUsableSize.height - warningCutoutCheck
        return statusBarHeight
    }
}
