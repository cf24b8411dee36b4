package br.com.garrora.store.implementation.navigation;

import androidx.compose.runtime.collection.IdentityArrayMap$asMap$1$entries$1$iterator$1$1;

import io.grpc.Deadline$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt__IteratorsJVMKt;

/**
 * Base for store destinations; route is the path that argument values are appended to.
 */
public abstract class AllosStoreDestination {
    public final String route;

    public AllosStoreDestination(String route) {
        this.route = route;
    }

    // Appends each argument value to the base route as a path segment.
    public AllosStoreDestination$RouteWithParams createRoute(Map args, StoreRouteArgumentSanitizer sanitizer) {
        StoreRouteArgumentSanitizer defaultSanitizer = new StoreRouteArgumentSanitizer(new AllosNavigationIntentFactory());
        Iterable entries = (Iterable) args.entrySet();
        ArrayList sanitizedArgs = new ArrayList<>(CollectionsKt__IteratorsJVMKt.collectionSizeOrDefault(entries));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            // Entries are wrapped only when a sanitizer is passed, and the wrapper receives
            // defaultSanitizer, not the argument.
            if (sanitizer != null) {
                Deadline$1.checkNotNullParameter(entry, "entry");
                entry = new IdentityArrayMap$asMap$1$entries$1$iterator$1$1(entry, defaultSanitizer);
            }
            sanitizedArgs.add(entry);
        }
        Iterator iterator = sanitizedArgs.iterator();
        String fullRoute = this.route;
        while (iterator.hasNext()) {
            // Each value is cast to String, so a non-String value throws ClassCastException; e.g.
            // "store_details" with lucName=abc gives "store_details/abc".
            fullRoute = fullRoute + "/" + (String) ((Map.Entry) iterator.next()).getValue();
        }
        return new AllosStoreDestination$RouteWithParams(fullRoute);
    }
}
