/*
 * Shows an alert when Bluetooth is switched off, with caller-supplied or default Portuguese title
 * and message, and a different fixed alert when the Bluetooth check itself throws.
 */
package tech.galvero.sdk.location;

import android.app.AlertDialog;
import android.content.Context;

import org.altbeacon.beacon.BeaconManager;

public final class BluetoothAlertHelper {
    public Context context;

    public void showBluetoothAlert(Context context, String title, String message){

        // A null context argument falls back to the field, but the BeaconManager below is always
        // taken from the field, so the field must be set either way.
        if(context == null){
            context = this.context;
        }
        try {
            BeaconManager beaconManager = BeaconManager.getInstanceForApplication(this.context);
            // Nothing is shown when Bluetooth is on.
            if(!beaconManager.checkAvailability()){
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(context);
                title =  title !=null ? title : "Bluetooth não está ativado";
                builder.setTitle(title);
                message =  message !=null ? message : "Habilite o bluetooth para ter a melhor experiência";
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
            }
        }catch (RuntimeException e){
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(context);
            builder.setTitle("Bluetooth não está disponível");
            builder.setMessage("Sem bluetooth não é possível habilitar a localização indoor.");
            builder.setPositiveButton(android.R.string.ok, null);
            builder.show();
        }

    }
}
