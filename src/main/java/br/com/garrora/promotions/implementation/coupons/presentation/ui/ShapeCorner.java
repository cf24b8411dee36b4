/*
 * Wraps one corner size in dp for ShapeDecoration. Equality uses Dp comparison and hashing uses
 * the raw float, so equal sizes hash alike.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui;

import androidx.compose.ui.unit.Dp;

public final class ShapeCorner {
    /**
     * A dp value that the ticket shapes multiply by screen density and use as the diameter of that
     * corner's arc.
     */
    public final float size;

    public ShapeCorner(float size) {
        this.size = size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeCorner)) {
            return false;
        }
        ShapeCorner shapeCorner = (ShapeCorner) other;
        return Dp.equals_impl0(this.size, shapeCorner.size);
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "ShapeCorner(size=" + ((Object) Dp.toString_impl(this.size)) + ')';
    }
}
