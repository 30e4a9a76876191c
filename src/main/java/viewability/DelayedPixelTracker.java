/*
 * Adds to PixelTracker a list of its DelayedPixel entries sorted by ascending delay, built once in
 * the constructor; later removals from pixels do not change it.
 */
package viewability;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class DelayedPixelTracker extends PixelTracker
{
	@NonNull public final ArrayList<DelayedPixel> delayedPixels;

	public DelayedPixelTracker(@NonNull PixelList pixelList, @NonNull HashMap macros)
	{
		super(pixelList, macros);

		this.delayedPixels = new ArrayList<>();
		synchronized(this)
		{
			for(Pixel pixel : this.pixels)
			{
				if(pixel instanceof DelayedPixel)
				{
					DelayedPixel delayedPixel = (DelayedPixel) pixel;
					// Pixels with a negative delay are left out.
					if(delayedPixel.getDelay() >= 0L)
					{
						this.delayedPixels.add(delayedPixel);
					}
				}
			}
			Collections.sort(this.delayedPixels, new DelayComparator());
		}
	}
}
