/*
 * Holds one shared composable lambda in a static field, built once at class load, whose body is
 * RestaurantsServicesFilterStyle$FilterItemSelected$1.INSTANCE$1.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$RestaurantListSearchToolbarKt {
    public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(648932593, false, RestaurantsServicesFilterStyle$FilterItemSelected$1.INSTANCE$1);
}
