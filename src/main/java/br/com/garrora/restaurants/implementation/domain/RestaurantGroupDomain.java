/*
 * Pairs a letter with its restaurants list, with value equality, hashing and text form built from
 * both fields. The letter must be non-null, while the list is stored as given.
 */
package br.com.garrora.restaurants.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RestaurantGroupDomain {
    public final String letter;
    public final List restaurants;

    public RestaurantGroupDomain(String letter, List restaurants) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        this.letter = letter;
        this.restaurants = restaurants;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantGroupDomain)) {
            return false;
        }
        RestaurantGroupDomain restaurantGroupDomain = (RestaurantGroupDomain) other;
        return Intrinsics.areEqual(this.letter, restaurantGroupDomain.letter) && Intrinsics.areEqual(this.restaurants, restaurantGroupDomain.restaurants);
    }

    @Override
    public final int hashCode() {
        // Hashing and equals dereference restaurants, so it must be non-null. For example, letter
        // "A" (hash 65) gives 65*31 = 2015 plus the list's hash.
        return this.restaurants.hashCode() + (this.letter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RestaurantGroupDomain(letter=" + this.letter + ", restaurants=" + this.restaurants + ")";
    }
}
