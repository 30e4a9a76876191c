/*
 * Orders DelayedPixel objects by ascending getDelay and returns 0 for equal delays; any other
 * object type fails with ClassCastException.
 */
package viewability;

import java.util.Comparator;

public final class DelayComparator implements Comparator
{
	@Override
	public final int compare(Object obj1, Object obj2)
	{
		DelayedPixel delayedPixel1 = (DelayedPixel) obj1;
		DelayedPixel delayedPixel2 = (DelayedPixel) obj2;

		if(delayedPixel1.getDelay() < delayedPixel2.getDelay())
		{
			return -1;
		}
		else if(delayedPixel1.getDelay() > delayedPixel2.getDelay())
		{
			return 1;
		}

		return 0;
	}
}
