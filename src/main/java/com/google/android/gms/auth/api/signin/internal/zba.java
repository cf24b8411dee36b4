/*
 * Handles incoming binder transactions for sign-in callbacks. zaa completes the task held in
 * zbbd's zba field when it receives code 1, and zba reads a Status from the parcel for codes 101
 * to 103. For codes 102 and 103, it casts this to zbh and hands the status to setResult on that
 * zbh's zbi owner. Which of the two codes a given zbh accepts depends on its $r8$classId. Any
 * other code returns false and is left unhandled.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbbd;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class zba extends zab {
    @Override
    public boolean zaa(int n, Parcel parcel, Parcel parcel2) {
        if (n == 1) {
            // Passes null as the success value: a successful status completes the task with null,
            // and a failed one completes it with an ApiException.
            TaskUtil.setResultOrApiException((Status)zac.zaa(parcel, Status.CREATOR), null, ((zbbd)this).zba);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean zba(int n, Parcel parcel, Parcel parcel2) {
        switch (n) {
            default: {
                return false;
            }
            case 101: {
                GoogleSignInAccount account = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.zba(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                // Both values are read from the parcel before the throw, so code 101 never returns
                // normally here.
                throw new UnsupportedOperationException();
            }
            case 102: {
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                zbh callbacks = (zbh) this;
                // Only the callback variant 0 handles this transaction
                switch (callbacks.$r8$classId) {
                    case 0:
                        ((zbi) callbacks.zba).setResult(status);
                        // Writes the no-exception reply header before returning true to mark the
                        // transaction as handled.
                        parcel2.writeNoException();
                        return true;
                    default:
                        // A zbh built with variant 1 rejects code 102; zbi creates variant 0 only
                        // alongside transaction 102, so the pair stays matched.
                        throw new UnsupportedOperationException();
                }
            }
            case 103: {
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.zba(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.zbb(parcel);
                zbh callbacks = (zbh) this;
                // Only the callback variant 1 handles this transaction
                switch (callbacks.$r8$classId) {
                    case 1:
                        ((zbi) callbacks.zba).setResult(status);
                        parcel2.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }
    }

    public zba(String descriptor, int n) {
        super(descriptor, n);
    }
}
