/*
 * zbh runs sign-out for Google sign-in. It first calls zbd on the zbn instance for the given
 * context, then inspects the GoogleApiClient.zaa set, and it reports sign-out to GoogleApiManager
 * only when that set has no clients.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

import java.util.Iterator;
import java.util.Set;

public abstract class zbm {
    public static final Logger zba = new Logger("GoogleSignInCommon", new String[0]);

    public static void zbh(Context context) {
        zbn.zbc(context).zbd();
        Set clients = GoogleApiClient.zaa;
        synchronized (clients) {
        }
        Iterator iterator = clients.iterator();
        // Registered clients are not supported here
        if (iterator.hasNext()) {
            ((GoogleApiClient) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        GoogleApiManager.reportSignOut();
    }
}
