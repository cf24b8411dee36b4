/*
 * Immutable value object for a displayable error: an optional code plus a message, a title and a
 * tag string. Equality and hashing cover all four fields with null-safe comparisons, so equal
 * instances always have equal hashes.
 */
package br.com.garrora.customer.designsystem.viewstate;


import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {
    public final String message;
    public final String title;
    public final String errorTag;
    public final Integer code;

    public ErrorMessage(Integer code, String message, String title, String errorTag) {
        this.code = code;
        this.message = message;
        this.title = title;
        this.errorTag = errorTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage errorMessage = (ErrorMessage) obj;
        Integer otherCode = errorMessage.code;
        Integer code = this.code;
        // Fields are compared in declaration order (code, message, title, errorTag), returning
        // false at the first mismatch; a null matches only another null.
        if (!Intrinsics.areEqual(code, otherCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, errorMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, errorMessage.title)) {
            return false;
        }

        String errorTag = this.errorTag;
        String otherErrorTag = errorMessage.errorTag;
        if (!Intrinsics.areEqual(errorTag, otherErrorTag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Uses the same 31-multiplier fold as Error, over four fields: with code 1 and the rest
        // null, 31 becomes 961, then 29791, which is returned.
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        int result = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        String title = this.title;
        int result2 = (result + (title == null ? 0 : title.hashCode())) * 31;
        String errorTag = this.errorTag;
        return result2 + (errorTag != null ? errorTag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, giving ErrorMessage(code=null, message=null,
        // title=null, errorTag=null) for an all-null instance.
        StringBuilder sb = new StringBuilder("ErrorMessage(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", errorTag=");

        return sb.append(this.errorTag).append(')').toString();
    }
}
