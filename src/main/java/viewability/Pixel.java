package viewability;

import androidx.annotation.NonNull;

/**
 * A pixel is a tracking URL sent when its event occurs. PixelTracker drops an isOnce pixel after
 * its first send.
 */
public interface Pixel
{
	/**
	 * Returns the url of the pixel.
	 *
	 * @return A non null String.
	 */
	@NonNull String getUrl();

	/**
	 * Returns the event type of the pixel.
	 *
	 * @return A non null String.
	 */
	@NonNull String getEvent();

	/**
	 * Determines if this pixel must be fired only once.
	 *
	 * @return true if the pixel must be fired only once, false otherwise.
	 */
	boolean isOnce();
}
