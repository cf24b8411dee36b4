package br.com.garrora.store.implementation.ui.states;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Error state in which code, title and message may each be null. equals, hashCode and toString all
 * tolerate null fields.
 */
public final class AllosStoreUiState$Error extends AllosStoreUiState {

    public final Integer code;
    public final String message;
    public final String title;

    /**
     * The constructor takes title, message, code, but equals, hashCode and toString use the order
     * code, title, message.
     */
    public AllosStoreUiState$Error(String title, String message, Integer code) {
        this.code = code;
        this.title = title;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreUiState$Error)) {
            return false;
        }
        AllosStoreUiState$Error allosStoreUiState$Error = (AllosStoreUiState$Error) obj;
        if (!Deadline$1.areEqual(this.code, allosStoreUiState$Error.code)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.title, allosStoreUiState$Error.title)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.message, allosStoreUiState$Error.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer code = this.code;
        // Null fields count as 0. For example, code=1 with both strings null gives (1 * 31 + 0) *
        // 31 + 0 = 961.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(code=");
        sb.append(this.code);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.message, ')');
    }
}
