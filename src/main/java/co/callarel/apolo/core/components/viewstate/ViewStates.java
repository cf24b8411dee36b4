package co.callarel.apolo.core.components.viewstate;

import java.util.Objects;

/**
 * Status must be non-null, because hashCode dereferences it even though equals accepts null.
 */
public final class ViewStates {
    public final Status status;
    public final Object data;
    public final ErrorMessage error;

    public ViewStates(Status status, Object data, ErrorMessage error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewStates)) return false;
        ViewStates that = (ViewStates) o;
        // Enum constants are singletons, so == is enough for status.
        return status == that.status &&
                Objects.equals(data, that.data) &&
                Objects.equals(error, that.error);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when status is null.
        int result = status.hashCode() * 31;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ViewStates(" +
                "status=" + status +
                ", data=" + data +
                ", error=" + error +
                ')';
    }
}
