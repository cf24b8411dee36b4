/*
 * Turns each ranging callback into listener notifications and buffered uploads of beacon
 * measurements, using one shared instance built by getInstance. didRangeBeaconsInRegion counts
 * consecutive callbacks with no beacons and restarts Bluetooth once after a long empty streak. It
 * then keeps only beacons with one fixed UUID in the default region and passes them, strongest
 * first, to each registered BeaconListener. It also appends a JSON measurement to a shared buffer,
 * which is sent when it outgrows the configured size or the sync interval has passed, and is
 * emptied at the next append.
 */
package tech.galvero.sdk.location;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.galvero.sdk.location.beacon.BeaconListener;

public class BeaconSyncRangeNotifier {
    public Context context;
    /**
     * Queued measurement objects; after a send they stay here until the next append clears them.
     */
    public JSONArray buffer;
    /**
     * True once the buffer's contents were sent; the next append first swaps in an empty array and
     * clears this flag.
     */
    public boolean bufferPending;
    /**
     * Epoch milliseconds of the last send, set to creation time by getInstance; flush sets it to
     * 0.
     */
    public Long lastSyncTime;
    public ZaptSDKOptions options;
    public ZaptSDK zaptSdk;
    public ZaptUserInfo userInfo;
    public HttpService httpService;
    public LogManager logManager;
    /**
     * Consecutive callbacks with no ranged beacons, capped at 36 and reset by any callback that
     * sees one.
     */
    public int noBeaconCount;
    /**
     * Limits the Bluetooth restart to one per empty streak.
     */
    public boolean bluetoothAnalysed;

    public static BeaconSyncRangeNotifier instance = null;


