/*
 * Holds device attributes in public fields with default values and turns them into a request
 * parameter map. Strings start empty, numbers at -1, the WLAN and WWAN flags at null and rooted at
 * false, so a value never set is still sent as its default. getDeviceInfoParams adds each group
 * only when BeagleNative.shouldParameterBeAdded accepts its key for requiredParams, and nests the
 * model and OS fields from getDeviceInfo under "deviceInfo". It also reads the stored AppIdMap and
 * adds its map under "tdIds" when that map is not empty.
 */
package ch.brivetro.digital.tracking;

import ch.brivetro.digital.BeagleNative;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import annotation.Nullable;

/**
 * Parameters that contain information about the device data.
 */
public class DeviceInfo implements Serializable {

    /**
     * Shared default for every string field.
     */
    public final static String empty = "";
    private static final String TAG = DeviceInfo.class.getCanonicalName();
    public String packageName = empty;
    public String packagesInstalled = empty;
    public String wallpaperSha256 = empty;
    public String kernel = empty;
    public String timezone = empty;
    public String locale = empty;
    public String operator = empty;
    public String model = empty;
    public String hardwareModel = empty;

    public String systemVersion = empty;
    public String systemFullName = empty;
    public String systemFullVersion = empty;
    public String interfaceIdiom = empty;
    /**
     * -1f is the only value getDeviceInfo leaves out of the output.
     */
    public float batteryLevel = -1f;
    /**
     * null is put into osDetails as is; HashMap accepts null values, so the key is present with no
     * value.
     */
    public Boolean hasActiveWLAN = null;
    public Boolean hasActiveWWAN = null;
    /**
     * The -1 defaults are sent unchanged whenever their group is requested.
     */
    public int width = -1;
    public int height = -1;
    public double density = -1.0;
    public int cores = -1;
    public long externalStorage = -1;
    public long externalStorageLeft = -1;
    public String ringtones = empty;
    public String defaultRingtone = empty;
    public boolean rooted = false;

    /**
     * Model fields sit at the top level and OS fields in a nested "osDetails" map, with systemName
     * fixed to "Android".
     */
    private static Map<String, Object> getDeviceInfo(DeviceInfo config) {
        final Map<String, Object> deviceInfoMap = new HashMap<>();
        final Map<String, Object> osDetailsMap = new HashMap<>();
        deviceInfoMap.put("model", config.model);
        deviceInfoMap.put("hardwareModel", config.hardwareModel);
        osDetailsMap.put("systemName", "Android");
        osDetailsMap.put("systemVersion", config.systemVersion);
        osDetailsMap.put("systemFullName", config.systemFullName);
        osDetailsMap.put("systemFullVersion", config.systemFullVersion);
        osDetailsMap.put("kernel", config.kernel);
        osDetailsMap.put("interfaceIdiom", config.interfaceIdiom);
        // Exact float comparison: a level of 0.5f is added, only -1f is skipped.
        if (config.batteryLevel != -1f) {
            osDetailsMap.put("batteryLevel", config.batteryLevel);
        }
        osDetailsMap.put("hasActiveWLAN", config.hasActiveWLAN);
        osDetailsMap.put("hasActiveWWAN", config.hasActiveWWAN);
        deviceInfoMap.put("osDetails", osDetailsMap);
        return deviceInfoMap;
    }

