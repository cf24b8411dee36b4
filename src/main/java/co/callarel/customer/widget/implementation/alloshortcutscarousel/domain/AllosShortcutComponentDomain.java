/*
 * Value object pairing a shortcut kind with an int visibility code. Equality, hashing and toString
 * all use both fields, so two instances with the same kind and code are equal and hash alike.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.domain;


import kotlin.jvm.internal.Intrinsics;

public final class AllosShortcutComponentDomain {
    public final AllosTypeEnumShortcutOrderDomain type;
    // Visibility enum stored as an unboxed int
    public final int visibility;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosShortcutComponentDomain)) {
            return false;
        }
        AllosShortcutComponentDomain allosShortcutComponentDomain = (AllosShortcutComponentDomain) other;
        AllosTypeEnumShortcutOrderDomain otherType = allosShortcutComponentDomain.type;
        AllosTypeEnumShortcutOrderDomain thisType = this.type;
        // Enum constants are singletons, so comparing references is enough; a null type equals
        // only another null type.
        if (thisType != otherType) {
            return false;
        }
        return this.visibility == allosShortcutComponentDomain.visibility;
    }

    @Override
    public final int hashCode() {
        AllosTypeEnumShortcutOrderDomain allosTypeEnumShortcutOrderDomain = this.type;
        // Worked case: a null type with visibility 1 hashes to 0 * 31 + (1 - 1) = 0.
        return ((allosTypeEnumShortcutOrderDomain == null ? 0 : allosTypeEnumShortcutOrderDomain.hashCode()) * 31) + (this.visibility - 1);
    }

    @Override
    public final String toString() {
        AllosTypeEnumShortcutOrderDomain allosTypeEnumShortcutOrderDomain = this.type;
        // visibility is printed as its numeric code.
        return "AllosShortcutComponentDomain(type=" + allosTypeEnumShortcutOrderDomain + ", visibility=" + String.valueOf(this.visibility) + ")";
    }

    public AllosShortcutComponentDomain(AllosTypeEnumShortcutOrderDomain allosTypeEnumShortcutOrderDomain, int visibility) {
        // A visibility of 0 is turned into null before the Kotlin null check, so 0 throws while
        // every nonzero code passes; type is not checked and may be null.
        Intrinsics.checkNotNullParameter(visibility == 0 ? null : Integer.valueOf(visibility), "visibility");
        this.type = allosTypeEnumShortcutOrderDomain;
        this.visibility = visibility;
    }
}
