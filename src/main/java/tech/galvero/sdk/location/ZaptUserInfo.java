/*
 * Keeps user identity data: user id, device id, visitable id, user name and a string map of
 * categories. getInstance restores it from SharedPreferences when a saved JSON copy parses,
 * otherwise builds a fresh one from ANDROID_ID and device build data; commit writes it back and
 * clear wipes the store. The static log manager must be set through setLogManager before
 * getInstance, recover, commit or a failed category parse, since each logs through it.
 */
package tech.galvero.sdk.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@Keep
public class ZaptUserInfo{
  private static ZaptUserInfo INSTANCE;
  private static LogManager logManager;
  private static final String ZAPT_USER_INFO_KEY = "ZAPT_USER_INFO_KEY";
  private String userId;
  private String deviceId;
  private String visitableId;
  private String userName;
  private Map<String, String> categories;

  private Context context;
  /**
   * userId and deviceId are null at this point, so the getters compute and store their defaults.
   */
  public ZaptUserInfo(Context context){
    this.context = context;
    this.userId = getUserId();
    this.deviceId = getDeviceId();
    this.categories = new HashMap<>();
  }

  /**
   * Builds a default instance first, then overwrites it: a missing userId, deviceId or visitableId
   * makes the whole parse return null, while a missing userName or categories object leaves the
   * defaults in place.
   */
  public static ZaptUserInfo fromJSON(String json, Context context){
    try {
      JSONObject userInfoJSON = new JSONObject(new JSONTokener(json));
      ZaptUserInfo userInfo = new ZaptUserInfo(context);
      userInfo.userId = userInfoJSON.getString("userId");
      userInfo.deviceId = userInfoJSON.getString("deviceId");
      userInfo.visitableId = userInfoJSON.getString("visitableId");
      try {
        userInfo.userName = userInfoJSON.getString("userName");
      }catch (JSONException jsonException){
      }
      try {
        JSONObject _categories = userInfoJSON.getJSONObject("categories");
        if(_categories != null){
          Iterator<String> keys = _categories.keys();
          if(keys != null){
            while (keys.hasNext()){
              String key = keys.next();
              userInfo.categories.put(key, _categories.getString(key));
            }
          }
        }
      }catch (JSONException jsonException){
        logManager.d("tech.galvero.sdk.location.ZaptUserInfo", "Could not get user categories");
      }
      return userInfo;
    } catch (JSONException jsonException) {
      return null;
    }
  }

  /**
   * Lazy and not synchronized, keeping the first call's context; the fresh fallback is not saved
   * until commit is called.
   */
  public static ZaptUserInfo getInstance(Context context){
    if(INSTANCE == null){
      INSTANCE = ZaptUserInfo.recover(context, logManager);
        if(INSTANCE == null){
            INSTANCE = new ZaptUserInfo(context);
        }
    }
    return INSTANCE;
  }

  private String getManufacturer(){
    return Build.MANUFACTURER;
  }
  private String getModel(){
    return Build.MODEL;
  }

  private String getOSVersion(){
    return Build.VERSION.RELEASE;
  }
  public static ZaptUserInfo recover(Context context, LogManager logManager){
    logManager.d("tech.galvero.sdk.location.ZaptUserInfo", "Recovering user locally");
    // The preferences file name and key must match those used by commit and clear.
    SharedPreferences prefs = context.getSharedPreferences("ZAPT_SDK_PREFERENCES", Context.MODE_PRIVATE);
    String userInfoJSON = prefs.getString(ZAPT_USER_INFO_KEY, null);
    ZaptUserInfo userInfo = null;
    if(userInfoJSON != null) {
      userInfo = ZaptUserInfo.fromJSON(userInfoJSON, context);
      logManager.d("tech.galvero.sdk.location.ZaptUserInfo", "Recovered user locally");
    }
    return userInfo;
  }

  public static void setLogManager(LogManager _logManager) {
    logManager = _logManager;
  }

  /**
   * Wipes every key in the SDK preferences file, not only the user entry, and writes
   * synchronously; in memory only categories and user name reset, so the ids are kept.
   */
  public void clear() {
    SharedPreferences prefs = context.getSharedPreferences("ZAPT_SDK_PREFERENCES", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.clear();
    editor.commit();
    this.setCategories(new HashMap<>());
    this.setUserName(null);
  }

  /**
   * apply updates the in-memory preferences at once and writes to disk asynchronously, unlike the
   * synchronous commit used by clear.
   */
  public void commit() {
    SharedPreferences prefs = context.getSharedPreferences("ZAPT_SDK_PREFERENCES", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    logManager.d("tech.galvero.sdk.location.ZaptUserInfo", "Saving user locally");
    editor.putString(ZAPT_USER_INFO_KEY, this.toJSON());
    editor.apply();
    logManager.d("tech.galvero.sdk.location.ZaptUserInfo", "Saved user locally");
  }

  @Deprecated
  public Map<String, String> getCategories() {
    return categories;
  }

  @Keep
  public Map<String, String> getData() {
    return categories;
  }

  public String getDeviceId(){
    // Built once, e.g. manufacturer "Maker", model "X1" and release "14" give
    // "Maker_X1_Android_14".
    if(this.deviceId == null){
      //get as manufacturer + model + platform + os version
      this.deviceId = getManufacturer()+"_"+getModel()+"_"+ANDROID_PLATFORM+"_"+getOSVersion();
    }
    return deviceId;
  }

  public String getUserId(){
    // Defaults to the device's Settings.Secure ANDROID_ID.
    if(this.userId == null){
      this.userId = getUuid(context);
    }
    return this.userId;
  }

  public String getUserName() {
      return userName;
  }

  public String getUuid(Context context) {
      return Settings.Secure.getString(context.getContentResolver(),
              Settings.Secure.ANDROID_ID);
  }

  @Keep
  public String getVisitableId() {
    return visitableId;
  }

  public void setCategories(Map<String, String> categories) {
    this.categories = categories;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @Keep
  public void setVisitableId(String visitableId) {
    this.visitableId = visitableId;
  }

  /**
   * org.json put with a null value leaves the key out, so unset fields are absent; on a
   * JSONException the string "null" is returned instead of JSON.
   */
  public String toJSON(){
    try {
      JSONObject userInfoJSON = new JSONObject();
      userInfoJSON.put("userId", this.userId);
      userInfoJSON.put("deviceId", this.deviceId);
      userInfoJSON.put("visitableId", this.visitableId);
      try{
        userInfoJSON.put("userName", this.userName);
      }catch (JSONException jsonException){
      }
      if(this.categories != null) {
        userInfoJSON.put("categories", new JSONObject(this.categories));
      }
      return userInfoJSON.toString();
    } catch (JSONException e) {
      return "null";
    }
  }


  /**
   * A compile-time constant, so it is already set when the constructor runs even though it is
   * declared last.
   */
  private static final String ANDROID_PLATFORM = "Android";
}
