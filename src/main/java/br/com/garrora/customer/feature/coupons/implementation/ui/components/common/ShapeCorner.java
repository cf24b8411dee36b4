/*
 * Value holder for one corner size in dp, with equality, hashing and printing based on that float.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.common;


public final class ShapeCorner {
    // Dp value
    public final float size;

    public ShapeCorner(float size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeCorner)) {
            return false;
        }
        ShapeCorner corner = (ShapeCorner) o;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equality consistent with Float.hashCode.
        if (Float.compare(size, corner.size) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public final String toString() {
        // NaN prints as Dp.Unspecified; otherwise ".dp" is appended, so 8f prints as
        // ShapeCorner(size=8.0.dp).
        return "ShapeCorner(size=" + (Float.isNaN(size) ? "Dp.Unspecified" : size + ".dp") + ")";
    }
}
