/*
 * Immutable pair of an int title and the StoreDetailsSection it points to, compared by value on
 * both fields.
 */
package br.com.garrora.store.implementation.ui.states;

public final class AllosStoreDetailsTabItem {

    public final int title;
    public final StoreDetailsSection sectionToSnap;

    public AllosStoreDetailsTabItem(int title, StoreDetailsSection sectionToSnap) {
        this.title = title;
        this.sectionToSnap = sectionToSnap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreDetailsTabItem)) {
            return false;
        }
        AllosStoreDetailsTabItem allosStoreDetailsTabItem = (AllosStoreDetailsTabItem) obj;
        if (this.title != allosStoreDetailsTabItem.title) {
            return false;
        }
        if (this.sectionToSnap != allosStoreDetailsTabItem.sectionToSnap) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a title of 7 adds 217 to the section's hash.
        // Enum hashes come from identity and vary between runs, so these hashes must not be
        // stored.
        return this.sectionToSnap.hashCode() + (Integer.hashCode(this.title) * 31);
    }

    public final String toString() {
        return "AllosStoreDetailsTabItem(title=" + this.title + ", sectionToSnap=" + this.sectionToSnap + ")";
    }
}
