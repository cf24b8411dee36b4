package tech.galvero.sdk.location;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.Set;

import tech.galvero.sdk.location.beacon.BeaconListener;

/**
 * Stand-in for the indoor-map SDK's entry point (the bundled src/main/java copy needs SDK classes
 * the tree lacks and another beacon library version): it keeps the visitable id and the beacon
 * listeners and builds the map link; no beacon scanning and no SDK requests.
 */
public class ZaptSDK {
    private static ZaptSDK INSTANCE;

    private final Context context;
    private final Set<BeaconListener> beaconListeners = new HashSet<>();
    private String visitableId;
    private Boolean initialized = false;

    public ZaptSDK(Context context) {
        this.context = context;
    }

    public static ZaptSDK getInstance(Context applicationContext) {
        if (INSTANCE == null) {
            INSTANCE = new ZaptSDK(applicationContext);
        }
        return INSTANCE;
    }

    public void initialize(String visitableId) {
        this.visitableId = visitableId;
        this.initialized = true;
    }

    public String getMapLink() {
        if (visitableId == null) {
            throw new IllegalStateException("Method initialize must me called before");
        }
        return "https://app.indoormaps.example/#/map?placeId=" + visitableId;
    }

    public String getVisitableId() {
        return visitableId;
    }

    public Boolean isInitialized() {
        return initialized;
    }

    public void addBeaconListener(BeaconListener beaconListener) {
        if (beaconListener != null) {
            beaconListeners.add(beaconListener);
        }
    }

    public Set<BeaconListener> getBeaconListeners() {
        return beaconListeners;
    }

    public void removeBeaconListeners() {
        beaconListeners.clear();
    }

    public void setWebViewClient(WebView webView) {
    }

    public void stop() {
        initialized = false;
    }
}
