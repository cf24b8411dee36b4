/*
 * Holds one screen state as a status, an optional data object and an optional status code. The
 * static success, error and loading helpers fill only the fields suited to each status and leave
 * the rest null. Equality and hashing cover all three fields.
 */
package br.com.garrora.customer.features.marketplace.store;

import br.com.garrora.customer.Status;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public static final Companion Companion = new Companion();
    private final Object data;
    private final Status status;
    private final Integer statusCode;

    public ViewState(Status status, Object data, Integer statusCode) {
        this.status = status;
        this.data = data;
        this.statusCode = statusCode;
    }

    /**
     * Status is compared with ==, while data and code go through a null-aware equals, so two
     * results of loading() compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ViewState) {
            ViewState viewState = (ViewState) obj;
            if (this.status == viewState.status && Intrinsics.areEqual(this.data, viewState.data) && Intrinsics.areEqual(this.statusCode, viewState.statusCode)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static ViewState success(Object data) {
        return new ViewState(Status.SUCCESS, data, null);
    }

    public static ViewState error(Integer statusCode) {
        return new ViewState(Status.ERROR, null, statusCode);
    }

    public static ViewState loading() {
        return new ViewState(Status.LOADING, null, null);
    }

    public final Object getData() {
        return this.data;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final int hashCode() {
        // Combines the fields as (status*31 + data)*31 + code, each null counting as 0; a null
        // status throws here. With hashes 5, 0 and 0 the result is 5*31*31 = 4805.
        int result = (this.status.hashCode() * 31);
        Object data = this.data;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }
        result = (result + dataHash) * 31;
        Integer statusCode = this.statusCode;
        int statusCodeHash = 0;
        if (statusCode != null) {
            statusCodeHash = statusCode.hashCode();
        }
        return result + statusCodeHash;
    }

    public final String toString() {
        return "ViewState(status=" + this.status + ", data=" + this.data + ", statusCode=" + this.statusCode + ")";
    }

    public static final class Companion {
    }
}
