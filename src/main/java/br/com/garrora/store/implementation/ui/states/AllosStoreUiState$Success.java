package br.com.garrora.store.implementation.ui.states;

import io.grpc.Deadline$1;

import java.util.List;

/**
 * Success state. The field is typed Object although the constructor takes a List, so comparisons
 * use that list's equals and hashCode.
 */
public final class AllosStoreUiState$Success extends AllosStoreUiState {

    public final Object data;

    public AllosStoreUiState$Success(List data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreUiState$Success)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.data, ((AllosStoreUiState$Success) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.data;
        // The constructor accepts null data, which hashes to 0.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
