package br.com.garrora.restaurants.implementation.ui.screens.home.components;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

public final class RestaurantsServicesFilterConfig {
    public final int amount;
    public final String filterType;
    public final String icon;
    public final boolean isSelected;
    public final String title;

    /**
     * Arguments come in a different order from the fields: isSelected precedes amount, so callers
     * must not swap the last two.
     */
    public RestaurantsServicesFilterConfig(String icon, String title, String filterType, boolean isSelected, int amount) {
        Deadline$1.checkNotNullParameter(icon, "icon");
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(filterType, "filterType");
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
        if (!Deadline$1.areEqual(this.icon, that.icon)) return false;
        if (!Deadline$1.areEqual(this.title, that.title)) return false;
        if (!Deadline$1.areEqual(this.filterType, that.filterType)) return false;
        if (this.amount != that.amount) return false;
        return this.isSelected == that.isSelected;
    }

    @Override
    public final int hashCode() {
        // Folds icon, title, filterType and amount in the same order as equals, using 31 as the
        // multiplier, then adds 1 when selected and 0 otherwise.
        return Scale$$ExternalSyntheticOutline0.m(this.amount, Scale$$ExternalSyntheticOutline0.m(this.filterType, Scale$$ExternalSyntheticOutline0.m(this.title, this.icon.hashCode() * 31, 31), 31), 31) + (this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RestaurantsServicesFilterConfig(icon=" + icon + ", title=" + title + ", filterType=" + filterType + ", amount=" + amount + ", isSelected=" + isSelected + ')';
    }
}
