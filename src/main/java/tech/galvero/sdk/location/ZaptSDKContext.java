/*
 * Holds the process-wide SDK services: options, a log manager, the HTTP service and user info.
 * Building it wires the same log manager and options into the static fields of HttpService and
 * ZaptUserInfo so all share one configuration, and the log manager and options setters keep those
 * static copies in step.
 */
package tech.galvero.sdk.location;

import android.content.Context;

import androidx.annotation.Keep;
import com.android.volley.toolbox.Volley;

@Keep
public class ZaptSDKContext {

  private static ZaptSDKContext INSTANCE;

  private HttpService httpService;

  private LogManager logManager;

  private ZaptSDKOptions options;

  private ZaptUserInfo userInfo;


  private Context context;

  /**
   * Order matters: ZaptUserInfo must get the log manager before getInstance, because recovering
   * saved user info logs through it.
   */
  public ZaptSDKContext(Context context) {
      this.context = context;
      this.options = ZaptSDKOptions.getInstance();
      LogManager manager = new LogManager();
      manager.options = this.options;
      this.logManager = manager;
      HttpService.logManager = this.logManager;
      HttpService.options = this.options;
      // The HTTP service is shared and created once with its own request queue
      if (HttpService.instance == null) {
          HttpService service = new HttpService();
          service.requestQueue = Volley.newRequestQueue(context);
          HttpService.instance = service;
      }
      this.httpService = HttpService.instance;
      ZaptUserInfo.setLogManager(this.logManager);
      this.userInfo = ZaptUserInfo.getInstance(context);
  }

  public static ZaptSDKContext getInstance(Context context) {
    // Lazily built and not synchronized; the context of the first call is kept and later arguments
    // are ignored.
    if(INSTANCE == null){
      INSTANCE = new ZaptSDKContext(context);
    }
    return INSTANCE;
  }

  public HttpService getHttpService() {
  return httpService;
  }

  public LogManager getLogManager() {
  return logManager;
  }

  public ZaptSDKOptions getOptions() {
  return options;
  }

  public ZaptUserInfo getUserInfo(){
    return userInfo;
  }


  /**
   * Replaces only this context's reference; HttpService.instance keeps its old value.
   */
  public void setHttpService(HttpService httpService) {
  this.httpService = httpService;
  }

  public void setLogManager(LogManager logManager) {
    this.logManager = logManager;
    HttpService.logManager = logManager;
    ZaptUserInfo.setLogManager(this.logManager);
  }

  /**
   * The new options reach the log manager and HttpService, but ZaptSDKOptions.getInstance still
   * returns its own singleton.
   */
  public void setOptions(ZaptSDKOptions options) {
    this.options = options;
    this.logManager.options = options;
    HttpService.options = options;
  }

  public void setUserInfo(ZaptUserInfo userInfo) {
    this.userInfo = userInfo;
  }
}
