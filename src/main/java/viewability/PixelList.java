/*
 * Holds a pixel list by reference; PixelTracker copies it on construction.
 */
package viewability;

import androidx.annotation.NonNull;

import java.util.List;

public final class PixelList
{
	public final List<Pixel> pixels;

	public PixelList(@NonNull List<Pixel> pixels)
	{
		this.pixels = pixels;
	}
}
