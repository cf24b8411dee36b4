/*
 * Entry point for an indoor-positioning SDK that drives beacon scanning through the AltBeacon
 * library. One shared instance takes its log manager, user info and HTTP service from
 * ZaptSDKContext. initialize stores the visitable id, sets up a BeaconManager with a parser,
 * monitor and range notifiers and a bound BeaconSetup consumer, then posts an init request; stop
 * undoes the monitoring, ranging and binding. The class also builds map URLs, keeps a set of
 * beacon listeners (one of which can be tied to a WebView) and prompts for runtime location and
 * Bluetooth permissions. The map-link methods need initialize (or setVisitableId) to have run
 * first.
 */
package tech.galvero.sdk.location;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.webkit.WebView;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.service.RunningAverageRssiFilter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.galvero.sdk.location.beacon.BeaconListener;

@Keep
public class ZaptSDK {
    /**
     * Created lazily by getInstance, but the constructor is public, so separately built instances
     * can also exist.
     */
    private static ZaptSDK INSTANCE;

    private static final String TAG = "tech.galvero.sdk.ZaptSDK";
    private String visitableId;
    private Context context;
    private BeaconSetup monitoringConsumer;
    private LogManager logManager;
    private ZaptUserInfo userInfo;
    private ZaptSDKContext sdkContext;
    private HttpService httpService;
    /**
     * Set to true at the end of initialize and back to false by stop, even when initialize never
     * ran.
     */
    private Boolean initialized = false;
    private BackgroundPowerSaver backgroundPowerSaver;
    /**
     * HashSet, so adding the same listener twice keeps one entry; getBeaconListeners hands out
     * this live set, so callers' changes show up here.
     */
    private Set<BeaconListener> beaconListeners;
    private BluetoothAlertHelper permissionManager;
    /**
     * At most one WebView listener is held, so setWebViewClient can retarget it or take it out of
     * the set.
     */
    private WebViewBeaconListener webViewBeaconListener;
    private ZaptBackgroundManager zaptBackgroundManager;
    protected Boolean isRunningInBackground;

    /**
     * Throws until a visitable id is set; the query ends with the id and the user id, e.g.
     * visitable "v1" and user "u9" give "placeId=v1&userId=u9".
     */
    public String getMapLink() {
        if (getVisitableId() == null) {
            throw new IllegalStateException("Method initialize must me called before");
        }
        return "https://app.indoormaps.example/#/map?placeId=" + getVisitableId() + "&userId=" + userInfo.getUserId();
    }

    /**
     * Each entry is appended as "&key=value" in the map's iteration order, with no encoding, e.g.
     * {"lang":"en"} adds "&lang=en"; a null map gives the same URL as the no-argument version.
     */
    public String getMapLink(Map<String, String> params) {
        if (getVisitableId() == null) {
            throw new IllegalStateException("Method initialize must me called before");
        }
        String url = "https://app.indoormaps.example/#/map?placeId=" + getVisitableId() + "&userId=" + userInfo.getUserId();
        if (params != null) {
            for (String paramKey: params.keySet()) {
                String paramValue = params.get(paramKey);
                url += "&" + paramKey + "=" + paramValue;
            }
        }
        return url;
    }

    /**
     * Only gathers services from ZaptSDKContext and makes an empty listener set and an alert
     * helper bound to the same context; no beacon work happens until initialize.
     */
    public ZaptSDK(Context context) {
        this.context = context;
        this.sdkContext = ZaptSDKContext.getInstance(context);
        this.logManager = sdkContext.getLogManager();
        this.userInfo = sdkContext.getUserInfo();
        this.httpService = sdkContext.getHttpService();
        this.beaconListeners = new HashSet<>();
        BluetoothAlertHelper alertHelper = new BluetoothAlertHelper();
        alertHelper.context = context;
        this.permissionManager = alertHelper;
    }

