/*
 * Fires tracking pixel URLs through the shared CsmSender. fireEvent selects the tracked pixels
 * whose event matches and passes each to fire. fire substitutes macros with applyMacros, sends the
 * URL and drops pixels marked once from the list, so they cannot fire again. Both firing methods
 * lock the tracker, and the pixel list is this tracker's own copy of the one passed in.
 */
package viewability;

import androidx.annotation.NonNull;

import adsdk.UrlEncoder;
import network.status.CsmFactory;
import network.status.CsmSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PixelTracker
{
	@NonNull public final ArrayList<Pixel> pixels;
	@NonNull public final Map<String,String> macros;
	@NonNull public final CsmSender sender;

	public PixelTracker(@NonNull PixelList objectList, @NonNull HashMap<String,String> macros)
	{
		this.sender = CsmFactory.getSharedInstance(null);
		this.pixels = new ArrayList<>(objectList.pixels);
		this.macros = macros;
	}

	@NonNull
	public final String applyMacros(@NonNull String url, @NonNull Map<String,String> pixelMacros, @NonNull Map<String,String> globalMacros)
	{
		url = UrlEncoder.replaceMacros(url, macros);
		url = UrlEncoder.replaceMacros(url, globalMacros);

		//Replace macros with pixel replacements
		if(pixelMacros.size() != 0)
		{
			for(Map.Entry<String, String> entry : pixelMacros.entrySet())
			{
				String macro = entry.getKey();
				String value = entry.getValue();

				String cleanMacro = macro;
				cleanMacro = cleanMacro.replace("{", "");
				cleanMacro = cleanMacro.replace("}", "");

				// A macro "prefix{NAME}suffix" is replaced by prefix + value + suffix
				String modifiedValue = null;
				String[] split1 = macro.split(Pattern.quote("{"), -1);
				if(split1.length == 2)
				{
					String prefix = split1[0];
					String[] split2 = split1[split1.length - 1].split(Pattern.quote("}"), -1);
					if(split2.length == 2)
					{
						modifiedValue = prefix + value + split2[split2.length - 1];
					}
				}

				if(modifiedValue != null && url.contains(cleanMacro))
				{
					url = url.replace(cleanMacro, modifiedValue);
				}
			}
		}

		return url;
	}

	public synchronized void fire(@NonNull Pixel pixel, @NonNull Map<String,String> pixelMacros, @NonNull Map<String,String> globalMacros)
	{
		// A pixel already removed as a once pixel, or never tracked, is ignored.
		if(!pixels.contains(pixel))
		{
			return;
		}

		String pixelUrl = pixel.getUrl();

		pixelUrl = applyMacros(pixelUrl, pixelMacros, globalMacros);

		((CsmFactory) this.sender).callPixel(pixelUrl, true);

		if(pixel.isOnce())
		{
			pixels.remove(pixel);
		}
	}

	public synchronized boolean fireEvent(@NonNull String event, @NonNull HashMap<String,String> pixelMacros, @NonNull HashMap<String,String> globalMacros)
	{
		// Matches are copied out first because fire removes once pixels from this.pixels, which
		// would break iteration over it; re-entering the lock in fire is allowed.
		ArrayList<Pixel> selectedPixels = new ArrayList<>();
		for(Pixel pixel : this.pixels)
		{
			if(pixel.getEvent().equals(event))
			{
				selectedPixels.add(pixel);
			}
		}

		int selectedPixelsSize = selectedPixels.size();
		if(selectedPixelsSize == 0)
		{
			return false;
		}

		for(Pixel pixel : selectedPixels)
		{
			fire(pixel, pixelMacros, globalMacros);
		}

		return true;
	}
}
