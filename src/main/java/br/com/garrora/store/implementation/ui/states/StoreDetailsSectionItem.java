/*
 * Immutable pairing of a StoreDetailsSection with a shouldSnap flag, compared by value on both
 * fields.
 */
package br.com.garrora.store.implementation.ui.states;


public final class StoreDetailsSectionItem {
    public final StoreDetailsSection section;
    public final boolean shouldSnap;

    public StoreDetailsSectionItem(StoreDetailsSection section, boolean shouldSnap) {
        this.section = section;
        this.shouldSnap = shouldSnap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreDetailsSectionItem)) {
            return false;
        }
        StoreDetailsSectionItem storeDetailsSectionItem = (StoreDetailsSectionItem) obj;
        if (this.section != storeDetailsSectionItem.section) {
            return false;
        }
        if (this.shouldSnap != storeDetailsSectionItem.shouldSnap) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.section.hashCode();
        // The section hash is multiplied by 31 and the flag adds 1, so two items that differ only
        // in shouldSnap hash one apart. hashCode needs a non-null section.
        return (this.shouldSnap ? 1 : 0) + (hashCode * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StoreDetailsSectionItem(section=");
        sb.append(this.section);
        sb.append(", shouldSnap=");
        return sb.append(this.shouldSnap).append(')').toString();
    }
}
