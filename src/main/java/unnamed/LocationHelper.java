/*
 * Static helpers for a location component: building the query-parameter string sent with a
 * location request, probing permissions and system settings, gzip, MD5 and hex encoding, preparing
 * storage directories, and reflective access. buildLocationParams delegates to
 * buildLocationParamsDetailed. That method joins the context, collector, location, sensor and
 * status fragments and also classifies the state into the static locationResultType. The public
 * static fields are mutable state shared by every caller with no synchronization. Several path
 * getters create a tempdata directory as a side effect before returning a path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class LocationHelper {
    /**
     * Shared, mutable static settings; within this class buildLocationParamsDetailed reads
     * locationSourceType, walkSpeedLimit, maxWalkCount, networkSpeedLimit, lowSpeedThreshold and
     * maxNetworkCount and writes locationResultType, and encodeWithJni reads authPrefix.
     */
    public static long reportIntervalMs = 300000;
    public static int retryCount = 3;
    public static byte[] cachedBytes = null;
    public static int pendingCount = 0;
    public static int batchSize = 10;
    public static boolean enableUpload = true;
    public static int lowSpeedThreshold = 70;
    public static int minSatellites = 2;
    public static int maxSatellites = 1;
    public static float gpsAccuracyFactor = 0.9f;
    public static long gpsWaitSeconds = 15;
    public static int scanCount = 0;
    public static int maxCacheEntries = 4;
    public static int cacheTtlDays = 30;
    public static double speedOffset = -0.10000000149011612;
    public static boolean isLocationCached = false;
    public static float speedScale = 1.1f;
    public static int maxRetryCount = 10;
    public static int timeoutMs = 30000;
    public static long sessionTimeoutMs = 900000;
    public static String disabledValue = "no";
    public static int minSampleCount = 3;
    public static float maxDistanceMeters = 10.0f;
    public static boolean isWifiScanning = false;
    public static float minSpeedFactor = 2.3f;
    public static int maxValue = Integer.MAX_VALUE;
    public static float smoothingFactor = 0.1f;
    public static float maxAccuracyMeters = 200.0f;
    public static int minAccuracyMeters = 20;
    public static int sampleWindowSize = 40;
    public static float lastSpeed = 0.0f;
    public static float confidenceThreshold = 0.75f;
    public static int lastLocType = 0;
    public static double lastLatitude = 0.0d;
    public static boolean isGpsEnabled = false;
    public static boolean isNetworkEnabled = false;
    public static int locationSourceType = 0;
    public static int locationRetryType = 0;
    public static boolean isDebugMode = false;
    public static float gpsSpeedLimit = 3.8f;
    public static int locationResultType = 3;
    public static float wifiSpeedLimit = 2.2f;
    public static float networkSpeedLimit = 10.0f;
    public static int maxWifiCount = 1000;
    public static float maxCellSpeed = 10.0f;
    public static int maxCellCount = 100;
    public static float cellScale = 2.0f;
    public static int maxHistorySize = 1000;
    public static int historyIndex = 0;
    public static float walkSpeedLimit = 6.0f;
    public static int hashLength = 16;
    public static int permissionCodeLength = 7;
    public static int keyLength = 16;
    public static int maxNetworkCount = 6;
    public static double lastAccuracy = 0.0d;
    public static int lastSatelliteCount = 0;
    public static int maxLocationAge = 70;
    public static int maxWalkCount = 60;
    public static boolean isLocationEnabled = true;
    public static int logLevel = 1;
    public static boolean isCollecting = false;
    public static String authPrefix = "";
    public static int maxTempFiles = 20;
    public static boolean isWifiConnected = false;
    public static float filterWeight = 0.5f;
    public static int maxLogSize = 10000;
    public static int retryDelay = 0;
    public static double lastBearing = 0.0d;
    public static int invalidValue = -1;
    public static int scanIntervalMs = 30000;
    public static int maxWaitSeconds = 120;
    public static String cachedKey = null;
    public static double[] sensorValues = null;
    public static double lastAltitude = 0.0d;
    public static boolean isSensorAvailable = false;
    public static boolean isMd5Enabled = false;
    public static int satelliteCount = 0;
    public static boolean isAirplaneMode = false;
    public static int connectionState = 1;
    public static float maxDelayMs = 50.0f;
    public static int locationMode = 1;
    public static boolean isNetworkAvailable = true;
    /**
     * Captured once when the class loads; isHuaweiSourceType compares against this copy.
     */
    private static String deviceManufacturer = Build.MANUFACTURER;
    public static boolean isDebugFlag = false;

    public static double distanceBetween(double startLat, double startLon, double endLat, double endLon) {
        float[] results = new float[1];
        // The platform writes the distance in meters into results[0] as a float, which is widened
        // to double here.
        Location.distanceBetween(startLat, startLon, endLat, endLon, results);
        return results[0];
    }

    public static byte[] gzipCompress(byte[] input) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // If writing fails the stack trace is printed and whatever bytes reached the buffer
            // are returned, so callers can get a partial or empty stream instead of an exception.
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(input);
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public static SSLSocketFactory getSSLSocketFactory() throws Exception {
        // The platform's default trust managers verify the chain and the validity period
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), new SecureRandom());
        return context.getSocketFactory();
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    /**
     * True only when the manufacturer string matches case-insensitively and the location extras
     * carry an int "SourceType" with bit 128 set; a missing key reads as 0, so the check fails.
     */
    public static boolean isHuaweiSourceType(Location location) {
        if (location == null || deviceManufacturer == null || !"huawei".equalsIgnoreCase(deviceManufacturer)) {
            return false;
        }
        try {
            Bundle extras = location.getExtras();
            // Masking with 128 tests one bit regardless of the other bits, so SourceType 129
            // passes and 127 fails.
            if (extras == null || (extras.getInt("SourceType") & 128) != 128) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fragments are appended in a fixed order: context params, collector params, location, sensor
     * params, the IP string as given, an optional "&bc=" front status, status params, then extra
     * params; null fragments are skipped.
     */
    public static String buildLocationParamsDetailed(LocationContext context, LocationCollector collector, Location location, String ipAddress, int mode, boolean isGps) {
        StringBuffer sb = new StringBuffer(2048);
        String params_collector = "";
        String params_location = "";
        if (context != null) {
            String localParams = CellInfoProvider.getInstance().getLocationParams(context);
            if (localParams != null) {
                sb.append(localParams);
            }
        }
        if (collector != null) {
            // Mode 0 picks getFullParams when isGps is true and getParams otherwise; any other
            // mode picks getCompactParams.
            if (mode == 0) {
                if (isGps) {
                    params_collector = collector.getFullParams();
                } else {
                    params_collector = collector.getParams();
                }
            } else {
                params_collector = collector.getCompactParams();
            }
            if (params_collector != null) {
                sb.append(params_collector);
            }
        }
        if (location != null) {
            // The full location format is used when either the shared locationSourceType is 0 or
            // the mode is 0; only a nonzero source type with a nonzero mode gets the short form.
            if (locationSourceType == 0 || mode == 0) {
                params_location = LocationFormatter.formatLocation(location);
            } else {
                params_location = LocationFormatter.formatLocationShort(location);
            }
            if (params_location != null) {
                sb.append(params_location);
            }
        }
        boolean isInner = mode == 0;
        String sensorParams = SensorInfoProvider.getInstance().getParams(isInner);
        if (sensorParams != null) {
            sb.append(sensorParams);
        }
        if (ipAddress != null) {
            sb.append(ipAddress);
        }
        String frontStatus = ConfigStore.getInstance().getFrontStatus();
        if (!TextUtils.isEmpty(frontStatus)) {
            sb.append("&bc=");
            sb.append(frontStatus);
        }
        sb.append(LocationFormatter.getInstance().getStatusParams());
        String extraParams = CellInfoProvider.getInstance().getExtraParams(context);
        // Extra params are added only when the total stays below 2000 characters; with 1900
        // characters already present, an extra fragment of 100 or more is dropped.
        if (extraParams != null && extraParams.length() + sb.length() < 2000) {
            sb.append(extraParams);
        }
        String result = sb.toString();
        // Classify the current state into locationResultType 1, 2 or 3 from speed and collector data
        try {
            if (location != null && collector != null) {
                float speed = location.getSpeed();
                int type = locationSourceType;
                int satellites = collector.getSatelliteCount();
                int size = collector.size();
                boolean out = collector.isOut();
                // Example with default thresholds: speed 4.0, source type 1 and a satellite count
                // of 30 (below 60) gives result type 1; with speed 8.0 the first test fails on
                // speed (not below 6.0), and the second passes if the type is 0, 1 or 3 and the
                // count is below 70 or collector.size() exceeds 6.
                if (speed < walkSpeedLimit && (type == 1 || type == 0) && (satellites < maxWalkCount || out)) {
                    locationResultType = 1;
                    return result;
                }
                if (speed < networkSpeedLimit && (type == 1 || type == 0 || type == 3) && (satellites < lowSpeedThreshold || size > maxNetworkCount)) {
                    locationResultType = 2;
                    return result;
                }
            }
            // Reached when location or collector is null or neither rule matched; any exception
            // during classification also falls back to 3, and the built string is still returned.
            locationResultType = 3;
        } catch (Exception e) {
            locationResultType = 3;
        }
        return result;
    }

    /**
     * A null context counts as permitted. Coarse-location permission is required, and on API 23+ a
     * location_mode setting of 0 also returns false.
     */
    public static boolean hasLocationPermission(Context context) {
        boolean hasPermission = true;
        if (context != null) {
            int nPermission_cl;
            try {
                nPermission_cl = checkPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
            } catch (Exception e) {
                e.printStackTrace();
                // A failed permission check is treated as granted, so only an explicit denial
                // clears hasPermission.
                nPermission_cl = 1;
            }
            if (nPermission_cl != 1) {
                hasPermission = false;
            }
            if (hasPermission && Build.VERSION.SDK_INT >= 23) {
                try {
                    // The default of 1 means a missing setting is not treated as off; read errors
                    // are ignored and leave the result unchanged.
                    if (Settings.Secure.getInt(context.getContentResolver(), "location_mode", 1) == 0) {
                        hasPermission = false;
                    }
                } catch (Exception e2) {
                }
            }
        }
        return hasPermission;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag value 1 is PackageManager.GET_ACTIVITIES; only NameNotFoundException is caught,
            // so a null context throws.
            packageManager.getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long parseTimeToSeconds(String time) {
        try {
            // Parses in the device's default time zone and truncates milliseconds to whole
            // seconds; null or malformed input yields 0, which is indistinguishable from the epoch
            // itself.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (Exception localException) {
            return 0;
        }
    }

    public static String md5Hex(byte[] data, boolean isUppercase) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(data);
            // An empty separator yields the 32-character hex digest in the requested case.
            return toHexString(messageDigest.digest(), "", isUppercase);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isOfflineLocation(BDLocation location) {
        int locType = location.ᠨ();
        // Bounds are exclusive: 101 through 199 match, 100 and 200 do not, and 62 is accepted on
        // its own.
        return locType > 100 && locType < 200 || locType == 62;
    }

    public static String getCurrentTimeString() {
        Calendar cal = Calendar.getInstance();
        // Calendar field numbers 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
        // HOUR_OF_DAY, MINUTE and SECOND; MONTH is zero-based, hence the +1.
        int day = cal.get(5);
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:%02d", new Object[]{Integer.valueOf(cal.get(1)), Integer.valueOf(cal.get(2) + 1), Integer.valueOf(day), Integer.valueOf(cal.get(11)), Integer.valueOf(cal.get(12)), Integer.valueOf(cal.get(13))});
    }

    public static String buildLocationParams(LocationContext context, LocationCollector collector, Location location, String ipAddress, int mode) {
        return buildLocationParamsDetailed(context, collector, location, ipAddress, mode, false);
    }

    public static byte[] gzipDecompress(byte[] input) {
        // Null and empty input both return an empty array instead of throwing.
        if (input == null || input.length == 0) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(input);
        GZIPInputStream ungzip = null;
        try {
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[2048];
            while (true) {
                // Reads in 2048-byte chunks until read returns -1 at the end of the stream.
                int read = ungzip.read(buffer);
                if (read < 0) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            if (ungzip != null) {
                try {
                    ungzip.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        } catch (IOException e3) {
            e3.printStackTrace();
            if (ungzip != null) {
                try {
                    ungzip.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        } catch (Throwable t) {
            if (ungzip != null) {
                try {
                    ungzip.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            // Non-IO throwables are rethrown after the stream is closed.
            throw t;
        }
        return out.toByteArray();
    }

    public static String getTempDataFullPath() {
        try {
            // Creates the tempdata directory under the internal files directory if absent and
            // returns its path; any exception, including a null result from f.ᎉ(), yields null.
            File localInnerTemp = new File(f.ᎉ().getFilesDir() + File.separator + "/baidu/tempdata");
            if (!localInnerTemp.exists()) {
                localInnerTemp.mkdirs();
            }
            return f.ᎉ().getFilesDir().getPath() + File.separator + "/baidu/tempdata";
        } catch (Exception e) {
            return null;
        }
    }

    public static String getMediatekPlatform() {
        return getSystemProperty("ro.mediatek.platform");
    }

    /**
     * Ensures the same tempdata directory exists but returns the parent files directory path, not
     * the tempdata path.
     */
    public static String getFilesTempDirPath() {
        try {
            File localInnerTemp = new File(f.ᎉ().getFilesDir() + File.separator + "/baidu/tempdata");
            if (!localInnerTemp.exists()) {
                localInnerTemp.mkdirs();
            }
            return f.ᎉ().getFilesDir().getPath();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (mConnectivityManager == null) {
            return false;
        }
        NetworkInfo[] mNetworkInfo = null;
        try {
            mNetworkInfo = mConnectivityManager.getAllNetworkInfo();
        } catch (Exception e) {
            return false;
        }
        if (mNetworkInfo != null) {
            int i = 0;
            // True as soon as any listed network is in the CONNECTED state; connecting or
            // suspended networks do not count.
            while (i < mNetworkInfo.length) {
                if (mNetworkInfo[i].getState() != NetworkInfo.State.CONNECTED) {
                    i++;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getNetworkTypeParam(Context context) {
        int type = -1;
        if (context != null) {
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    type = activeNetworkInfo.getType();
                }
            } catch (Throwable t) {
            }
        }
        // The value is ConnectivityManager's network type of the active available network, or -1
        // when the context is null, there is no usable network, or the lookup throws, giving
        // "&netc=-1".
        return "&netc=" + type;
    }

    public static boolean doubleEquals(double v1, double v2) {
        // Absolute tolerance equal to the float machine epsilon: 1.0 and 1.0000001 differ by 1e-7
        // and compare equal, but the tolerance does not scale with magnitude.
        return Math.abs(v1 - v2) <= 1.192092896E-7d;
    }

    public static boolean floatEquals(float v1, float v2) {
        return Math.abs(v1 - v2) <= 1.1920929E-7f;
    }

    /**
     * Returns 1 when the location mode is not off and permission is granted, -2 when the mode is not off
     * but permission is missing, -1 when the mode is off but permission is granted, otherwise 0.
     */
    public static int getLocationPermissionState(Context context) {
        // checkPermissionGranted returns 0 or 1, so the bitwise OR is 1 when either fine or coarse
        // permission is granted.
        int nPermission_location = checkPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION") | checkPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
        if (getLocationMode(context) == 0 || nPermission_location != 1) {
            if (getLocationMode(context) != 0 && nPermission_location != 1) {
                return -2;
            }
            if (getLocationMode(context) < 1 && nPermission_location == 1) {
                return -1;
            }
            return 0;
        }
        return 1;
    }

    /**
     * Returns the secure location_mode value, -1 when the setting is absent or unreadable, and -2
     * below API 19; callers above treat only 0 as off.
     */
    public static int getLocationMode(Context context) {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), "location_mode", -1);
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -2;
        }
    }

    /**
     * Each slot is 1 for granted or 0 for denied, in order coarse, fine, phone state, e.g.
     * "&per=1|1|0"; on API 29+ a fourth slot for background location is appended, giving
     * "&per=1|1|0|0".
     */
    public static String buildPermissionParam(Context context) {
        int nPermission_cl = checkPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
        int nPermission_fl = checkPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION");
        int nPermission_sd = checkPermissionGranted(context, "android.permission.READ_PHONE_STATE");
        StringBuilder sb = new StringBuilder();
        sb.append("&per=");
        sb.append(nPermission_cl);
        sb.append("|");
        sb.append(nPermission_fl);
        sb.append("|");
        sb.append(nPermission_sd);
        String permissionParam = sb.toString();
        if (Build.VERSION.SDK_INT >= 29) {
            int nPermission_bl = checkPermissionGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
            StringBuilder builder = new StringBuilder();
            builder.append(permissionParam);
            builder.append("|");
            builder.append(nPermission_bl);
            permissionParam = builder.toString();
        }
        return permissionParam;
    }

    /**
     * Returns null when no external base directory is available; otherwise the tempdata path under
     * it, which getExternalTempDirPath has already tried to create.
     */
    public static String getTempDataPath() {
        String exTemp = getExternalTempDirPath();
        if (exTemp == null) {
            return null;
        }
        return exTemp + "/baidu/tempdata";
    }

    public static Object getFieldValue(Object obj, String fieldName) throws Exception {
        // getDeclaredField searches only the runtime class itself, not superclasses, so an
        // inherited field throws NoSuchFieldException; setAccessible allows reading private
        // fields.
        Field field = obj.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(obj);
    }

    public static String encodeWithJni(String s) {
        // The string passed to Jni.ጭ is authPrefix and the input joined by a semicolon, so the
        // caller must set authPrefix first.
        return Jni.ጭ(authPrefix + ";" + s);
    }

    public static String getLldtDirPath() {
        try {
            // Creates an "lldt" directory under the internal files directory if needed and returns
            // its absolute path, or null on any exception.
            File localInnerTemp = new File(f.ᎉ().getFilesDir() + File.separator + "lldt");
            if (!localInnerTemp.exists()) {
                localInnerTemp.mkdirs();
            }
            return localInnerTemp.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static int getAirplaneMode(Context context) {
        // 2 is returned below API 18 and also when reading the global setting throws; otherwise
        // the setting value, with 0 when it is absent.
        int status = 2;
        try {
            if (Build.VERSION.SDK_INT > 17) {
                status = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0);
            } else {
                status = 2;
            }
        } catch (Exception e) {
        }
        return status;
    }

    public static String getExternalTempDirPath() {
        String exterPath = null;
        // Up to API 28 the shared external storage root is used when mounted; from API 29 the
        // app-specific external Movies directory is used, and an unavailable directory or a null
        // from f.ᎉ() leaves the path null.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                if (Environment.getExternalStorageState().equals("mounted")) {
                    exterPath = Environment.getExternalStorageDirectory().getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (exterPath == null && Build.VERSION.SDK_INT > 28 && f.ᎉ() != null) {
            try {
                exterPath = f.ᎉ().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
            } catch (Exception e2) {
            }
        }
        // Creates the tempdata subdirectory under the chosen base as a side effect but returns the
        // base path; an exception while creating it turns the result into null.
        if (exterPath != null) {
            try {
                String baiduPath = exterPath + "/baidu/tempdata";
                File tmpDir = new File(baiduPath);
                if (!tmpDir.exists()) {
                    tmpDir.mkdirs();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                return null;
            }
        }
        return exterPath;
    }

    public static int callIntMethod(Object obj, String methodName) throws Exception {
        // Only a declared no-argument method of the runtime class is found; a non-Integer result
        // throws ClassCastException and a null result throws NullPointerException on unboxing.
        Method method = obj.getClass().getDeclaredMethod(methodName, new Class[0]);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return ((Integer) method.invoke(obj, new Object[0])).intValue();
    }

    public static boolean isClassPresent(String name) {
        try {
            // Class.forName also initializes the class; catching Throwable makes linkage and
            // initialization errors return false as well.
            if (Class.forName(name) != null) {
                return true;
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Example: content "a=42;b=7", prefix "a=", suffix ";" gives start 0, valueStart 2, end 4 and
     * returns 42. Integer.MIN_VALUE marks every failure: empty content, missing prefix or suffix,
     * an empty value, or non-numeric text.
     */
    public static int parseIntBetween(String content, String prefix, String suffix) {
        if (content == null || content.equals("")) {
            return Integer.MIN_VALUE;
        }
        int start = content.indexOf(prefix);
        if (start == -1) {
            return Integer.MIN_VALUE;
        }
        int valueStart = prefix.length() + start;
        // The suffix is searched only after the first occurrence of the prefix, so an earlier
        // suffix does not end the value.
        int end = content.indexOf(suffix, valueStart);
        if (end == -1) {
            return Integer.MIN_VALUE;
        }
        String numStr = content.substring(valueStart, end);
        if (numStr == null || numStr.equals("")) {
            return Integer.MIN_VALUE;
        }
        try {
            return Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    public static String toHexString(byte[] bytes, String separator, boolean isUppercase) {
        StringBuilder ret = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 255 makes negative bytes unsigned, so -1 becomes "ff" instead of a
            // sign-extended value.
            String hex = Integer.toHexString(b & 255);
            if (isUppercase) {
                hex = hex.toUpperCase();
            }
            if (hex.length() == 1) {
                ret.append('0');
            }
            // The separator follows every byte, including the last: {10, -1} with ":" gives
            // "0a:ff:".
            ret.append(hex).append(separator);
        }
        return ret.toString();
    }

    public static String getSystemProperty(String property) {
        BufferedReader bufferedReader = null;
        try {
            // Runs the getprop shell command and keeps only the first line of its output; empty
            // output or any exception yields null.
            Process process = Runtime.getRuntime().exec("getprop " + property);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String value = bufferedReader.readLine();
            bufferedReader.close();
            if (TextUtils.isEmpty(value)) {
                value = null;
            }
            try {
                bufferedReader.close();
            } catch (IOException e) {
            }
            return value;
        } catch (Exception e2) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                }
            }
            return null;
        } catch (Throwable t) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                }
            }
            throw t;
        }
    }

    public static int checkPermissionGranted(Context context, String type) {
        boolean hasPermission = true;
        try {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, checked for this process's pid
            // and uid; an exception leaves the permission counted as granted.
            if (context.checkPermission(type, android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                hasPermission = false;
            }
        } catch (Exception e) {
        }
        if (!hasPermission) {
            return 0;
        }
        return 1;
    }

    /**
     * Returns a fixed HTTPS endpoint constant.
     */
    public static String getUploadUrl() {
        return "https://daup.map.baidu.com/cltr/rcvr";
    }

    /**
     * Returns the first non-loopback IPv6 address whose text does not start with "fe80:", so
     * link-local addresses are skipped; with no match or on any error it returns an empty string,
     * not null.
     */
    public static String getIpv6Address() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = interfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet6Address)
                            && inetAddress.getHostAddress() != null && !inetAddress.getHostAddress().startsWith("fe80:")) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Throwable t) {
        }
        return "";
    }
}
