/*
 * Holds one service entry of a title, an icon and a filterType, all required non-null. Equality,
 * hashing and the text form use the three fields in that order.
 */
package br.com.garrora.restaurants.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

public final class RestaurantServiceItemDomain {
    public final String title;
    public final String icon;
    public final String filterType;

    public RestaurantServiceItemDomain(String title, String icon, String filterType) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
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
        return Intrinsics.areEqual(this.title, restaurantServiceItemDomain.title) && Intrinsics.areEqual(this.icon, restaurantServiceItemDomain.icon) && Intrinsics.areEqual(this.filterType, restaurantServiceItemDomain.filterType);
    }

    @Override
    public final int hashCode() {
        // Folds title, then icon, then filterType with multiplier 31. For example, hashes 1, 2 and
        // 3 give (1*31+2)*31+3 = 1026.
        return this.filterType.hashCode() + (this.title.hashCode() * 31 + this.icon.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String icon = this.icon;
        // Produces text such as RestaurantServiceItemDomain(title=..., icon=..., filterType=...).
        return new StringBuilder("RestaurantServiceItemDomain(title=").append(title).append(", icon=").append(icon).append(", filterType=").append(this.filterType).append(')').toString();
    }
}
