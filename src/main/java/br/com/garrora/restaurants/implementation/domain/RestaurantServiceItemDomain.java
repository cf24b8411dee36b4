package br.com.garrora.restaurants.implementation.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * One service entry. All three strings go through the parameter check at construction, and all
 * three take part in equality.
 */
public final class RestaurantServiceItemDomain {
    public final String title;
    public final String icon;
    public final String filterType;

    public RestaurantServiceItemDomain(String title, String icon, String filterType) {
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(icon, "icon");
        Deadline$1.checkNotNullParameter(filterType, "filterType");
        this.title = title;
        this.icon = icon;
        this.filterType = filterType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantServiceItemDomain)) {
            return false;
        }
        RestaurantServiceItemDomain restaurantServiceItemDomain = (RestaurantServiceItemDomain) other;
        return Deadline$1.areEqual(this.title, restaurantServiceItemDomain.title) && Deadline$1.areEqual(this.icon, restaurantServiceItemDomain.icon) && Deadline$1.areEqual(this.filterType, restaurantServiceItemDomain.filterType);
    }

    @Override
    public final int hashCode() {
        // Folds title, then icon, then filterType with multiplier 31. These are the same fields
        // equals compares, so equal items hash alike.
        return this.filterType.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.icon, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String icon = this.icon;
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("RestaurantServiceItemDomain(title=").append(title).append(", icon=").append(icon).append(", filterType="), this.filterType, ')');
    }
}
