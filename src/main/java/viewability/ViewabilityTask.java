/*
 * Timer tick that advances every viewability entry of a tracker by one sample and removes the
 * entries whose pixel fired.
 */
package viewability;

import visibility.VisibilityStatus;

import java.util.ArrayList;
import java.util.TimerTask;

public final class ViewabilityTask extends TimerTask
{
	public final ViewabilityPixelTracker tracker;

	public ViewabilityTask(ViewabilityPixelTracker tracker)
	{
		this.tracker = tracker;
	}

	@Override
	public final void run()
	{
		ViewabilityPixelTracker tracker = this.tracker;
		VisibilityStatus sample = tracker.sample;

		if(sample == null)
		{
			return;
		}

		boolean visible = sample.visible;
		double fraction = sample.visibleFraction;
		synchronized(tracker)
		{
			// An invisible sample counts as fraction 0, which resets entries with a positive
			// threshold.
			fraction = !visible ? 0.0d : fraction;
			if(tracker.entries.size() > 0)
			{
				// getElapsed moves lastTime forward, so it is read once per tick and shared by all
				// entries; removal waits until after the loop so the list is not modified while
				// iterating.
				long elapsedSample = tracker.getElapsed();
				ArrayList<ViewabilityPixelTracker.ViewabilityEntry> toRemove = new ArrayList<>();
				for(ViewabilityPixelTracker.ViewabilityEntry entry : tracker.entries)
				{
					if(tracker.accumulate(entry, fraction, elapsedSample))
					{
						toRemove.add(entry);
					}
				}
				tracker.entries.removeAll(toRemove);
			}
		}
	}
}