    /**
     * Output keys differ from gate keys: "storage" adds storage and storage_left, "screenSize"
     * adds width, height and density, and "model" adds the nested deviceInfo map. How a null
     * requiredParams is treated is up to shouldParameterBeAdded.
     */
    public static Map<String, Object> getDeviceInfoParams(DeviceInfo config, @Nullable Set<String> requiredParams) {
        final Map<String, Object> requiredParamsCollector = new HashMap<>();


        if (BeagleNative.shouldParameterBeAdded("storage", requiredParams)) {
            requiredParamsCollector.put("storage", config.externalStorage);
            requiredParamsCollector.put("storage_left", config.externalStorageLeft);
        }
        if (BeagleNative.shouldParameterBeAdded("package", requiredParams)) {
            requiredParamsCollector.put("package", config.packageName);
        }
        if (BeagleNative.shouldParameterBeAdded("installed", requiredParams)) {
            requiredParamsCollector.put("installed", config.packagesInstalled);
        }
        if (BeagleNative.shouldParameterBeAdded("wallpaperSha256", requiredParams)) {
            requiredParamsCollector.put("wallpaperSha256", config.wallpaperSha256);
        }
        if (BeagleNative.shouldParameterBeAdded("timezone", requiredParams)) {
            requiredParamsCollector.put("timezone", config.timezone);
        }
        if (BeagleNative.shouldParameterBeAdded("locale", requiredParams)) {
            requiredParamsCollector.put("locale", config.locale);
        }
        if (BeagleNative.shouldParameterBeAdded("operator", requiredParams)) {
            requiredParamsCollector.put("operator", config.operator);
        }
        if (BeagleNative.shouldParameterBeAdded("screenSize", requiredParams)) {
            requiredParamsCollector.put("width", config.width);
            requiredParamsCollector.put("height", config.height);
            requiredParamsCollector.put("density", config.density);
        }
        if (BeagleNative.shouldParameterBeAdded("cores", requiredParams)) {
            requiredParamsCollector.put("cores", config.cores);
        }
        if (BeagleNative.shouldParameterBeAdded("ringtones", requiredParams)) {
            requiredParamsCollector.put("ringtones", config.ringtones);
        }
        // defaultRingtone shares the "ringtones" gate, so it is sent exactly when ringtones is.
        if (BeagleNative.shouldParameterBeAdded("ringtones", requiredParams)) {
            requiredParamsCollector.put("defaultRingtone", config.defaultRingtone);
        }
        if (BeagleNative.shouldParameterBeAdded("rooted", requiredParams)) {
            requiredParamsCollector.put("rooted", config.rooted);
        }
        if (BeagleNative.shouldParameterBeAdded("model", requiredParams)) {
            requiredParamsCollector.put("deviceInfo", getDeviceInfo(config));
        }
        // The stored map is read on every call, even when tdIds is not requested; an empty map
        // leaves tdIds out whatever requiredParams says.
        AppIdMap apps = AppIdMap.read();
        if (!apps.isEmpty() && BeagleNative.shouldParameterBeAdded("tdIds", requiredParams)) {
            requiredParamsCollector.put("tdIds", apps.getMap());
        }
        return requiredParamsCollector;
    }

    public int getCores() {
        return cores;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Setting -1f again makes getDeviceInfo drop batteryLevel.
     */
    public void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setCores(int cores) {
        this.cores = cores;
    }

    public void setDefaultRingtone(String defaultRingtone) {
        this.defaultRingtone = defaultRingtone;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public void setExternalStorage(long externalStorage) {
        this.externalStorage = externalStorage;
    }

    public void setExternalStorageLeft(long externalStorageLeft) {
        this.externalStorageLeft = externalStorageLeft;
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    public void setHasActiveWLAN(Boolean hasActiveWLAN) {
        this.hasActiveWLAN = hasActiveWLAN;
    }

    public void setHasActiveWWAN(Boolean hasActiveWWAN) {
        this.hasActiveWWAN = hasActiveWWAN;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInterfaceIdiom(String interfaceIdiom) {
        this.interfaceIdiom = interfaceIdiom;
    }

    public void setKernel(String kernel) {
        this.kernel = kernel;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagesInstalled(String packagesInstalled) {
        this.packagesInstalled = packagesInstalled;
    }

    public void setRingtones(String ringtones) {
        this.ringtones = ringtones;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public void setSystemFullName(String systemFullName) {
        this.systemFullName = systemFullName;
    }

    public void setSystemFullVersion(String systemFullVersion) {
        this.systemFullVersion = systemFullVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setWallpaperSha256(String wallpaperSha256) {
        this.wallpaperSha256 = wallpaperSha256;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
