package br.com.garrora.store.implementation.ui.actions;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Both fields are required; equality and hash use id and category together.
 */
public final class Action$ApplyFilterByCategory implements Action {
    public final String category;
    public final String id;

    public Action$ApplyFilterByCategory(String id, String category) {
        Deadline$1.checkNotNullParameter(id, "id");
        Deadline$1.checkNotNullParameter(category, "category");
        this.id = id;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action$ApplyFilterByCategory)) return false;
        Action$ApplyFilterByCategory that = (Action$ApplyFilterByCategory) other;
        return Deadline$1.areEqual(this.id, that.id) && Deadline$1.areEqual(this.category, that.category);
    }

    @Override
    public final int hashCode() {
        // Overflow wraps silently; e.g. id "a" (97) and category "b" (98) give 97*31+98 = 3105.
        return (this.id.hashCode() * 31) + this.category.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplyFilterByCategory(id=").append(this.id).append(", category=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.category, ')');
    }
}
