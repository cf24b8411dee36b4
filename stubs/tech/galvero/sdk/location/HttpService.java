package tech.galvero.sdk.location;

import com.android.volley.RequestQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in: the indoor-map SDK's HTTP service is not in the tree and its backend can't be had; it
 * keeps the shared settings the SDK sets on it and logs each request instead of sending it.
 */
public class HttpService {
    public static HttpService instance;
    public static LogManager logManager;
    public static ZaptSDKOptions options;
    public RequestQueue requestQueue;

    public void post(String url, JSONArray body, JSONObject headers) {
        if (logManager != null) {
            logManager.d("tech.galvero.sdk.HTTPService", "Not sent: " + url);
        }
    }

    public void sendRequest(String url, JSONArray buffer, JSONObject measurement) {
        post(url, buffer, measurement);
    }
}
