package viewability;

public interface DelayedPixel extends Pixel
{
	/**
	 * Returns the delay required to fire this pixel.
	 *
	 * @return A long representing the delay.
	 */
	long getDelay();
}
