/*
 * Holds one beacon sighting as nullable boxed fields filled through setters, and turns it into a
 * JSONObject for reporting. When no averaged signal strength has been set, the raw reading stands
 * in for it.
 */
package tech.galvero.sdk.location.beacon;

import androidx.annotation.Keep;

import com.fullstory.FS;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class Beacon {
    private Double distance;
    private Integer minor;
    private Integer major;
    private String uuid;
    private String name;

    private String macAddress;
    private Integer txPower;
    private Integer rssi;
    private Double avgRssi;


    /**
     * Returns the averaged strength when set, otherwise the raw reading widened to double,
     * otherwise null; for example rssi -70 with no average gives -70.0.
     */
    public Double getAvgRssi() {
        if (this.avgRssi != null) {
            return this.avgRssi;
        } else if (this.rssi != null) {
            return this.rssi.doubleValue();
        }
        return null;
    }
    public Double getDistance() {
        return distance;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }

    public String getName() {
        return name;
    }

    public Integer getRssi() {
        return rssi;
    }

    public Integer getTxPower() {
        return txPower;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvgRssi(Double avgRssi) {
        this.avgRssi = avgRssi;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }

    public void setTxPower(Integer txPower) {
        this.txPower = txPower;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The "rssi" key takes the averaged value and "accuracy" takes the distance; org.json drops a
     * key whose value is null, so unset fields are left out rather than written as null.
     */
    public JSONObject toJSON() {
        JSONObject result = new JSONObject();
        try {
            result.put("uuid", this.getUuid());
            result.put("major", this.getMajor());
            result.put("minor", this.getMinor());
            result.put("rssi", this.getAvgRssi());
            result.put("accuracy", this.getDistance());
            result.put("tx", this.getTxPower());
        } catch (JSONException e) {
            // A NaN or infinite Double makes put throw, which lands here; the error is logged and
            // the keys written so far are still returned.
            FS.log_e("tech.galvero.sdk.Beacon", "Error when tried to generate beacon JSON", e);
        }

        return result;
    }
}
