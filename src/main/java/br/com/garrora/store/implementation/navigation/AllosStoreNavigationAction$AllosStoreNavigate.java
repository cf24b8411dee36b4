package br.com.garrora.store.implementation.navigation;

import io.grpc.Deadline$1;

import kotlin.jvm.functions.Function1;

/**
 * Navigation command pairing a destination with a navOptions callback.
 */
public final class AllosStoreNavigationAction$AllosStoreNavigate implements AllosStoreNavigationAction {

    public final AllosStoreDestination destination;

    public final Function1 navOptions;

    public AllosStoreNavigationAction$AllosStoreNavigate(AllosStoreDestination destination, Function1 navOptions) {
        // Only navOptions is null-checked; hashCode also dereferences destination, so it must be
        // non-null.
        Deadline$1.checkNotNullParameter(navOptions, "navOptions");
        this.destination = destination;
        this.navOptions = navOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllosStoreNavigationAction$AllosStoreNavigate)) return false;
        AllosStoreNavigationAction$AllosStoreNavigate that = (AllosStoreNavigationAction$AllosStoreNavigate) other;
        // Each field is compared with its own equals: identity for Filter destinations, fullRoute
        // for RouteWithParams.
        return Deadline$1.areEqual(this.destination, that.destination) && Deadline$1.areEqual(this.navOptions, that.navOptions);
    }

    @Override
    public final int hashCode() {
        return (this.destination.hashCode() * 31) + this.navOptions.hashCode();
    }

    @Override
    public final String toString() {
        return "AllosStoreNavigate(destination=" + this.destination + ", navOptions=" + this.navOptions + ")";
    }
}
