/*
 * Immutable value that pairs an int id with a name and a profileImage string. Equality, hashing
 * and toString each cover all three fields. Both strings may be null because nothing here checks
 * them.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain;

import kotlin.jvm.internal.Intrinsics;

public final class AllosRestaurantsCategoriesDomain {

    public final int id;
    public final String name;
    public final String profileImage;

    public AllosRestaurantsCategoriesDomain(
            int id,
            String name,
            String profileImage
    ) {
        this.id = id;
        this.name = name;
        this.profileImage = profileImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllosRestaurantsCategoriesDomain)) {
            return false;
        } else {
            AllosRestaurantsCategoriesDomain domain = (AllosRestaurantsCategoriesDomain) other;
            // The int id is compared first, then name and profileImage; Intrinsics.areEqual treats
            // two nulls as equal.
            if (this.id != domain.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, domain.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profileImage, domain.profileImage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes (id*31 + hash(name))*31 + hash(profileImage), with 0 standing in for a null
        // string. For example, id=1 with both strings null gives 31, then 961, and the result
        // stays 961. Int overflow simply wraps around.
        int hash = Integer.hashCode(this.id) * 31;
        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String profileImage = this.profileImage;
        hash = hash + (profileImage == null ? 0 : profileImage.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        // Renders, for example, AllosRestaurantsCategoriesDomain(id=1, name=null,
        // profileImage=null), because StringBuilder.append prints null fields as "null".
        StringBuilder builder = new StringBuilder("AllosRestaurantsCategoriesDomain(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", profileImage=");
        builder.append(this.profileImage);
        builder.append(')');
        return builder.toString();
    }
}
