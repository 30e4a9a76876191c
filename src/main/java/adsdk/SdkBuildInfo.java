package adsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * An object used to retrieve information about how the core library was packaged.
 *
 */
public final class SdkBuildInfo {

    /**
     * The prebuilt instance of the SdkBuildInfo object.
     */
    @Nullable
    public static SdkBuildInfo instance;

    /**
     * Whether or not this is a debugging build or a non debuggable build. (eng vs user example)
     */
    @NonNull
    public Boolean debug = false;

    /**
     * The version name of the core library.
     */
    @NonNull
    public String coreVersionName = "Not Applicable";

    /**
     * The version revision number of the core library.
     */
    @NonNull
    public String revisionNumber = "92347fe";

    /**
     * Obtains the prebuilt SdkBuildInfo instance or creates a new one and returns it.
     *
     * @return The {@link SdkBuildInfo} singleton for this app.
     */
    @NonNull
    public synchronized static SdkBuildInfo get() {
        // Built once. The method lock keeps concurrent first calls from creating two instances.
        if (instance == null) {
            instance = new SdkBuildInfo();
            try {
                Class<?> c = Class.forName("com.smartadserver.android.library.coresdkdisplay.BuildConfig");
                Field debugField = c.getDeclaredField("DEBUG");
                Field coreVersionField = c.getDeclaredField("CORE_VERSION_NAME");
                Field revisionNumberField = c.getDeclaredField("REVISION_NUMBER");

                // BuildConfig must be loadable and instantiable. Otherwise the exception is
                // swallowed and the default values stay.
                Object buildConfig = c.newInstance();

                // Fields are copied one at a time, so a failure partway leaves the earlier ones
                // updated. A null DEBUG throws on unboxing and keeps the default.
                instance.debug = ((Boolean) debugField.get(buildConfig)).booleanValue();
                instance.coreVersionName = (String) coreVersionField.get(buildConfig);
                instance.revisionNumber = (String) revisionNumberField.get(buildConfig);
            } catch (Exception ignore) {
            }
        }

        return instance;
    }
}
