/*
 * Immutable snapshot of a screen's state: a Status, an untyped payload and an optional Error. The
 * static factories fix the status and leave the field that does not apply null, so SUCCESS carries
 * only data and ERROR only an error. INITIAL is reachable only through the constructor.
 */
package br.com.garrora.customer.designsystem.viewstate;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final Status status;
    public final Object data;
    public final Error error;

    public ViewState(Status status, Object data, Error error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    /**
     * Both data and error stay null, so any two loading states are equal.
     */
    public static ViewState loading() {
        return new ViewState(Status.LOADING, null, null);
    }

    public static ViewState success(Object data) {
        return new ViewState(Status.SUCCESS, data, null);
    }

    public static ViewState error(Error error) {
        return new ViewState(Status.ERROR, null, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        Status status = this.status;
        Status otherStatus = viewState.status;
        // Enum constants are singletons, so reference comparison is enough for status.
        if (status != otherStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, viewState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, viewState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status is dereferenced without a null check, so a ViewState built with a null status
        // throws NullPointerException here.
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Error error = this.error;
        return hashCode2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ViewState(status=" + this.status + ", data=" + this.data + ", error=" + this.error + ")";
    }
}