    /**
     * Sends the initializeSDK request with the device, user and visitable identifiers
     */
    private void createInitRequest() {
        // The payload is a one-element array holding a single object, and the timestamp is in
        // milliseconds since the epoch. A JSONException is only logged, so initialize still
        // finishes.
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("context", "sdk");
            jsonObject.put("timestamp", new Date().getTime());
            jsonObject.put("deviceId", userInfo.getDeviceId());
            jsonObject.put("userId", userInfo.getUserId());
            jsonObject.put("visitable", visitableId);
            jsonArray.put(jsonObject);
            HttpService.logManager.d("tech.galvero.sdk.HTTPService", "Sending initializeSDKRequest");
            httpService.post("https://functions.indoormaps.example/initializeSDK", jsonArray,null);
        } catch (JSONException e) {
            logManager.e(TAG, "Error when sending createInitRequest", e);
            e.printStackTrace();
        }
    }

    /**
     * Get the same instance of ZaptSDK in the app
     * @param applicationContext - application context
     * @return instance of ZaptSDK
     */
    public static ZaptSDK getInstance(Context applicationContext) {
        // Only the context from the first call is kept; later calls return the existing instance
        // and ignore their argument.
        if (INSTANCE == null) {
            INSTANCE = new ZaptSDK(applicationContext);
        }
        return INSTANCE;
    }

    public void addBeaconListener(BeaconListener beaconListener) {
        // Null listeners are ignored rather than added to the set.
        if (beaconListener != null) {
            beaconListeners.add(beaconListener);
        }
    }

    /**
     * In AltBeacon, constructing a BackgroundPowerSaver is enough to make scanning follow the
     * app's foreground and background state; the field keeps the reference.
     */
    public void enablePowerSaver() {
        backgroundPowerSaver = new BackgroundPowerSaver(context);
    }

    public Set<BeaconListener> getBeaconListeners() {
        return beaconListeners;
    }

    /**
     * Goes through getMapLink, so it throws the same IllegalStateException before initialization,
     * then adds the interest id as one more query parameter.
     */
    public String getInterestLink(String interestId) {
        return getMapLink() + "&interestIdId=" + interestId;
    }

    public ZaptSDKContext getSdkContext() {
        return sdkContext;
    }

    public String getVisitableId() {
        return visitableId;
    }
	
    /**
     * Initialize the SDK with the Visitable ID identifier
     * @param visitableId - Visitable ID identifier
     */
    public void initialize(String visitableId) {
        logManager.d("tech.galvero.sdk.location.ZaptSDK", "Initializing IndoorMaps SDK");
        // The id is stored first because createInitRequest at the end of this method reads the
        // field.
        setVisitableId(visitableId);

        // set up the beacon consumer that monitors and ranges the region
        BeaconSetup consumer = new BeaconSetup();
        consumer.context = context;
        ZaptSDKOptions options = ZaptSDKContext.getInstance(context).getOptions();
        consumer.options = options;
        LogManager consumerLogManager = ZaptSDKContext.getInstance(context).getLogManager();
        consumer.logManager = consumerLogManager;
        Identifier identifier = Identifier.parse("0428c59e-25b7-4e9d-b3cd-d126a46e6e9d");
        // Monitoring and ranging are limited to a region keyed on this one fixed identifier.
        consumer.region = new Region(identifier);
        BeaconManager beaconManager = BeaconManager.getInstanceForApplication(context.getApplicationContext());
        consumer.beaconManager = beaconManager;
        BeaconParser parser = new BeaconParser();
        parser.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24");
        beaconManager.getBeaconParsers().add(parser);
        // AltBeacon only accepts foreground-service scanning before a consumer is bound, so this
        // must stay ahead of bind; the null check skips it if a notification is already set.
        if (options.isForegroundServiceEnabled() && beaconManager.getForegroundServiceNotification() == null) {
            beaconManager.enableForegroundServiceScanning(options.getForegroundNotification(),
                    options.getForegroundNotificationId());
        }

        Context applicationContext = context.getApplicationContext();
        // A single process-wide notifier is built once from the application context's services and
        // reused on later initialize calls.
        if (BeaconMonitorNotifier.instance == null) {
            BeaconMonitorNotifier notifier = new BeaconMonitorNotifier();
            notifier.context = applicationContext;
            notifier.httpService = ZaptSDKContext.getInstance(applicationContext).getHttpService();
            notifier.logManager = ZaptSDKContext.getInstance(applicationContext).getLogManager();
            notifier.userInfo = ZaptSDKContext.getInstance(applicationContext).getUserInfo();
            BeaconMonitorNotifier.instance = notifier;
        }
        BeaconMonitorNotifier monitorNotifier = BeaconMonitorNotifier.instance;
        BeaconSyncRangeNotifier rangeNotifier = BeaconSyncRangeNotifier.getInstance(context.getApplicationContext());
        consumerLogManager.d("tech.galvero.sdk", "set monitoring notifier");
        // Both notifiers are registered before bind, so callbacks are in place by the time the
        // consumer connects to the scanning service.
        beaconManager.addMonitorNotifier(monitorNotifier);
        beaconManager.addRangeNotifier(rangeNotifier);
        beaconManager.bind(consumer);

        consumerLogManager.d("tech.galvero.sdk.location.ZaptSDK", "Initialized BeaconConsumer");
        // Kept so stop can reach the same beacon manager, region and options.
        monitoringConsumer = consumer;
        this.initialized = true;
        zaptBackgroundManager = new ZaptBackgroundManager(context);

        // A static setting: it applies to every BeaconManager user in the process, not only this
        // instance.
        BeaconManager.setRssiFilterImplClass(RunningAverageRssiFilter.class);
        createInitRequest();
    }

    /**
     * Requests the location permissions and then initializes the SDK
     * @param visitableId - Visitable ID identifier
     * @param activity - activity used to request the permissions
     */
    public void initializeRequestingPermissions(String visitableId, Activity activity) {
        // The permission dialog answers asynchronously, so initialize runs right away, whether or
        // not the user grants anything.
        requestPermissions(activity);
        initialize(visitableId);
    }

    public boolean isBluetoothEnabled() {
        // Uses the alert helper's context; the result reports whether Bluetooth is available to
        // AltBeacon.
        return BeaconManager.getInstanceForApplication(permissionManager.getContext()).checkAvailability();
    }

    public Boolean isInitialized() {
        return initialized;
    }

    public void removeBeaconListeners() {
        if (beaconListeners.size() > 0) {
            beaconListeners.clear();
        }
    }

    /**
     * Returns false only when the platform says a rationale should be shown first; true also
     * covers the case where a request dialog was just launched, so it does not mean the permission
     * is granted. Both branches use request code 1.
     */
    public boolean requestPermissions(Activity activity) {
        if (activity == null) {
            throw new IllegalStateException("Activity must not be null");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the request is made only when fine location and Bluetooth scan are
            // both missing; if fine location is already granted, nothing is asked.
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (activity.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)) {
                        return false;
                    } else {
                        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH_SCAN},1);
                    }
                }
            }
        } else { // for activities run on lesser than android 12 (below S)
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    return false;
                } else {
                    activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
                }
            }
        }
        return true;
    }

    /**
     * Calling this method will require permission for ACCESS_FINE_LOCATION and ACCESS_BACKGROUND_LOCATION.
     * @param activity - needs the activity on an alert for dialog builder
     * @param alertBuilder - AlertBuilder with your customization (by design by your app).
     * @param alertSettingsBuilder AlertBuilder asking the user to redirect to settings in order to get the permission.
     */
    public void requestPermissionsBackground(Activity activity, AlertDialog.Builder alertBuilder, AlertDialog.Builder alertSettingsBuilder) {
        // With fine location missing, both location permissions are requested unless a rationale
        // is due, in which case the settings dialog is shown. With fine location granted, on API
        // 29 and up with background location missing, alertBuilder is shown when a rationale is
        // due and must be non-null then. Below API 29 with fine location granted, nothing happens.
        if (activity == null) {
            throw new IllegalStateException("Activity must not be null");
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                activity.requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        1);
            }
            else {
                if (alertSettingsBuilder != null) {
                    // The OK button does nothing on its own; the dismiss handler runs when the
                    // dialog closes.
                    alertSettingsBuilder.setPositiveButton(android.R.string.ok, null);
                    alertSettingsBuilder.setOnDismissListener(new BluetoothAlertHelper.FineLocationAlertDismissHandler());
                    alertSettingsBuilder.show();
                }
            }
        }
        else if (sdkVersion >= Build.VERSION_CODES.Q && activity.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // Show an explanation to the user
                alertBuilder.setPositiveButton(android.R.string.ok, null);
                alertBuilder.setOnDismissListener(new BluetoothAlertHelper.BackgroundLocationAlertDismissHandler(activity));
                alertBuilder.show();
            } else if (alertSettingsBuilder != null) {
                alertSettingsBuilder.setPositiveButton(android.R.string.ok, null);
                alertSettingsBuilder.setOnDismissListener(new BluetoothAlertHelper.FineLocationAlertDismissHandler());
                alertSettingsBuilder.show();
            }
        }
    }

    /**
     * Switches beacon scanning between background and foreground mode
     */
    public void setBackground(boolean backgroundMode) {
        // Background mode makes AltBeacon scan less often; any failure is logged, not thrown to
        // the caller.
        try {
            BeaconManager.getInstanceForApplication(context.getApplicationContext()).setBackgroundMode(backgroundMode);
        } catch (Exception e) {
            logManager.e("tech.galvero.sdk.ZaptSDK", "Could not setBackground", e);
        }
    }

    public void setSdkContext(ZaptSDKContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public void setVisitableId(String visitableId) {
        this.visitableId = visitableId;
    }

    /**
     * A non-null WebView turns on the option that disables syncing for positioning, then creates
     * the listener once or points the existing one at the new view. Null removes and forgets the
     * listener, but the option stays set.
     */
    public void setWebViewClient(WebView webView) {
        if (webView != null) {
            sdkContext.getOptions().setDisableSyncingForPositioning(true);
            if (webViewBeaconListener == null) {
                webViewBeaconListener = new WebViewBeaconListener(context, webView);
                beaconListeners.add(webViewBeaconListener);
            }else {
                webViewBeaconListener.setWebView(webView);
            }
        } else {
            beaconListeners.remove(webViewBeaconListener);
            webViewBeaconListener = null;
        }
    }

    public void stop() {
        // Without a stored consumer, only the instance flag is cleared.
        if (monitoringConsumer != null) {
            try {
                BeaconManager beaconManager = monitoringConsumer.getBeaconManager();
                LogManager logManager = monitoringConsumer.getLogManager();
                Region region = monitoringConsumer.getRegion();
                // Monitoring and ranging for the region stop before unbind, and a RemoteException
                // from these calls is logged rather than thrown.
                beaconManager.stopMonitoringBeaconsInRegion(region);
                beaconManager.stopRangingBeaconsInRegion(region);
                logManager.d("tech.galvero.sdk", "stopped monitoring and ranging beacons in region " + region);
                beaconManager.unbind(monitoringConsumer);
                // Foreground scanning is turned off only if the options enabled it; an
                // IllegalStateException from that call is logged, and the rest of stop still
                // completes.
                if (monitoringConsumer.getOptions().isForegroundServiceEnabled()) {
                    try {
                        beaconManager.disableForegroundServiceScanning();
                    } catch (IllegalStateException e) {
                        logManager.e("tech.galvero.sdk", "Error stopping monitoring region", e);
                    }
                }
            } catch (RemoteException e) {
                monitoringConsumer.getLogManager().e("tech.galvero.sdk", "Error stopping monitoring region", e);
            }
            // Static flag on BeaconSetup, reset only when a consumer had been stored.
            BeaconSetup.initialized = false;
        }
        initialized = false;
    }

    @Deprecated
    public void verifyBluetooth(String title, String message) {
        // Passes no activity to the alert helper; the newer method below supplies one.
        permissionManager.showBluetoothAlert(null, title, message);
    }

    public void verifyBluetoothAndCreateAlert(String title, String message, Activity activity) {
        permissionManager.showBluetoothAlert(activity, title, message);
    }

}
