package br.com.garrora.store.implementation.ui.actions;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Both fields are required; constructor order is storeName first, then the link.
 */
public final class Action$OpenOnlinePurchase implements Action {
    public final String onlineShoppingLink;
    public final String storeName;

    public Action$OpenOnlinePurchase(String storeName, String onlineShoppingLink) {
        Deadline$1.checkNotNullParameter(storeName, "storeName");
        Deadline$1.checkNotNullParameter(onlineShoppingLink, "onlineShoppingLink");
        this.storeName = storeName;
        this.onlineShoppingLink = onlineShoppingLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action$OpenOnlinePurchase)) return false;
        Action$OpenOnlinePurchase that = (Action$OpenOnlinePurchase) other;
        // Both fields must match; the same link under a different storeName is a different action.
        return Deadline$1.areEqual(this.storeName, that.storeName) && Deadline$1.areEqual(this.onlineShoppingLink, that.onlineShoppingLink);
    }

    @Override
    public final int hashCode() {
        // e.g. storeName "a" (97) and link "b" (98) hash to 3105; overflow wraps silently.
        return (this.storeName.hashCode() * 31) + this.onlineShoppingLink.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenOnlinePurchase(storeName=").append(this.storeName).append(", onlineShoppingLink=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.onlineShoppingLink, ')');
    }
}
