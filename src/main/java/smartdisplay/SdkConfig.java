/*
 * Lazily created singleton with no state; getInstance is synchronized, so concurrent first calls
 * share one instance.
 */
package smartdisplay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SdkConfig
{
	@Nullable public static SdkConfig instance;

	@NonNull
	public static synchronized SdkConfig getInstance()
	{
		if(instance == null)
		{
			instance = new SdkConfig();
		}
		return instance;
	}
}
