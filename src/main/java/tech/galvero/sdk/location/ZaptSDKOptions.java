/*
 * Holds the SDK's tunable settings with defaults: beacon scan timing, sync and HTTP values, debug
 * and enabled switches, and the foreground-service notification. One shared instance comes from
 * getInstance, which ZaptSDKContext uses, though the public constructor also allows separate
 * objects. Most members are plain accessors; getSyncInterval derives a value when none was set.
 */
package tech.galvero.sdk.location;

import android.app.Notification;

import androidx.annotation.Keep;

@Keep
public class ZaptSDKOptions {

  private static ZaptSDKOptions INSTANCE;


  /**
   * Non-null only after enableMonitoringUsingForegroundService or the direct setters.
   */
  private Notification foregroundNotification;
  private Integer foregroundNotificationId;


  /**
   * Null means unset, so getSyncInterval derives a value; since setSyncInterval takes an int, once
   * set it cannot return to null.
   */
  private Integer syncInterval = null;
  private int syncIntervalInBackground = -1;
  private int bufferSize = 60;
  private Boolean enabled = true;
  private Boolean debug = false;
  private int httpTimeout = 900;
  private int httpRetries = 3;

  /**
   * Scan periods start from ScanDefaults; BeaconSetup passes each to the BeaconManager setter of
   * the same name.
   */
  private long backgroundScanPeriod = ScanDefaults.BACKGROUND_SCAN_PERIOD;
  private long backgroundBetweenScanPeriod = ScanDefaults.BACKGROUND_BETWEEN_SCAN_PERIOD;
  private long foregroundScanPeriod = ScanDefaults.FOREGROUND_SCAN_PERIOD;
  private long foregroundBetweenScanPeriod = ScanDefaults.FOREGROUND_BETWEEN_SCAN_PERIOD;
  /**
   * BeaconSetup passes this to BeaconManager.setRegionExitPeriod, which takes milliseconds, so the
   * default is 20 seconds.
   */
  private long exitPeriod = 20000L;

  private   Boolean foregroundServiceEnabled = false;

  private  Boolean disableSyncing = false;
  private  Boolean disableSyncingForPositioning = false;
  private  Boolean disableSyncingForAnalytics = false;

  public ZaptSDKOptions() {
  }

  public static ZaptSDKOptions getInstance(){
    // Lazy and not synchronized; the first call creates the shared instance.
    if(INSTANCE == null){
      INSTANCE = new ZaptSDKOptions();
    }
    return INSTANCE;
  }

  /**
   * Clears the notification and its id together with the flag, so a disabled foreground service
   * leaves no stale notification behind.
   */
  public void disableMonitoringUsingForegroundService(){
    this.foregroundServiceEnabled = false;
    this.foregroundNotification = null;
    this.foregroundNotificationId = null;
  }
  /**
   * Sets flag, notification and id together; the int id is boxed into the Integer field.
   */
  public void enableMonitoringUsingForegroundService(Notification foregroundNotification, int foregroundNotificationId){
    this.foregroundServiceEnabled = true;
    this.foregroundNotification = foregroundNotification;
    this.foregroundNotificationId = foregroundNotificationId;
  }

  public long getBackgroundBetweenScanPeriod() {
    return backgroundBetweenScanPeriod;
  }

  public long getBackgroundScanPeriod() {
    return backgroundScanPeriod;
  }

  public int getBufferSize() {
    return bufferSize;
  }

  public Boolean getDebug() {
    return debug;
  }

    public Boolean getDisableSyncing() {
        return disableSyncing;
    }

    public Boolean getDisableSyncingForAnalytics() {
        return disableSyncingForAnalytics;
    }

    public Boolean getDisableSyncingForPositioning() {
        return disableSyncingForPositioning;
    }

    public Boolean getEnabled() {
    return enabled;
  }
  public long getExitPeriod() {
    return exitPeriod;
  }

  public long getForegroundBetweenScanPeriod() {
    return foregroundBetweenScanPeriod;
  }

  public Notification getForegroundNotification() {
    return foregroundNotification;
  }

  public Integer getForegroundNotificationId() {
    return foregroundNotificationId;
  }

  public long getForegroundScanPeriod() {
    return foregroundScanPeriod;
  }




  public int getHttpRetries() {
    return httpRetries;
  }

  public int getHttpTimeout() {
    return httpTimeout;
  }

  /**
   * An explicit value always wins. Otherwise 15 * 60 = 900 while positioning sync is on, 90 * 5 *
   * 60 = 27000 when only analytics sync is on, and Integer.MAX_VALUE when both are off.
   * disableSyncing is not consulted, and both flags must be non-null because ! unboxes them.
   */
  public int getSyncInterval() {
    if(this.syncInterval != null){
      return this.syncInterval;
    }
    if(!getDisableSyncingForPositioning()){
      return 15 * 60;
    }
    if(!getDisableSyncingForAnalytics()){
      return 90 * 5 * 60;
    }
    return Integer.MAX_VALUE;
  }

  public int getSyncIntervalInBackground() {
    return syncIntervalInBackground;
  }

  /**
   * Boolean.TRUE.equals turns a null flag into false instead of throwing on unboxing.
   */
  public Boolean isForegroundServiceEnabled() {
    return Boolean.TRUE.equals(this.foregroundServiceEnabled);
  }







  public void setBackgroundBetweenScanPeriod(long backgroundBetweenScanPeriod) {
    this.backgroundBetweenScanPeriod = backgroundBetweenScanPeriod;
  }

  public void setBackgroundScanPeriod(long backgroundScanPeriod) {
    this.backgroundScanPeriod = backgroundScanPeriod;
  }

    public void setBufferSize(int bufferSize) {
    this.bufferSize = bufferSize;
  }

  public void setDebug(Boolean debug) {
    this.debug = debug;
  }
    public void setDisableSyncing(Boolean disableSyncing) {
        this.disableSyncing = disableSyncing;
    }

    public void setDisableSyncingForAnalytics(Boolean disableSyncingForAnalytics) {
        this.disableSyncingForAnalytics = disableSyncingForAnalytics;
    }

    @Keep
    public void setDisableSyncingForPositioning(Boolean disableSyncingForPositioning) {
        this.disableSyncingForPositioning = disableSyncingForPositioning;
    }

    public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }
  public void setExitPeriod(long exitPeriod) {
    this.exitPeriod = exitPeriod;
  }

    public void setForegroundBetweenScanPeriod(long foregroundBetweenScanPeriod) {
        this.foregroundBetweenScanPeriod = foregroundBetweenScanPeriod;
    }

  public void setForegroundNotification(Notification foregroundNotification) {
    this.foregroundNotification = foregroundNotification;
  }

  public void setForegroundNotificationId(Integer foregroundNotificationId) {
    this.foregroundNotificationId = foregroundNotificationId;
  }

  public void setForegroundScanPeriod(long foregroundScanPeriod) {
    this.foregroundScanPeriod = foregroundScanPeriod;
  }

  public void setHttpRetries(int httpRetries) {
    this.httpRetries = httpRetries;
  }

  public void setHttpTimeout(int httpTimeout) {
    this.httpTimeout = httpTimeout;
  }

  /**
   * Setting any value, zero included, stops the derivation in getSyncInterval.
   */
  public void setSyncInterval(int syncInterval) {
    this.syncInterval = syncInterval;
  }

  public void setSyncIntervalInBackground(int syncIntervalInBackground) {
    this.syncIntervalInBackground = syncIntervalInBackground;
  }



}