    @Keep
    public static BeaconSyncRangeNotifier getInstance(Context context) {
        if(instance == null) {

            BeaconSyncRangeNotifier notifier = new BeaconSyncRangeNotifier();
            notifier.bufferPending = false;
            notifier.noBeaconCount = 0;
            notifier.bluetoothAnalysed = false;

            notifier.context = context;
            BeaconManager.getInstanceForApplication(context);

            notifier.bufferPending = false;
            notifier.buffer = new JSONArray();
            notifier.options = ZaptSDKContext.getInstance(context).getOptions();
            notifier.httpService = ZaptSDKContext.getInstance(context).getHttpService();
            notifier.logManager = ZaptSDKContext.getInstance(context).getLogManager();
            notifier.userInfo = ZaptSDKContext.getInstance(context).getUserInfo();
            // Because the clock starts at creation, the first send waits a full sync interval
            // unless the buffer outgrows its size or flush is called.
            notifier.lastSyncTime = new Date().getTime();
            notifier.zaptSdk = ZaptSDK.getInstance(context);
            instance = notifier;
        }
        return instance;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof BeaconSyncRangeNotifier) {
            return true;
        } else {
            return false;
        }
    }


    @Keep
    public void flush() {
        logManager.d(TAG, "Flush - marking to sync data in the next cycle");
        lastSyncTime = (long)0;
    }


    /**
     * rssi prefers the running average over the raw reading, and accuracy carries the estimated
     * distance; on a JSONException the object comes back with only the keys already set.
     */
    public final JSONObject buildBeaconJson(final Beacon beacon) {
        JSONObject beaconInfo = new JSONObject();
        try {
            beaconInfo.put("uuid", beacon.getId1().toString());
            beaconInfo.put("major", beacon.getId2().toString());
            beaconInfo.put("minor", beacon.getId3().toString());
            beaconInfo.put("rssi", beacon.getRunningAverageRssi() != null ? beacon.getRunningAverageRssi() : beacon.getRssi());
            beaconInfo.put("accuracy", beacon.getDistance());
        } catch (JSONException jsonException) {
            this.logManager.e( TAG, "Error when tried to build JSON body to request to Orbis server", jsonException);
        }
        return beaconInfo;
    }

    private static final String TAG = "tech.galvero.sdk.BeaconSyncRangeNotifier";


    /**
     * With a null visitable id only an error is logged. Otherwise the empty-streak counter is
     * updated for every region, and notify and sync run only for the default region.
     */
    public final void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
        final String planId = this.zaptSdk.getVisitableId();

        this.logManager.d(TAG, "didRangeBeaconsInRegion called");

        if(planId != null) {

            // Any ranged beacon, whatever its UUID or region, ends the empty streak.
            if (beacons != null && beacons.size() > 0) {
                this.logManager.d(TAG, "Medic - beacon found");

                this.noBeaconCount = 0;
                this.bluetoothAnalysed = false;
            } else {
                // Trace: from 0, 36 empty callbacks raise the count to 36; the 37th reaches the
                // else branch and restarts Bluetooth, and later empty ones do nothing until a
                // beacon resets both fields.
                if(this.noBeaconCount < 36) {
                    this.noBeaconCount ++;
                    this.logManager.d(TAG, "Medic - No beacon found. Incrementing " + noBeaconCount);
                } else {
                    // No beacons found in a while, let's analyse the Bluetooth till the next reset
                    if(this.bluetoothAnalysed == false) {
                        this.logManager.d(TAG, "Medic - analysing bluetooth");
                        this.bluetoothAnalysed = true;
                        BluetoothManager.restart(this.context);
                    }
                }

            }

            /**
             * Notify beacons
             */

            if("tech.galvero.sdk.location.DefaultBeaconRegion".equals(region.getUniqueId()) && beacons != null && beacons.size() > 0) {

                // The first identifier is lowercased before the comparison, so the UUID match
                // ignores letter case; beacons without a first identifier are dropped.
                List<Beacon> filteredBeaconList = new ArrayList<Beacon>();
                for (Beacon rb : beacons) {
                    if(rb.getId1() != null) {
                        String beaconUUID = rb.getId1().toString().toLowerCase();
                        if (beaconUUID.equals("0428c59e-25b7-4e9d-b3cd-d126a46e6e9d")) {
                            filteredBeaconList.add(rb);
                        }
                    }
                }


                // Returning here means neither the listeners nor the sync buffer see this
                // callback.
                if(filteredBeaconList.size() == 0) {
                    return;
                }

                this.logManager.d(TAG, "notifyBeacons");
                Set<BeaconListener> beaconListenerSingleton = this.zaptSdk.getBeaconListeners();
                // With no listener registered, conversion is skipped, but syncing below still
                // runs.
                if (beaconListenerSingleton != null && beaconListenerSingleton.size() > 0) {
                    //convert RangedBeacons to Beacon and send it to listeners
                    List<tech.galvero.sdk.location.beacon.Beacon> beaconsArray = new ArrayList<tech.galvero.sdk.location.beacon.Beacon>();

                    for (Beacon rBeacon : filteredBeaconList) {
                        // rssi and avgRssi both prefer the running average, with rssi truncated:
                        // an average of -67.8 gives rssi -67 and avgRssi -67.8.
                        final tech.galvero.sdk.location.beacon.Beacon beacon = new tech.galvero.sdk.location.beacon.Beacon();
                        beacon.setUuid(rBeacon.getId1().toString());
                        beacon.setMajor(rBeacon.getId2().toInt());
                        beacon.setMinor(rBeacon.getId3().toInt());
                        beacon.setRssi((int) (rBeacon.getRunningAverageRssi() != null ? rBeacon.getRunningAverageRssi() : rBeacon.getRssi()));
                        beacon.setAvgRssi(rBeacon.getRunningAverageRssi() != null ? rBeacon.getRunningAverageRssi() : rBeacon.getRssi());
                        beacon.setName(rBeacon.getBluetoothName());
                        beacon.setTxPower(rBeacon.getTxPower());
                        beacon.setDistance(rBeacon.getDistance());
                        beacon.setMacAddress(rBeacon.getBluetoothAddress());

                        beaconsArray.add(beacon);
                    }

                    // Every listener receives this same list.
                    Collections.sort(beaconsArray, new BeaconComparator(0));

                    for (BeaconListener listener: beaconListenerSingleton) {
                        listener.onScan(beaconsArray);
                    }
                }



                /**
                 * Sync beacons
                 */

                boolean isInBackground = this.zaptSdk.isRunningInBackground == Boolean.TRUE;
                // In the background, a callback within the background interval of the last send
                // returns before anything is buffered, so its measurement is dropped, not queued;
                // a null isRunningInBackground counts as foreground.
                long allowChangeInterval = new Date().getTime() - this.lastSyncTime;
                if(isInBackground && allowChangeInterval < this.options.getSyncIntervalInBackground()) {
                    this.logManager.d(TAG, "Not syncing because it is in background and is not time yet");

                    return;
                }
                synchronized (this) {



                    boolean a1 = this.options.getDisableSyncingForAnalytics();
                    boolean a2 = this.options.getDisableSyncingForPositioning();
                    // Allowed unless both per-purpose flags are disabled; with one disabled, the
                    // flags travel in the measurement.
                    boolean syncingAllowed = !a1 || !a2;
                    boolean disableSync = this.options.getDisableSyncing();
                    // Always true here, since an empty filtered list returned earlier.
                    boolean beaconsFound = filteredBeaconList.size() > 0;
                    // Measurements inside the sync interval are buffered too; the send rule
                    // below decides by interval or buffer size.
                    if( disableSync == false && beaconsFound  && syncingAllowed) {
                        this.logManager.d(TAG, "RangeNotifier total beacons found: " + filteredBeaconList.size());

                        // If sorting by distance throws, the error is logged and the unsorted copy
                        // is used.
                        List<Beacon> bcns = new ArrayList<Beacon>(filteredBeaconList);

                        try {

                            Collections.sort(bcns, new BeaconComparator(1));

                        }catch(Exception ex) {
                            this.logManager.e(TAG, "Error when sorting: ", ex);
                        }

                        // The list has at least one element here; after a successful sort, index 0
                        // is the nearest beacon.
                        Beacon nearestBeacon = bcns.get(0);
                        this.logManager.d(TAG, "Nearest beacon: " +nearestBeacon.getId2()+ "_"+nearestBeacon.getId3()+ ", distance: "+ nearestBeacon.getDistance());

                        try {
                            JSONArray beaconsArray = new JSONArray();
                            for (Beacon beacon : bcns) {
                                beaconsArray.put(buildBeaconJson(beacon));
                            }

                            // Shape: measurements holds an object whose beacons array lists every
                            // kept beacon, then context, visitableId and both flags.
                            JSONObject lastBeacon = new JSONObject();
                            lastBeacon.put("beacons" ,beaconsArray);
                            JSONObject measurement = new JSONObject();
                            measurement.put("measurements",lastBeacon);
                            measurement.put("context","sdk");

                            measurement.put("visitableId",this.zaptSdk.getVisitableId());

                            measurement.put("disableSyncingForPositioning",this.options.getDisableSyncingForPositioning());
                            measurement.put("disableSyncingForAnalytics",this.options.getDisableSyncingForAnalytics());
                            //data

                            String userId = this.userInfo.getUserId();
                            String userName = this.userInfo.getUserName();
                            String deviceId = this.userInfo.getDeviceId();
                            Map<String, String> data = this.userInfo.getData();

                            // Failures while adding the user data are logged and the measurement is still buffered
                            try {
                                // Null user fields are omitted rather than written as null; the
                                // device id goes under the key device.
                                if (userId != null) {
                                    measurement.put("userId", userId);
                                }
                                if (userName != null) {
                                    measurement.put("userName", userName);
                                }
                                if(deviceId != null) {
                                    measurement.put("device", deviceId);
                                }

                                measurement.put("timestamp", new Date().getTime());


                                // Each entry of the user data map is copied into userCategories.
                                if(data != null) {
                                    JSONObject dataJsonPair = new JSONObject();
                                    for(Iterator<String> iter = data.keySet().iterator(); iter.hasNext();) {
                                        String key = iter.next();
                                        dataJsonPair.put(key, data.get(key));
                                    }

                                    measurement.put("userCategories",dataJsonPair);
                                }
                            } catch (Exception exception) {
                                this.logManager.e(TAG, "exception", exception);
                            }


                            // Empty the buffer it was sent previously
                            if (this.bufferPending) {
                                // A send sets bufferPending and leaves the sent items in place, so
                                // this next append drops them before adding; the request's outcome
                                // is not checked first.
                                if (buffer.length() > 0) {
                                    synchronized (this) {
                                        this.buffer = new JSONArray("[]");
                                        this.bufferPending = false;

                                        this.logManager.d(TAG, "Resetting buffer");
                                    }
                                }

                            }

                            // JSONArray.put returns the same array, so the buffer object is kept.
                            this.buffer = this.buffer.put(measurement);
                            long lastSendInterval = new Date().getTime() - this.lastSyncTime;
                            this.logManager.d(TAG, "Interval from last time sent: " + lastSendInterval);

                            long syncIntervalOptions = this.options.getSyncInterval();
                            this.logManager.d(TAG, "Sync interval: " + syncIntervalOptions);

                            // Example: with buffer size 5 and sync interval 60000 ms, the sixth
                            // queued measurement triggers a send 10 seconds after the last one,
                            // and after 60 seconds even one measurement is sent.
                            if (this.buffer.length() > this.options.getBufferSize() || lastSendInterval >= syncIntervalOptions) {

                                this.logManager.d(TAG, "Sending beacon signals to Orbis server");
                                this.logManager.d(TAG, "Buffer size " + this.buffer.length());

                                // One measurement goes out as a single object, two or more as the
                                // whole array, each through its own request form.
                                if (this.buffer.length() == 1) { //send single object
                                    JSONObject singleMeasurement = this.buffer.getJSONObject(0);
                                    HttpService.logManager.d("tech.galvero.sdk.HTTPService", "Sending rangingRequest ");
                                    this.httpService.sendRequest("https://sync-backend.example/publish?format=jsonobj", null, singleMeasurement);
                                } else { //send array
                                    HttpService.logManager.d("tech.galvero.sdk.HTTPService", "Sending rangingRequest ");
                                    this.httpService.sendRequest("https://sync-backend.example/publish?format=array", this.buffer, null);
                                }
                                // Restarts the interval clock and marks the buffer for clearing on
                                // the next append.
                                this.lastSyncTime = new Date().getTime();
                                this.bufferPending = true;
                            } else {

                                this.logManager.d(TAG, "Not sending. Adding to buffer");

                            }
                        } catch (JSONException jsonException) {
                            this.logManager.e(TAG, "Error when sending beacon signals to Orbis server", jsonException);
                        }

                    } else {

                        // Also reached when both per-purpose flags are disabled; that case logs
                        // the second message.
                        if(this.options.getDisableSyncing()) {
                            this.logManager.d(TAG, "Disabled sync");
                        } else {
                            this.logManager.d(TAG, "No beacon found");
                        }
                    }

                }
            }
        } else {
            this.logManager.e(TAG, "VisitableId is null");
        }
    }
}
