/*
 * Full-screen activity that shows the URI it was started with in a JavaScript-enabled WebView,
 * with a bar of four icon buttons along the bottom. onCreate builds the root layout around the
 * WebView, sets it as content and then calls initBrowserControls. initBrowserControls gives the
 * bar a view id that no shown view uses yet and adds the buttons. The shared loadButtonIcon sizes
 * each button and picks an icon file for the screen density. rootView is set in onCreate, and the
 * back handler relies on it.
 */
package com.zendelia.visx.sdk.adview.modal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.common.AndroidUtils
import app.consent.ui.ClickListenerAdapter
import app.consent.ui.ContinueOrCloseClickListener
import app.consent.ui.MainActionClickListener
import app.consent.ui.MultiActionClickListener
import ads.tasks.TouchListener
import browser.BrowserWebViewClient
import java.util.Random

class VisxLandingPageModal: Activity() {

    /**
     * Assigned in onCreate. onBackPressed and initBrowserControls read it, so they must not run
     * before onCreate.
     */
    lateinit var rootView: RelativeLayout

    /**
     * Buttons passed to loadButtonIcon must be of this type; each subclass reports isActive.
     */
    abstract class ToolbarButton protected constructor() : ImageButton(null) {
        abstract val isActive: Boolean
    }

    companion object {
        /**
         * Serves both as a colour (0 is fully transparent ARGB) and as the zero width of weighted
         * buttons.
         */
        const val ZERO = 0
        @SuppressLint("ClickableViewAccessibility")
        @JvmStatic
        fun loadButtonIcon(button: ToolbarButton, filename: String, context: Context) {
            Log.i("VISX_SDK --->", "VisxLandingPageModal setupImageButton()")
            val density = context.getResources().getDisplayMetrics().density

            // Icon edge in pixels, 32dp at the screen density: density 1.0 gives 32 and picks
            // _mdpi, 1.5 gives 48 and picks _hdpi, 2.0 gives 64 and picks _xhdpi.
            val bitmapSize = (32 * density).toDouble().toInt()
            button.setBackgroundColor(VisxLandingPageModal.Companion.ZERO)
            // Zero width with weight 1 makes the four buttons share the bar width equally; the
            // height is 40dp converted to pixels.
            var layoutParams = LinearLayout.LayoutParams(VisxLandingPageModal.Companion.ZERO, (40*density).toInt())
            layoutParams.weight = 1f
            button.setLayoutParams(layoutParams)

            button.setOnTouchListener(TouchListener(1))
            val imageSuffix: String
            imageSuffix = if (bitmapSize <= 32) {
                "_mdpi.png"
            } else if (bitmapSize <= 48) {
                "_hdpi.png"
            } else {
                "_xhdpi.png"
            }
            val resource: Resources = context.getResources()
            val packageName: String = context.getPackageName()
            val bitmap: Bitmap

            val resourceUtils: AndroidUtils = AndroidUtils.instance
            val inputStream = resourceUtils.getResourceStream(filename, imageSuffix)

            if (inputStream == null) {
                // No bundled image found, fall back to the drawable resource of the app
                bitmap = BitmapFactory.decodeResource(resource, resource.getIdentifier(filename, "drawable", packageName))
            } else {
                // use closes the stream after decoding, even if decoding throws.
                bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            }
            button.setImageBitmap(bitmap)
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // Clears the content, including the WebView, before the activity finishes.
        rootView.removeAllViews()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView; window features cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        rootView = RelativeLayout(this)

        val webView = WebView(this)
        val webSettings: WebSettings = webView.settings

        // Pages get JavaScript and DOM storage.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        webView.requestFocusFromTouch()
        webView.webChromeClient = WebChromeClient()

        // The page to show is the URI that the activity was started with.
        if (intent.dataString != null)
            webView.loadUrl(intent.dataString ?: "")
        // Set after loadUrl has been called, so the client is in place before the page finishes
        // loading.
        webView.webViewClient = BrowserWebViewClient()
        rootView.addView(webView)


        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        rootView.setLayoutParams(params)

        setContentView(rootView)

        // Runs after setContentView, so the id search inside it checks views that are already in
        // the window.
        initBrowserControls()
    }

    /**
     * Initialize the browser control elements
     */
    private fun initBrowserControls() {
        Log.i("VISX_SDK --->", "VisxLandingPageModal initBrowserControls()")

        var layoutParams: RelativeLayout.LayoutParams

        rootView.setBackgroundColor(Color.WHITE)

        val buttonContainer = LinearLayout(this)
        // Random start point for the bar's id. It can be any Int, including negative values.
        val backId: Int = getRandomId()

        // Move on until the id is not used by any view yet
        var layoutId: Int = backId
        // Steps upward until no view has the id: if the start id 500 is taken and 501 is free, the
        // bar gets 501.
        while (findViewById<View?>(layoutId) != null) {
            layoutId++
        }
        buttonContainer.id = layoutId


        buttonContainer.setBackgroundColor(Color.WHITE)
        buttonContainer.setOrientation(LinearLayout.HORIZONTAL)
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Pins the bar to the bottom of the root. It is added after the WebView, so it is drawn
        // over the WebView's lower part.
        layoutParams!!.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        buttonContainer.setLayoutParams(layoutParams)


        val backButton = BlockingDismissPolicy(this)
        val forwardButton = BlockingDismissPolicyAlt(this)
        val refreshButton = PermissiveDismissPolicyAlt(this)
        val closeButton = PermissiveDismissPolicy(this)

        backButton.setOnClickListener(ClickListenerAdapter(this, 4))
        forwardButton.setOnClickListener(MultiActionClickListener(this, 4))
        refreshButton.setOnClickListener(ContinueOrCloseClickListener(this, 4))
        closeButton.setOnClickListener(MainActionClickListener(this, 5))

        loadButtonIcon(backButton, "ic_menu_back", this)
        loadButtonIcon(forwardButton, "ic_menu_forward", this)
        loadButtonIcon(refreshButton, "ic_menu_refresh", this)
        loadButtonIcon(closeButton, "ic_menu_close_clear_cancel", this)

        // Add order sets the left-to-right order: back, forward, refresh, close.
        buttonContainer.addView(backButton)
        buttonContainer.addView(forwardButton)
        buttonContainer.addView(refreshButton)
        buttonContainer.addView(closeButton)

        rootView.addView(buttonContainer)
    }

    private fun getRandomId(): Int {
        return Random().nextInt()
    }

}
