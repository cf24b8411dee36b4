// Stand-in for the Insider SDK's entry point (com.useinsider.insider.Insider), which no registry here
// serves: only the members the app calls. It keeps the partner name, the splash activity, the logged-in
// user's identifiers and the exceptions it is handed, and sends nothing anywhere.
package com.useinsider.insider;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public final class Insider {
    public static final Insider Instance = new Insider();

    public final InsiderCore insiderCore = new InsiderCore();
    private final InsiderUser currentUser = new InsiderUser();
    private String partnerName;
    private Class<?> splashActivity;

    private Insider() {
    }

    public void init(Application application, String partnerName) {
        this.partnerName = partnerName;
    }

    public void setSplashActivity(Class<?> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    /** The real SDK shows its own push; the stand-in shows nothing. */
    public void handleFCMNotification(Context context, RemoteMessage message) {
    }

    public void putException(Exception exception) {
        insiderCore.a(exception);
    }

    public String getPartnerName() {
        return partnerName;
    }

    public Class<?> getSplashActivity() {
        return splashActivity;
    }

    public List<Throwable> getExceptions() {
        return new ArrayList<>(insiderCore.exceptions);
    }

    private final List<String> taggedEvents = new ArrayList<>();

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }

    synchronized void tagged(String name) {
        taggedEvents.add(name);
    }

    /** The names of the events built so far. */
    public synchronized List<String> getTaggedEvents() {
        return new ArrayList<>(taggedEvents);
    }
}
