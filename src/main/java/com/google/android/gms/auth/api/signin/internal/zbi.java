/*
 * Describes a pending call to the sign-in service, and $r8$classId chooses between two variants.
 * Variant 0 sends transaction 102 and variant 1 sends transaction 103. doExecute writes a zbh
 * callback binder of the same variant, then the client's zba value, and the reply comes back
 * through zba.zba to this object's setResult. On failure, the Status itself is the result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabv;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.base.zaa;

public final class zbi extends zbl {
    public final int $r8$classId;

    public zbi(zabv googleApiClient, int classId) {
        super(googleApiClient);
        // Set once here, this fixes both the transaction code and the callback variant that
        // doExecute uses.
        $r8$classId = classId;
        Api api = Auth.GOOGLE_SIGN_IN_API;
        if (googleApiClient == null) {
            throw new NullPointerException("GoogleApiClient must not be null");
        }
        Preconditions.checkNotNull(api, "Api must not be null");
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status implements Result, so a failure status can serve directly as the failed result.
        return status;
    }

    @Override
    public final void doExecute(GmsClient gmsClient) throws RemoteException {
        switch ($r8$classId) {
            case 0: {
                zbe signInClient = (zbe) gmsClient;
                zaa service = (zbs) signInClient.getService();
                // Variant 0 matches transaction 102 in zba.zba, which routes the returned status
                // back to this object.
                zbh callbacks = new zbh(0, this);
                Parcel parcel = service.zba();
                int i = com.google.android.gms.internal.auth_api.zbc.$r8$clinit;
                parcel.writeStrongBinder(callbacks);
                com.google.android.gms.internal.auth_api.zbc.zbc(parcel, signInClient.zba);
                // Any RemoteException from sending propagates out of doExecute.
                service.zbb(parcel, 102);
                return;
            }
            // Every classId other than 0 comes here, so for example 1 or 5 both use callback
            // variant 1 and transaction 103.
            default: {
                zbe signInClient2 = (zbe) gmsClient;
                zaa service2 = (zbs) signInClient2.getService();
                zbh callbacks2 = new zbh(1, this);
                Parcel parcel2 = service2.zba();
                int i2 = com.google.android.gms.internal.auth_api.zbc.$r8$clinit;
                parcel2.writeStrongBinder(callbacks2);
                com.google.android.gms.internal.auth_api.zbc.zbc(parcel2, signInClient2.zba);
                service2.zbb(parcel2, 103);
                return;
            }
        }
    }
}
