/*
 * Immutable value made of an on/off flag and a message, compared by both fields. The no-argument
 * constructor always yields an inactive response with an empty message.
 */
package br.com.garrora.customer.tapume;

import kotlin.jvm.internal.Intrinsics;

public final class TapumeResponse {
    public final boolean isActive;
    public final String message;

    public TapumeResponse() {
        this.isActive = false;
        this.message = "";
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TapumeResponse)) {
            return false;
        }
        TapumeResponse tapumeResponse = (TapumeResponse) object;
        if (this.isActive != tapumeResponse.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, tapumeResponse.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.isActive ? 1 : 0;
        // Weights the flag by 31 and adds the message hash. An active response gives
        // message.hashCode() + 31 and an inactive one gives message.hashCode() alone, so equal
        // objects hash alike.
        return this.message.hashCode() + ((i == 0 ? 0 : 1) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TapumeResponse(isActive=");
        sb.append(this.isActive);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
