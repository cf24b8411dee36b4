/*
 * Reacts to region entry by starting ranging of a fixed beacon region. On entry into a region
 * whose first identifier is that fixed UUID, it makes sure the shared BeaconRangingConfig exists,
 * taking its log manager and options from ZaptSDKContext, then registers the shared
 * BeaconSyncRangeNotifier and starts ranging through the application BeaconManager. Entries into
 * other regions are only logged.
 */
package tech.galvero.sdk.location;

import android.content.Context;
import android.os.RemoteException;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public final class BeaconSyncMonitoringNotifier {

  public static BeaconSyncMonitoringNotifier instance = null;
  public HttpService httpService;
  public Context context;
  public LogManager logManager;
  public ZaptUserInfo userInfo;



  @Override
  public boolean equals(Object other){
    if(other instanceof BeaconSyncMonitoringNotifier) {
      return true;
    }
    return false;
  }


  public void didEnterRegion(Region region) {
    String msg = "Entered in a region of beacons: " + region;
    logManager.d("tech.galvero.sdk.BeaconSyncMonitoringNotifier", msg);

    // Checks for a null first identifier before calling toString on it; a region with a null or
    // different first identifier gets only the log line above.
    if((region.getIdentifier(0) != null) && region.getIdentifier(0).toString().equals("0428c59e-25b7-4e9d-b3cd-d126a46e6e9d") ){
      logManager.d("tech.galvero.sdk.BeaconSyncMonitoringNotifier", "Entered in a region of beacons from Zapt. Start ranging now!");
      // Lazily creates the shared ranging config; an existing one is reused as is, with the
      // context it already holds.
      if(BeaconRangingConfig.instance == null){
        BeaconRangingConfig created = new BeaconRangingConfig();
        created.context = this.context;
        created.logManager = ZaptSDKContext.getInstance(this.context).getLogManager();
        created.options = ZaptSDKContext.getInstance(this.context).getOptions();
        BeaconRangingConfig.instance = created;
      }
      BeaconRangingConfig rangingConfig = BeaconRangingConfig.instance;
      Context rangingContext = (Context) rangingConfig.context;
      LogManager rangingLogManager = (LogManager) rangingConfig.logManager;
      rangingLogManager.d("tech.galvero.sdk", "starting looking for tags BLE (ranging)");
      // The BeaconManager comes from the config's context, which may differ from this notifier's
      // context when the config already existed.
      BeaconManager beaconManager = BeaconManager.getInstanceForApplication(rangingContext);
      Region zaptRegion = new Region(Identifier.parse("0428c59e-25b7-4e9d-b3cd-d126a46e6e9d"));
      BeaconSyncRangeNotifier rangeNotifier = BeaconSyncRangeNotifier.getInstance(rangingContext);
      rangingLogManager.d("tech.galvero.sdk", "set range notifier");
      // Only start ranging when the Zapt region is not ranged yet
      if(!beaconManager.getRangedRegions().contains(zaptRegion)){
        // Adding the notifier only inside this check keeps it from being registered again on
        // repeated entries.
        beaconManager.addRangeNotifier(rangeNotifier);
        try {
          beaconManager.startRangingBeaconsInRegion(zaptRegion);
          rangingLogManager.d("tech.galvero.sdk", "started ranging beacons in region");
        } catch (RemoteException e) {
          e.printStackTrace();
          rangingLogManager.e("tech.galvero.sdk", "Error ranging region", e);
        }
      }
    }
  }




}
