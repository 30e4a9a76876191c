package app.mraid;

import android.webkit.JavascriptInterface;

/**
 * JavaScript interface for the MRAID bridge.
 * This interface defines all the JS-accessible methods for the MRAID implementation.
 */
public interface MraidJsBridge {
    
    /**
     * Closes the current view.
     */
    @JavascriptInterface 
    void close();
    
    /**
     * Expands the current view.
     */
    @JavascriptInterface 
    void expand();
    
    /**
     * @return The current position.
     */
    @JavascriptInterface 
    String getCurrentPosition();
    
    /**
     * @param params Parameters for the screen size request.
     * @return The absolute screen size information.
     */
    @JavascriptInterface 
    String getAbsoluteScreenSize(String params);
    
    /**
     * @return The maximum size information.
     */
    @JavascriptInterface 
    String getMaxSize();
    
    /**
     * @return The screen size information.
     */
    @JavascriptInterface 
    String getScreenSize();
    
    /**
     * Initiates resize of the current view.
     */
    @JavascriptInterface 
    void resize();
    
    /**
     * Sets the position of the close button.
     * 
     * @param position The position of the close button.
     */
    @JavascriptInterface 
    void setCloseButtonPosition(String position);
    
    /**
     * Sets the expand properties for the view.
     * 
     * @param width The width of the expanded view.
     * @param height The height of the expanded view.
     * @param useCustomClose Whether a custom close should be used.
     */
    @JavascriptInterface 
    void setExpandProperties(String width, String height, String useCustomClose);
    
    /**
     * Sets the orientation properties for the view.
     * 
     * @param allowOrientationChange Whether device orientation changes are allowed.
     * @param forceOrientation The orientation lock.
     */
    @JavascriptInterface 
    void setOrientationProperties(String allowOrientationChange, String forceOrientation);
    
    /**
     * Sets the resize properties for the view.
     * 
     * @param width The desired width.
     * @param height The desired height.
     * @param offsetX The x offset.
     * @param offsetY The y offset.
     * @param customClosePosition The position for the custom close button.
     * @param allowOffscreen Whether resizing offscreen is allowed.
     */
    @JavascriptInterface 
    void setResizeProperties(String width, String height, String offsetX, String offsetY, String customClosePosition, String allowOffscreen);
    
    /**
     * Uses a custom close button instead of the default one.
     */
    @JavascriptInterface 
    void useCustomClose();
    
    /**
     * @param uri The URI of the video to play.
     */
    @JavascriptInterface 
    void playVideo(String uri);
    
    /**
     * Uses an external browser to open the URL.
     * 
     * @param uri The URI to open in an external browser.
     */
    @JavascriptInterface 
    void openInBrowser(String uri);
    
    /**
     * Uses an internal browser to open the url.
     * 
     * @param uri The URI to open in an in-app browser.
     */
    @JavascriptInterface 
    void openInAppView(String uri);
    
    /**
     * @param url A URL of an image.
     */
    @JavascriptInterface 
    void storePicture(String url);
    
    /**
     * Overload of storePicture taking the image URL plus three further text values. As with every
     * method here, arguments arrive from JavaScript as strings, and any parsing is left to the
     * implementation.
     */
    @JavascriptInterface 
    void storePicture(String url, String text, String secondText, String thirdText);

    /**
     * All ten calendar fields, including start, end and reminder, arrive as raw strings. Date,
     * number and recurrence formats are therefore checked only by the implementing class, never by
     * this interface.
     */
    @JavascriptInterface 
    void createCalendarEvent(String description, String location, String summary, String start, String end, String recurrence, String definitions, String repeat, String reminder, String frequency);

    /**
     * @param alertTitle The title of the alert.
     * @param exitLabel The exit label.
     * @param alertText The alert text.
     * @param confirmLabel The confirm button text.
     * @param cancelLabel The cancel button text.
     */
    @JavascriptInterface 
    void setExitApplicationAlertData(String alertTitle, String exitLabel, String alertText, String confirmLabel, String cancelLabel);
}
