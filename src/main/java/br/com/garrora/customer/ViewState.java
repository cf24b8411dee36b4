package br.com.garrora.customer;

import io.grpc.Deadline$1;

public final class ViewState {
    public final Status status;
    public final Object data;
    public final Integer statusCode;

    /**
     * status must be non-null for hashCode to work. data and statusCode may be null and then hash
     * as 0.
     */
    public ViewState(Status status, Object data, Integer statusCode) {
        super();
        this.status = status;
        this.data = data;
        this.statusCode = statusCode;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ViewState)) {
                return false;
            } else {
                ViewState state = (ViewState)other;
                if (this.status != state.status) {
                    return false;
                } else if (!Deadline$1.areEqual(this.data, state.data)) {
                    return false;
                } else if (!Deadline$1.areEqual(this.statusCode, state.statusCode)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        // Example: ViewState(INITIAL, null, null) hashes to INITIAL.hashCode() * 961, since both
        // null parts add 0. The enum hash is identity-based, so it varies between runs.
        int result = this.status.hashCode() * 31;
        Object data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        Integer statusCode = this.statusCode;
        return result + (statusCode != null ? statusCode.hashCode() : 0);
    }

    public String toString() {
        return "ViewState(status=" + this.status + ", data=" + this.data + ", statusCode=" + this.statusCode + ')';
    }
}
