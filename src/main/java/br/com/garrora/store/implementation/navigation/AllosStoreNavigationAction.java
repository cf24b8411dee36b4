package br.com.garrora.store.implementation.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Models the navigation commands the store feature can issue: a forward navigation to a
 * destination with a navigation options callback, plus data-free commands to go up, go back or
 * finish the host. AllosStoreNavigate is a value type that compares by destination and navOptions.
 * The data-free types are singletons that declare no equals, so they compare by identity.
 */
public interface AllosStoreNavigationAction {

    public static final class AllosStoreNavigate implements AllosStoreNavigationAction {

        public final AllosStoreDestination destination;

        public final Function1 navOptions;

        public AllosStoreNavigate(AllosStoreDestination destination, Function1 navOptions) {
            // Only navOptions is null-checked here, but hashCode dereferences destination, so
            // callers must pass a non-null destination.
            Intrinsics.checkNotNullParameter(navOptions, "navOptions");
            this.destination = destination;
            this.navOptions = navOptions;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AllosStoreNavigate)) return false;
            AllosStoreNavigate that = (AllosStoreNavigate) other;
            // navOptions is compared through its own equals, so two actions built with different
            // callback objects are unequal even if the callbacks behave alike.
            return Intrinsics.areEqual(this.destination, that.destination) && Intrinsics.areEqual(this.navOptions, that.navOptions);
        }

        @Override
        public final int hashCode() {
            // Example: a destination hash of 2 and a navOptions hash of 5 give 2 * 31 + 5 = 67.
            return (this.destination.hashCode() * 31) + this.navOptions.hashCode();
        }

        @Override
        public final String toString() {
            return "AllosStoreNavigate(destination=" + this.destination + ", navOptions=" + this.navOptions + ")";
        }
    }

    public static final class NavigationUp implements AllosStoreNavigationAction {
        public static final NavigationUp INSTANCE$1 = new NavigationUp();
        public static final NavigationUp INSTANCE = new NavigationUp();

    }

    /**
     * Closes the activity that hosts the store graph.
     */
    public static final class Finish implements AllosStoreNavigationAction {
        public static final Finish INSTANCE = new Finish();
    }

    /**
     * Pops the current destination off the back stack.
     */
    public static final class NavigateBack implements AllosStoreNavigationAction {
        public static final NavigateBack INSTANCE = new NavigateBack();
    }
}
