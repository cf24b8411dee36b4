package br.com.garrora.store.implementation.navigation;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Value-type destination whose equality and hash rely only on fullRoute, which also becomes route.
 */
public final class AllosStoreDestination$RouteWithParams extends AllosStoreDestination {
    public final String fullRoute;

    public AllosStoreDestination$RouteWithParams(String fullRoute) {
        // super runs before the null check, so route is assigned before fullRoute is validated.
        super(fullRoute);
        Deadline$1.checkNotNullParameter(fullRoute, "fullRoute");
        this.fullRoute = fullRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreDestination$RouteWithParams)) {
            return false;
        }
        // Two RouteWithParams built from the same string are equal, unlike Filter instances.
        return Deadline$1.areEqual(this.fullRoute, ((AllosStoreDestination$RouteWithParams) obj).fullRoute);
    }

    @Override
    public final int hashCode() {
        return this.fullRoute.hashCode();
    }

    @Override
    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("RouteWithParams(fullRoute="), this.fullRoute, ')');
    }
}
