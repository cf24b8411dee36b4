/*
 * Configures the AltBeacon library and starts monitoring and ranging one region when the beacon
 * service connects. Callers must fill the public fields options, logManager, beaconManager and
 * region before that callback, since the constructor sets nothing. The static initialized flag
 * makes the library-wide scanner settings apply once per process: later connections, from any
 * instance, go straight to startMonitoring.
 */
package tech.galvero.sdk.location;

import android.content.Context;
import android.os.RemoteException;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.Loggers;
import org.altbeacon.beacon.service.RangedBeacon;
import org.altbeacon.beacon.service.RunningAverageRssiFilter;

final public class BeaconSetup implements BeaconConsumer {

  public ZaptSDKOptions options;
  public Context context;
  public Region region;
  public BeaconManager beaconManager;
  public LogManager logManager;
  public static Boolean initialized = false;




  public BeaconSetup(){
  }


  /**
   * Starts both monitoring and ranging for the same region; a RemoteException from either call is
   * logged, and ranging is skipped if monitoring throws first.
   */
  public void startMonitoring(){
    logManager.d("tech.galvero.sdk", "starting monitoring region");
    try {
      beaconManager.startMonitoringBeaconsInRegion(region);
      beaconManager.startRangingBeaconsInRegion(region);
      logManager.d("tech.galvero.sdk", "started monitoring beacons in region "+region);
    } catch (RemoteException e) {
      logManager.e("tech.galvero.sdk", "Error monitoring region", e);
    }
  }


  @Override
  public void onBeaconServiceConnect() {
    this.logManager.d("tech.galvero.sdk", "BEACON CONSUMER CONNECTED");
    if(initialized){
      this.startMonitoring();
      return;
    }
    // Set before the settings below so any later connect skips straight to startMonitoring.
    initialized = true;
    boolean debugZapt = options.getDebug();
    // Debug routes the library's own logging to its verbose logger; otherwise its logs are
    // discarded.
    if(debugZapt){
      org.altbeacon.beacon.logging.LogManager.setLogger(Loggers.verboseLogger());
      org.altbeacon.beacon.logging.LogManager.setVerboseLoggingEnabled(true);
    }
    else {
      org.altbeacon.beacon.logging.LogManager.setLogger(Loggers.empty());
      org.altbeacon.beacon.logging.LogManager.setVerboseLoggingEnabled(false);
    }
    long exitPeriod = options.getExitPeriod();
    // Region exit period, tracking cache and RSSI filter class are static, library-wide settings;
    // the four scan periods are set on this manager only.
    BeaconManager.setRegionExitPeriod(exitPeriod);
    BeaconManager foregroundScanManager = beaconManager;
    long foregroundScanPeriod = options.getForegroundScanPeriod();
    foregroundScanManager.setForegroundScanPeriod(foregroundScanPeriod);
    BeaconManager foregroundBetweenManager = beaconManager;
    long foregroundBetweenScanPeriod = options.getForegroundBetweenScanPeriod();
    foregroundBetweenManager.setForegroundBetweenScanPeriod(foregroundBetweenScanPeriod);
    BeaconManager backgroundScanManager = beaconManager;
    long backgroundScanPeriod = options.getBackgroundScanPeriod();
    backgroundScanManager.setBackgroundScanPeriod(backgroundScanPeriod);
    BeaconManager backgroundBetweenManager = beaconManager;
    long backgroundBetweenScanPeriod = options.getBackgroundBetweenScanPeriod();
    backgroundBetweenManager.setBackgroundBetweenScanPeriod(backgroundBetweenScanPeriod);
    BeaconManager.setUseTrackingCache(ScanDefaults.USE_TRACKING_CACHE);

    // Maximum age, in milliseconds, for beacons kept by the tracking cache.
    int maxTrackingAge = 5000;
    beaconManager.setMaxTrackingAge(maxTrackingAge);

    BeaconManager.setRssiFilterImplClass(RunningAverageRssiFilter.class);
    // The same expiration window goes to the running-average filter and to RangedBeacon so both
    // keep RSSI samples for equal time.
    long expirationMillis = ScanDefaults.RSSI_FILTER_SAMPLE_EXPIRATION_MILLIS;
    RunningAverageRssiFilter.setSampleExpirationMilliseconds(expirationMillis);
    RangedBeacon.setSampleExpirationMilliseconds(expirationMillis);
    this.startMonitoring();
    this.logManager.d("tech.galvero.sdk.ZaptSDK", "Initialized successfully Zapt SDK");
  }

}
