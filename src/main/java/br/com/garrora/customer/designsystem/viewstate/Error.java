/*
 * Immutable value object carrying an optional numeric code, a message and an ErrorClass, which
 * ViewState.error wraps to signal a failed state. equals and hashCode both use all three fields.
 * Two instances built from the same values are therefore interchangeable as map keys or when
 * states are compared.
 */
package br.com.garrora.customer.designsystem.viewstate;

import kotlin.jvm.internal.Intrinsics;

public final class Error {
    public final String message;
    public final ErrorClass errorType;
    public final Integer code;

    public Error(Integer code, String message, ErrorClass errorType) {
        this.code = code;
        this.message = message;
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Error)) {
            return false;
        }
        Error error = (Error) obj;
        Integer otherCode = error.code;
        Integer code = this.code;
        // Intrinsics.areEqual is null-safe, so two null codes count as equal and a null field
        // never throws.
        if (!Intrinsics.areEqual(code, otherCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorType, error.errorType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Each field folds in as (acc + h) * 31, and a null field adds 0; for code 1 with the rest
        // null, 31 becomes 961, which is returned.
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        int result = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        ErrorClass errorType = this.errorType;
        return result + (errorType != null ? errorType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Error(code=" + this.code + ", message=" + this.message + ", errorType=" + this.errorType + ")";
    }
}
