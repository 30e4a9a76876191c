/*
 * Abstract ad container that inflates the ad content layout when it is constructed and exposes the
 * child controls to the code that drives playback and interaction. Every constructor ends in init,
 * so whichever path creates the view, the child tree and default flags are the same. Subclasses
 * supply the placement id, visible-area measure and display configuration. The two flags and the
 * shutter drawable are preferences that this class only stores; the drawable is also applied at
 * once.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zalnenor.android.AdViewConfig;
import com.zalnenor.android.R;

public abstract class BaseAdView extends RelativeLayout implements AdViewConfig {

  /**
   * Each child reference is set once in init by id lookup. It is null if the layout lacks that id.
   */
  private View btnMore;
  private TextView btnMoreText;
  private ToggleButton btnMute;
  private View btnSkip;
  private TextView countdown;
  /**
   * Reset to false in init; this class only stores and returns it.
   */
  private boolean forceHideVolumeControl;
  private ImageView imageView;
  private View primaryClickSurface;
  private View progressBar;
  private ViewGroup rendererContainer;
  /**
   * Defaults to true in init, so the loading indicator is shown unless a caller turns it off.
   */
  private boolean showLoadingIndicator;
  private ImageView shutter;
  /**
   * Null until setShutterDrawable is called. It is kept so the getter can return the last drawable
   * applied to the shutter.
   */
  private Drawable shutterDrawable;
  private View skipContainer;
  private TextView skipText;
  private TextureView textureView;

  public BaseAdView(Context context) {
    super(context);
    init();
  }

  public BaseAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * First clears any existing children so that the inflated layout is the view's only content at
   * this point. Inflating with this as root attaches the layout's children here, and only after
   * that can findViewById locate them. The flags are set last so every constructor starts from the
   * same defaults.
   */
  private void init() {
    removeAllViews();
    inflate(getContext(), R.layout.feedad_ad_view_content, this);
    btnMute = findViewById(R.id.vb_btn_mute);
    btnMore = findViewById(R.id.vb_btn_more);
    btnMoreText = findViewById(R.id.vb_btn_more_text);
    countdown = findViewById(R.id.vb_countdown);
    progressBar = findViewById(R.id.progress);
    shutter = findViewById(R.id.vb_shutter);
    btnSkip = findViewById(R.id.vb_btn_skip);
    skipText = findViewById(R.id.vb_skip_text);
    skipContainer = findViewById(R.id.vb_skip_container);
    textureView = findViewById(R.id.vb_video_renderer);
    imageView = findViewById(R.id.vb_image_renderer);
    primaryClickSurface = findViewById(R.id.vb_primary_click_surface);
    rendererContainer = findViewById(R.id.vb_renderer_container);
    forceHideVolumeControl = false;
    showLoadingIndicator = true;
  }

  public View getBtnMore() {
    return btnMore;
  }

  public TextView getBtnMoreText() {
    return btnMoreText;
  }

  public ToggleButton getBtnMute() {
    return btnMute;
  }

  public View getBtnSkip() {
    return btnSkip;
  }

  public TextView getCountdown() {
    return countdown;
  }

  public ImageView getImageView() {
    return imageView;
  }


  public View getPrimaryClickSurface() {
    return primaryClickSurface;
  }

  public View getProgressBar() {
    return progressBar;
  }

  public ViewGroup getRendererContainer() {
    return rendererContainer;
  }

  public ImageView getShutter() {
    return shutter;
  }

  public Drawable getShutterDrawable() {
    return shutterDrawable;
  }

  public View getSkipContainer() {
    return skipContainer;
  }

  public TextView getSkipText() {
    return skipText;
  }

  public TextureView getTextureView() {
    return textureView;
  }

  /**
   * Identifies the placement this view serves. Subclasses decide where the value comes from.
   */
  public abstract String getPlacementId();
  public abstract float getVisibleAreaPercentage();

  /**
   * Subclasses apply the given configuration to their own rendering.
   */
  public abstract void setDisplayConfiguration(DisplayConfiguration config);


  public boolean isForceHideVolumeControl() {
    return forceHideVolumeControl;
  }

  public void setForceHideVolumeControl(boolean forceHideVolumeControl) {
    this.forceHideVolumeControl = forceHideVolumeControl;
  }

  public boolean isShowLoadingIndicator() {
    return showLoadingIndicator;
  }

  @Override
  public void setShowLoadingIndicator(boolean showLoadingIndicator) {
    this.showLoadingIndicator = showLoadingIndicator;
  }

  /**
   * Stores the drawable and shows it on the shutter image straight away. This relies on init
   * having found the shutter view.
   */
  @Override
  public void setShutterDrawable(Drawable drawable) {
    this.shutterDrawable = drawable;
    shutter.setImageDrawable(drawable);
  }

  @Override
  public String toString() {
    // Appends the view's tag to the default description so individual ad views can be told apart
    // in logs.
    return super.toString() + " (" + getTag() + ")";
  }
}
