/*
 * Immutable value object for one social network entry of a store: a visibility flag, the network
 * text and an int-coded type. Equality, hashing and printing all use these three fields.
 */
package br.com.garrora.store.implementation.domain.model;


import br.com.garrora.customer.features.shared.model.SharedEnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AllosStoreDetailsSocialNetworkDomain {
    public final boolean shouldBeVisible;
    public final String socialNetwork;
    public final int socialNetworkType;

    public AllosStoreDetailsSocialNetworkDomain(boolean shouldBeVisible, String socialNetwork, int socialNetworkType) {
        Intrinsics.checkNotNullParameter(socialNetwork, "socialNetwork");
        // A type of 0 is mapped to null here, so checkNotNullParameter throws for it; every
        // constructed instance therefore holds a nonzero type.
        Intrinsics.checkNotNullParameter(socialNetworkType == 0 ? null : Integer.valueOf(socialNetworkType), "socialNetworkType");

        this.shouldBeVisible = shouldBeVisible;
        this.socialNetwork = socialNetwork;
        this.socialNetworkType = socialNetworkType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllosStoreDetailsSocialNetworkDomain)) return false;

        AllosStoreDetailsSocialNetworkDomain that = (AllosStoreDetailsSocialNetworkDomain) o;

        if (shouldBeVisible != that.shouldBeVisible) return false;
        if (!Intrinsics.areEqual(socialNetwork, that.socialNetwork)) return false;
        return socialNetworkType == that.socialNetworkType;
    }

    @Override
    public final int hashCode() {
        int result = shouldBeVisible ? 1 : 0;
        // Worked example: for true, "x" (hash 120) and type 3, the first step gives 31*1+120=151,
        // and the next line gives 31*151+2=4683.
        result = 31 * result + socialNetwork.hashCode();
        // socialNetworkType is an unboxed enum, so its ordinal is hashed
        result = 31 * result + (socialNetworkType - 1);
        return result;
    }

    @Override
    public final String toString() {
        // The type is printed through SharedEnumUtils.stringValueOf rather than as the raw int.
        return "AllosStoreDetailsSocialNetworkDomain(shouldBeVisible=" + shouldBeVisible + ", socialNetwork=" + socialNetwork + ", socialNetworkType=" + SharedEnumUtils.stringValueOf(socialNetworkType) + ')';
    }
}
