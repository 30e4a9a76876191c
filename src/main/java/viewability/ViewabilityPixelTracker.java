/*
 * Tracks pixels that fire after staying visible long enough. Each TimedPixel gets an entry
 * counting the continuous milliseconds in which the sampled visible fraction meets its threshold.
 * ViewabilityTask feeds accumulate with each sample and the time since the previous tick, then
 * drops entries whose pixel fired. Macros for firing come from getPixelMacros and getGlobalMacros.
 */
package viewability;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import scs.log.ScsLogger;
import visibility.VisibilityStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

public class ViewabilityPixelTracker extends PixelTracker
{
	@Nullable public Timer timer;

	@Nullable public VisibilityStatus sample;

	public long lastTime;

	@NonNull public final ArrayList<ViewabilityEntry> entries;

	public ViewabilityPixelTracker(@NonNull PixelList pixelList, @NonNull HashMap macros)
	{
		super(pixelList, macros);
		this.entries = new ArrayList<>();

		synchronized(this)
		{
			for(Pixel pixel : pixels)
			{
				if(pixel instanceof TimedPixel)
				{
					TimedPixel timedPixel = (TimedPixel) pixel;
					entries.add(new ViewabilityEntry(timedPixel));
				}
			}
		}
	}

	@NonNull
	public HashMap<String,String> getGlobalMacros()
	{
		// Not implemented here; subclasses provide the macros
		throw null;
	}

	/**
	 * Returns the milliseconds since the previous call and records now; a lastTime of -1 yields
	 * -1, which accumulate treats as a break and resets.
	 */
	public long getElapsed()
	{
		long currentTime = System.currentTimeMillis();
		long elapsed = this.lastTime != -1 ? (currentTime - this.lastTime) : -1;
		this.lastTime = currentTime;
		return elapsed;
	}

	@NonNull
	public HashMap<String,String> getPixelMacros(@NonNull TimedPixel pixel)
	{
		// Not implemented here; subclasses provide the macros
		throw null;
	}

	/**
	 * Example: with threshold 0.5 and duration 1000 ms, samples at fraction 0.6 lasting 400, 400
	 * and 300 ms reach 1100 ms and fire. Any sample below threshold, or with negative elapsed
	 * time, resets the count to 0.
	 */
	public final boolean accumulate(ViewabilityEntry entry, double sampleFraction, long elapsedSample)
	{
		if(sampleFraction >= entry.pixel.getThreshold() && elapsedSample >= 0L)
		{
			entry.elapsed += elapsedSample;
			TimedPixel pixel = entry.pixel;
			if(entry.elapsed >= pixel.getDuration())
			{
				ScsLogger.getSharedInstance().logMessage("i", "Viewability criteria reached for pixel '" + pixel.getEvent() + "' after " + entry.elapsed + " ms");
				fire(pixel, getPixelMacros(pixel), getGlobalMacros());
				return true;
			}
		}
		else
		{
			entry.elapsed = 0L;
		}
		return false;
	}

	public final class ViewabilityEntry
	{
		public final long token = new Random().nextLong();
		@NonNull public final TimedPixel pixel;
		public long elapsed;

		public ViewabilityEntry(@NonNull TimedPixel pixel)
		{
			this.pixel = pixel;
			this.elapsed = 0L;
		}

		/**
		 * Equality uses a random per-entry token, so two entries for the same pixel stay distinct
		 * in removeAll.
		 */
		@Override
		public final boolean equals(Object obj)
		{
			if(this == obj)
			{
				return true;
			}
			if(!(obj instanceof ViewabilityEntry))
			{
				return false;
			}
			ViewabilityEntry entry = (ViewabilityEntry) obj;
			return this.token == entry.token;
		}

		@Override
		public final int hashCode()
		{
			long j = this.token;
			return (int) (j ^ (j >>> 32));
		}
	}
}
