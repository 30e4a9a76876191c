/*
 * Lazily created singleton configuration for the display SDK, built on BaseConfiguration. When the
 * class loads, it writes a one-time debug log line with the display and core revision strings. On
 * its first call, initialize validates the page ID, initializes the core SDK, stores the page ID
 * and AdCallConfig, calls fetchIfExpired, probes for ExoPlayer and initializes the measurement
 * provider; later calls only call fetchIfExpired. Remote settings arrive through onConfigReceived,
 * which updates the shared AdEventLogger before handing the parameters to applyConfig. Until
 * setReady is called, isLoggable lets only ERROR messages through.
 */
package smartdisplay;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adcall.AdCallConfig;
import ads.events.AdEventTracker;
import ads.events.EventServices;
import adsdk.BaseConfiguration;
import adsdk.SdkBuildInfo;
import adsdk.SdkCore;
import ce.q0_2;
import configuration.ConfigListener;
import ads.events.AdEventLogger;
import logging.LogEntry;
import oc.o_2;
import cylalix.MeasurementProvider;
import scs.log.LogFilter;
import scs.log.ScsLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton holding the display SDK configuration.
 */
public final class DisplayConfiguration extends BaseConfiguration implements LogFilter, ConfigListener
{
	/**
	 * Set on the first getInstance call; being public, it can also be read without taking the
	 * class lock.
	 */
	@Nullable public static DisplayConfiguration instance;

	public final int timeoutMs;
	public final boolean enabledByDefault;

	/**
	 * Runs once at class load; the SdkConfig.getInstance calls only make that singleton exist, and
	 * their results are discarded.
	 */
	static
	{
		SdkConfig.getInstance().getClass();
		final String format = "[AcmeAds] Acme-Display-SDK DISPLAY_VERSION (DISPLAY_REVISION) / Acme-Core-SDK (CORE_REVISION)"
				.replace("DISPLAY_VERSION", "7.23.0");
		SdkConfig.getInstance().getClass();
		Log.d("SASLibrary", format.replace("DISPLAY_REVISION", "8dcfea24").replace("CORE_REVISION", SdkBuildInfo.get().revisionNumber));
	}

	/**
	 * These defaults are the same for every instance; the iabFrameworks list goes into the
	 * inherited postParameters map.
	 */
	public DisplayConfiguration()
	{
		this.timeoutMs = 10000;
		this.enabledByDefault = true;

		List<Integer> iabFrameworks = Arrays.asList(1, 2, 3, 4, 5, 7);
		postParameters.put("iabFrameworks", iabFrameworks);
	}

	/**
	 * Get the single instance of {@link DisplayConfiguration}.
	 *
	 * @return The single instance of {@link DisplayConfiguration}
	 */
	@NonNull
	public static synchronized DisplayConfiguration getInstance()
	{
		if(instance == null)
		{
			instance = new DisplayConfiguration();
		}
		return instance;
	}

	/**
	 * Marks the configuration loaded, which also lifts the ERROR-only restriction in isLoggable.
	 */
	public final void setReady()
	{
		this.loaded = true;
	}

	/**
	 * Beyond identity and type, equality is decided by BaseConfiguration.equals; hashCode below
	 * stays consistent because it derives only from super.hashCode.
	 */
	@Override
	public final boolean equals(Object other)
	{
		if(this == other)
		{
			return true;
		}
		if(!(other instanceof DisplayConfiguration))
		{
			return false;
		}
		return super.equals(other);
	}

	/**
	 * Before setReady, only ERROR entries pass; afterwards every level does.
	 */
	@Override
	public final boolean isLoggable(@NonNull ScsLogger.Level logLevel)
	{
		return this.loaded || logLevel == ScsLogger.Level.ERROR;
	}

	@Override
	@Nullable
	public final void onReset()
	{
	}

