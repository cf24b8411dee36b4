/*
 * Immutable description of one filter option, made of an icon, a title, a filter type, a selection
 * flag and a count. The three Strings are checked non-null at construction, and all five fields
 * take part in equality, hashing and toString.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components;


import kotlin.jvm.internal.Intrinsics;

public final class RestaurantsServicesFilterConfig {
    public final int amount;
    public final String filterType;
    public final String icon;
    public final boolean isSelected;
    public final String title;

    public RestaurantsServicesFilterConfig(String icon, String title, String filterType, boolean isSelected, int amount) {
        // These checks throw as soon as a null icon, title or filterType is passed, which is why
        // hashCode can call hashCode on all three without guards; amount and isSelected are
        // primitives and need no check.
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        this.icon = icon;
        this.title = title;
        this.filterType = filterType;
        this.amount = amount;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestaurantsServicesFilterConfig)) return false;
        RestaurantsServicesFilterConfig that = (RestaurantsServicesFilterConfig) other;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.filterType, that.filterType)) return false;
        // amount is compared with != as a primitive int, and the selection flag is checked last
        // and decides the result.
        if (this.amount != that.amount) return false;
        return this.isSelected == that.isSelected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order icon, title, filterType, amount, isSelected with
        // multiplier 31. Integer.hashCode(amount) is amount itself and true adds 1, so two configs
        // differing only in isSelected have hashes one apart.
        return (((this.icon.hashCode() * 31 + this.title.hashCode()) * 31 + this.filterType.hashCode()) * 31 + Integer.hashCode(this.amount)) * 31 + (this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RestaurantsServicesFilterConfig(icon=" + icon + ", title=" + title + ", filterType=" + filterType + ", amount=" + amount + ", isSelected=" + isSelected + ')';
    }
}
