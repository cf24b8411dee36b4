package br.com.garrora.store.implementation.ui.states;

import io.grpc.Deadline$1;

import java.util.ArrayList;

/**
 * Search results state. The constructor takes an ArrayList, but the field is typed Object, so
 * equality and hashing rely on the list's own methods.
 */
public final class AllosStoreUiState$SearchResult extends AllosStoreUiState {

    public final Object data;

    public AllosStoreUiState$SearchResult(ArrayList data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreUiState$SearchResult)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.data, ((AllosStoreUiState$SearchResult) obj).data)) {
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
        StringBuilder sb = new StringBuilder("SearchResult(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
