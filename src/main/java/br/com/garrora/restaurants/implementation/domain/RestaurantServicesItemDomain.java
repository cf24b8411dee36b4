/*
 * Pairs a filterType with a URL. Both are required non-null, and both fields drive equality,
 * hashing and the text form.
 */
package br.com.garrora.restaurants.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

public final class RestaurantServicesItemDomain {
    public final String filterType;
    public final String url;

    public RestaurantServicesItemDomain(String filterType, String url) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(url, "url");
        this.filterType = filterType;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantServicesItemDomain)) {
            return false;
        }
        RestaurantServicesItemDomain restaurantServicesItemDomain = (RestaurantServicesItemDomain) other;
        return Intrinsics.areEqual(this.filterType, restaurantServicesItemDomain.filterType) && Intrinsics.areEqual(this.url, restaurantServicesItemDomain.url);
    }

    @Override
    public final int hashCode() {
        // For example, filterType hashing to 2 and url to 5 give 2*31+5 = 67.
        return this.url.hashCode() + (this.filterType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("RestaurantServicesItemDomain(filterType=").append(this.filterType).append(", url=").append(this.url).append(')').toString();
    }
}
