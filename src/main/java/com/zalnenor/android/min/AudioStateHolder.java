/*
 * Keeps the session's audio state as an observable value that starts UNINITIALIZED and is updated
 * from each loaded ad's configured audio mode.
 */
package com.zalnenor.android.min;

/**
 * This class keeps track of the audio state of the session.
 */
public class AudioStateHolder extends ObservableValue {

  public AudioStateHolder() {
    super(AudioState.UNINITIALIZED);
  }

  /**
   * Audible and Muted modes always set the state. The Retain modes set it only while the state is
   * still UNINITIALIZED, because && binds tighter than ||. For example, with the state MUTED,
   * RetainAudible leaves it MUTED. Any other mode changes nothing.
   */
  public final synchronized void updateFromPlayer(LoadedAd renderer) {
    AudioMode audioMode =
            renderer.getTagResponse().getTag().getConfig().getAudioMode();
    boolean uninitialized = this.value.get() == AudioState.UNINITIALIZED;
    if (audioMode == AudioMode.AudioModeAudible
        || audioMode == AudioMode.AudioModeRetainAudible && uninitialized) {
      super.setValue(AudioState.AUDIBLE);
    } else if (audioMode == AudioMode.AudioModeMuted
        || audioMode == AudioMode.AudioModeRetainMuted && uninitialized) {
      super.setValue(AudioState.MUTED);
    }
  }

  public final void setAudioState(AudioState audioState) {
    super.setValue(audioState);
  }

  @Override
  public final void setValue(Object value) {
    super.setValue((AudioState) value);
  }

  public enum AudioState {
    UNINITIALIZED,
    AUDIBLE,
    MUTED;

    public final boolean isAudible() {
      return this == AUDIBLE;
    }
  }
}
