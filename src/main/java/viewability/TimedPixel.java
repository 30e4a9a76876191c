package viewability;

/**
 * Sent once the visible fraction stays at or above the threshold for the whole duration.
 */
public interface TimedPixel extends Pixel
{
	/**
	 * Returns the visibility threshold required to fire this pixel.
	 *
	 * @return A double representing the threshold.
	 */
	double getThreshold();

	/**
	 * Returns the duration required to fire this pixel.
	 *
	 * @return A long representing the duration in milliseconds.
	 */
	long getDuration();
}
