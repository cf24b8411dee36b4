package br.com.garrora.store.implementation.ui.states;

import io.grpc.Deadline$1;

/**
 * State for a search that found nothing. searchQuery may be null.
 */
public final class AllosStoreUiState$NoResults extends AllosStoreUiState {

    public final String searchQuery;

    public AllosStoreUiState$NoResults(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreUiState$NoResults)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.searchQuery, ((AllosStoreUiState$NoResults) obj).searchQuery)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.searchQuery;
        // A null query hashes to 0 and prints as "null" in toString.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NoResults(searchQuery=");
        sb.append(this.searchQuery);
        sb.append(')');
        return sb.toString();
    }
}
