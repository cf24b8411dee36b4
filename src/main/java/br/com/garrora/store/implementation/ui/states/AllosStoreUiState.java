/*
 * The states a store screen can be in: loading, an error, no results for a query, no results for
 * filters, search results, or loaded data. Loading and NoResultsForFilters are shared single
 * instances compared by identity. The other four compare by value, using null-safe
 * Intrinsics.areEqual on every field, so any of their fields may be null. Success and SearchResult
 * keep their list as a plain Object, so equality and hashing follow the list's own contract, which
 * for standard lists goes element by element.
 */
package br.com.garrora.store.implementation.ui.states;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public abstract class AllosStoreUiState {

    public static final class Error extends AllosStoreUiState {

        public final Integer code;
        public final String message;
        public final String title;

        /**
         * Arguments come as title, message, code, but equals, hashCode and toString walk the
         * fields as code, title, message. None of them is null-checked.
         */
        public Error(String title, String message, Integer code) {
            this.code = code;
            this.title = title;
            this.message = message;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error that = (Error) obj;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Integer code = this.code;
            // Each null field counts as 0 and each step multiplies by 31. Code 404 with a null
            // title and message gives 404*31 = 12524, then 12524*31 = 388244.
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
            return sb.append(this.message).append(')').toString();
        }
    }

    public static final class Loading extends AllosStoreUiState {

        /**
         * There is no equals override, so checks for this state should go through INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class NoResults extends AllosStoreUiState {

        public final String searchQuery;

        /**
         * A null query is allowed; hashCode then returns 0 and toString prints null.
         */
        public NoResults(String searchQuery) {
            this.searchQuery = searchQuery;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoResults)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchQuery, ((NoResults) obj).searchQuery)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            String searchQuery = this.searchQuery;
            if (searchQuery == null) {
                return 0;
            }
            return searchQuery.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("NoResults(searchQuery=");
            sb.append(this.searchQuery);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class NoResultsForFilters extends AllosStoreUiState {

        public static final NoResultsForFilters INSTANCE = new NoResultsForFilters();
    }

    public static final class SearchResult extends AllosStoreUiState {

        public final Object data;

        /**
         * Accepts only an ArrayList but stores it as Object. A null list is kept as is and hashes
         * to 0.
         */
        public SearchResult(ArrayList data) {
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchResult)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((SearchResult) obj).data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Object data = this.data;
            if (data == null) {
                return 0;
            }
            return data.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("SearchResult(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Success extends AllosStoreUiState {

        public final Object data;

        /**
         * Takes any List, stored as Object. Two Success states whose lists hold equal elements in
         * the same order are equal even when the lists are different instances.
         */
        public Success(List data) {
            this.data = data;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((Success) obj).data)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            Object data = this.data;
            if (data == null) {
                return 0;
            }
            return data.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Success(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }
}
