package br.com.garrora.restaurants.implementation.domain;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Links a filter type to a URL. Both are checked on construction and both are compared in equals.
 */
public final class RestaurantServicesItemDomain {
    public final String filterType;
    public final String url;

    public RestaurantServicesItemDomain(String filterType, String url) {
        Deadline$1.checkNotNullParameter(filterType, "filterType");
        Deadline$1.checkNotNullParameter(url, "url");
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
        return Deadline$1.areEqual(this.filterType, restaurantServicesItemDomain.filterType) && Deadline$1.areEqual(this.url, restaurantServicesItemDomain.url);
    }

    @Override
    public final int hashCode() {
        // Example: filterType "a" (97) and url "b" (98) give 97 * 31 + 98 = 3105.
        return this.url.hashCode() + (this.filterType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("RestaurantServicesItemDomain(filterType=").append(this.filterType).append(", url="), this.url, ')');
    }
}
