/*
 * Forwards a tag and message to the FS log call of the matching level, but only when options
 * reports debug mode; otherwise every call does nothing. A null message is logged as the string
 * null.
 */
package tech.galvero.sdk.location;

import androidx.annotation.Keep;

import com.fullstory.FS;

public class LogManager
{
    /**
     * Must be assigned before any logging call, since the constructor leaves it null and every
     * method reads getDebug from it.
     */
    public ZaptSDKOptions options;

    public LogManager() {
    }

    @Keep
    public void e(String tag, String message) {
        if(options.getDebug()) {
            FS.log_e(tag,message == null ? "null" : message);
        }
    }

    @Keep
    public void e(String tag, String message, Throwable ex) {
        if(options.getDebug()) {
            FS.log_e(tag,message == null ? "null" : message, ex);
        }
    }

    @Keep
    public void d(String tag, String message) {
        if(options.getDebug()) {
            FS.log_d(tag,message == null ? "null" : message);
        }
    }

    @Keep
    public void i(String tag, String message) {
        if(options.getDebug()) {
            FS.log_i(tag,message == null ? "null" : message);
        }
    }

    @Keep
    public void v(String tag, String message) {
        if(options.getDebug()) {
            FS.log_v(tag,message == null ? "null" : message);
        }
    }

    @Keep
    public void w(String tag, String message) {
        if(options.getDebug()) {
            FS.log_w(tag,message == null ? "null" : message);
        }
    }
}
