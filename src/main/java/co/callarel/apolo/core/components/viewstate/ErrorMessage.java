/*
 * Immutable value carrying an optional numeric code, message and title, with equality, hashing and
 * text form over all three fields. The three-argument constructor stores the values as given, and
 * the masked constructor forwards to it.
 */
package co.callarel.apolo.core.components.viewstate;

import java.util.Objects;

public final class ErrorMessage {
    public final Integer code;
    public final String message;
    public final String title;

    // Bit 2 of the mask leaves the message unset, bit 1 leaves the code unset; the title is always null
    public ErrorMessage(String message, Integer code, int defaultsMask) {
        // A mask of 3 clears both, so new ErrorMessage("x", 7, 3) equals new ErrorMessage(null,
        // null, null).
        this((defaultsMask & 2) != 0 ? null : message, null, (defaultsMask & 1) != 0 ? null : code);
    }

    public ErrorMessage(String message, String title, Integer code) {
        this.code = code;
        this.message = message;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(o instanceof ErrorMessage)) return false;
        ErrorMessage that = (ErrorMessage) o;
        return Objects.equals(code, that.code) &&
                Objects.equals(message, that.message) &&
                Objects.equals(title, that.title);
    }

    @Override
    public final int hashCode() {
        // Null fields add 0; code 5 with the other fields null gives (5*31)*31 = 4805.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ErrorMessage(" +
                "code=" + code +
                ", message=" + message +
                ", title=" + title +
                ')';
    }
}