	/**
	 * Only a Map under the "logger" key of configTrackingUrls is read; any other shape is ignored,
	 * and applyConfig still runs.
	 */
	@Override
	public final void onConfigReceived(@NonNull HashMap configParameters, @Nullable HashMap configTrackingUrls)
	{
		if(configTrackingUrls != null)
		{
			if(configTrackingUrls.containsKey("logger"))
			{
				Object loggerObject = configTrackingUrls.get("logger");
				if(loggerObject instanceof Map)
				{
					AdEventLogger adEventLogger = EventServices.getAdEventLogger();
					Map loggerSettings = (Map) loggerObject;

					// Holding the shared logger's lock makes the URL, header, level and
					// sampling-rate updates appear together to code that also synchronizes on it.
					synchronized(adEventLogger)
					{
						String url = (String) loggerSettings.get("URL");
						// A missing or empty URL keeps the previous one.
						if(url != null && !url.isEmpty())
						{
							adEventLogger.url = url;
						}

						//Custom Headers
						Object customHTTPHeadersObject = loggerSettings.get("customHTTPHeaders");
						if(customHTTPHeadersObject instanceof List)
						{
							// A headers list replaces the previous headers entirely; entries
							// without a non-empty string name and value are skipped, and if none
							// qualify, customHeaders stays null.
							adEventLogger.customHeaders = null;

							List customHTTPHeaders = (List) customHTTPHeadersObject;
							for(Object headerObject : customHTTPHeaders)
							{
								if(headerObject instanceof Map)
								{
									Map headerSettings = (Map) headerObject;

									Object nameObject = headerSettings.get("name");
									Object valueObject = headerSettings.get("value");

									if(nameObject instanceof String && !((String) nameObject).isEmpty() && valueObject instanceof String && !((String) valueObject).isEmpty())
									{
										if(adEventLogger.customHeaders == null)
										{
											adEventLogger.customHeaders = new ArrayList();
										}

										HashMap header = new HashMap<String, String>();
										header.put("name", (String) nameObject);
										header.put("value", (String) valueObject);
										adEventLogger.customHeaders.add(header);
									}
								}
							}
						}

						//Min log level
						Object minLogLevelObject = loggerSettings.get("minLogLevel");
						if(minLogLevelObject instanceof String)
						{
							adEventLogger.minLogLevel = LogEntry.Level.fromName((String) minLogLevelObject);
						}

						//Sending logs interval: read but not applied
						Object sendingLogsIntervalObject = loggerSettings.get("sendingLogsInterval");
						if(sendingLogsIntervalObject instanceof Number)
						{
							((Number) sendingLogsIntervalObject).longValue();
						}

						Object samplingRateObject = loggerSettings.get("samplingRate");
						if(samplingRateObject instanceof Map)
						{
							Map samplingRateSettings = (Map) samplingRateObject;

							Object debugSamplingRateObject = samplingRateSettings.get("debug");
							Object infoSamplingRateObject = samplingRateSettings.get("info");
							Object warningSamplingRateObject = samplingRateSettings.get("warning");
							Object errorSamplingRateObject = samplingRateSettings.get("error");

							// Each level's rate changes only when present as a number, truncated
							// to int (12.9 becomes 12); absent levels keep their previous rate.
							if(debugSamplingRateObject instanceof Number)
							{
								adEventLogger.debugSamplingRate = ((Number) debugSamplingRateObject).intValue();
							}
							if(infoSamplingRateObject instanceof Number)
							{
								adEventLogger.infoSamplingRate = ((Number) infoSamplingRateObject).intValue();
							}
							if(warningSamplingRateObject instanceof Number)
							{
								adEventLogger.warningSamplingRate = ((Number) warningSamplingRateObject).intValue();
							}
							if(errorSamplingRateObject instanceof Number)
							{
								adEventLogger.errorSamplingRate = ((Number) errorSamplingRateObject).intValue();
							}
						}
					}
				}
			}
		}

		// Runs whether or not logger settings were present, always after the logger update.
		applyConfig(configParameters, new AdEventTracker(), 3078);
	}

	/**
	 * Initializes the configuration for the given <i>pageId</i>.
	 *
	 * @param pageId The page ID to load ads from.
	 * @param context A context.
	 * @throws InvalidSiteIdException Thrown when the page ID is 0 or negative.
	 */
	public final void initialize(int pageId, @NonNull Context context) throws BaseConfiguration.InvalidSiteIdException
	{
		// The whole initialization holds this object's lock, so concurrent callers cannot both
		// take the first-time branch.
		synchronized(this)
		{
			// Once config is set, later calls skip validation and setup, and their pageId goes
			// only to fetchIfExpired.
			if(this.config != null)
			{
				fetchIfExpired(pageId);
			}
			else
			{
				AdCallConfig pageConfig = new AdCallConfig(context, this);
				synchronized(this)
				{
					// The AdCallConfig above already exists when this throws, but nothing is
					// stored, so a later call repeats the full setup.
					if(pageId <= 0)
					{
						throw new InvalidSiteIdException();
					}
					SdkCore.init(context);
					this.pageId = pageId;
					// config is assigned before the ExoPlayer probe, so if the probe throws, the
					// next call takes the already-initialized branch.
					this.config = pageConfig;
					fetchIfExpired(pageId);
				}

				// The object is built and discarded only so its classes load; a
				// NoClassDefFoundError becomes an unchecked RuntimeException that ends initialize.
				try
				{
					// Fails with NoClassDefFoundError when ExoPlayer is missing
					new o_2(null, q0_2.g, 2000, pc.b_2.a, false);
				}
				catch(NoClassDefFoundError exception)
				{
					throw new RuntimeException("Missing dependency to the ExoPlayer library required by the Acme Display SDK. For more information please check the documentation: https://documentation.acme.example/displaySDK/android/gettingstarted.html.");
				}

				MeasurementProvider measurementProvider = MeasurementProvider.getInstance();
				SdkConfig.getInstance().getClass();
				measurementProvider.init(context);
			}
		}
	}

	/**
	 * Arrays.hashCode of a one-element array gives 31 + super.hashCode(), e.g. 36 for a super hash
	 * of 5.
	 */
	@Override
	public final int hashCode()
	{
		Object[] objArr = {super.hashCode()};
		return Arrays.hashCode(objArr);
	}
}
