/*
 * Holds a phone list and an email list as a value object, with equality, hashing and text form all
 * built from both lists in phones-then-email order.
 */
package ui.allosshoppinginfo.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllosInfoContactDomain {
    public List email;
    public List phones;

    /**
     * Parameter order is phones then email, the reverse of the field declarations.
     */
    public AllosInfoContactDomain(List phones, List email) {
        this.phones = phones;
        this.email = email;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosInfoContactDomain(phones=");
        sb.append(this.phones);
        sb.append(", email=");
        return sb.append(this.email).append(')').toString();
    }

    public final int hashCode() {
        // Both lists must be non-null here, since each is dereferenced for its hash.
        return (this.phones.hashCode() * 31) + this.email.hashCode();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AllosInfoContactDomain)) {
            return false;
        }
        AllosInfoContactDomain allosInfoContactDomain = (AllosInfoContactDomain) object;
        // Intrinsics.areEqual tolerates nulls and otherwise delegates to List.equals, so
        // element-wise list equality decides the result.
        if (!Intrinsics.areEqual(this.phones, allosInfoContactDomain.phones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, allosInfoContactDomain.email)) {
            return false;
        }
        return true;
    }
}
