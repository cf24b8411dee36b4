/*
 * Builds navigation routes for the store screens. A destination holds a base route string, and
 * createRoute appends argument values to it as path segments, optionally URI-encoding them, and
 * returns the result as a RouteWithParams. Filter supplies the fixed base routes as constants.
 * RouteWithParams is itself a destination whose route and fullRoute hold the same assembled
 * string, and it compares by that string.
 */
package br.com.garrora.store.implementation.navigation;

import android.net.Uri;
import java.util.AbstractMap;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public abstract class AllosStoreDestination {
    public final String route;

    public AllosStoreDestination(String route) {
        this.route = route;
    }

    // Appends each argument value to the base route as a path segment.
    public RouteWithParams createRoute(Map args, StoreRouteArgumentSanitizer sanitizer) {
        StoreRouteArgumentSanitizer defaultSanitizer = new StoreRouteArgumentSanitizer(new AllosNavigationIntentFactory());
        Iterable entries = (Iterable) args.entrySet();
        ArrayList sanitizedArgs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // Keys are ignored and only values form the path, in the map's iteration order, so the map
        // must iterate in a fixed order for the route to be stable.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            // A non-null sanitizer turns on encoding. With null, values are appended raw, so a
            // value such as "a/b" would add two segments. Encoded, "a b/c" becomes "a%20b%2Fc".
            if (sanitizer != null) {
                Intrinsics.checkNotNullParameter(entry, "entry");
                entry = new AbstractMap.SimpleEntry(entry.getKey(), Uri.encode((String) entry.getValue()));
            }
            sanitizedArgs.add(entry);
        }
        Iterator iterator = sanitizedArgs.iterator();
        String fullRoute = this.route;
        while (iterator.hasNext()) {
            // Each value is cast to String, so a non-String value throws ClassCastException.
            // Example: base "store_details" with one value "7" gives "store_details/7", and an
            // empty map returns the base route unchanged.
            fullRoute = fullRoute + "/" + (String) ((Map.Entry) iterator.next()).getValue();
        }
        return new RouteWithParams(fullRoute);
    }

    public static final class Filter extends AllosStoreDestination {
        // One instance per store route.
        public static final Filter CATALOG = new Filter("store_catalog");
        public static final Filter DETAILS = new Filter("store_details");
        public static final Filter INSTANCE = new Filter("store_filter");
        public static final Filter GRAPH = new Filter("store_graph");

        public Filter(String route) {
            super(route);
        }
    }

    /**
     * The assembled route is also passed up as route, so route and fullRoute hold the same string;
     * equality and hash use only fullRoute.
     */
    public static final class RouteWithParams extends AllosStoreDestination {
        public final String fullRoute;

        public RouteWithParams(String fullRoute) {
            super(fullRoute);
            // Java requires the super call to run first, so a null fullRoute is already stored as
            // route by the time this check throws.
            Intrinsics.checkNotNullParameter(fullRoute, "fullRoute");
            this.fullRoute = fullRoute;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RouteWithParams)) {
                return false;
            }
            return Intrinsics.areEqual(this.fullRoute, ((RouteWithParams) obj).fullRoute);
        }

        @Override
        public final int hashCode() {
            return this.fullRoute.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("RouteWithParams(fullRoute=").append(this.fullRoute).append(')').toString();
        }
    }
}
