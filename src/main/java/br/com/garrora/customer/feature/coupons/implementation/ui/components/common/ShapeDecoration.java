/*
 * Groups four ShapeCorner sizes, named by start and end rather than left and right, that the
 * coupon Shape classes pass along when they build their paths. Two decorations are equal only when
 * all four corners are equal under ShapeCorner.equals, checked in constructor order. The hash is
 * built from the same four sizes, so equal decorations always hash alike.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.common;


import kotlin.jvm.internal.Intrinsics;

public final class ShapeDecoration {
    public final ShapeCorner topStart;
    public final ShapeCorner topEnd;
    public final ShapeCorner bottomEnd;
    public final ShapeCorner bottomStart;

    public ShapeDecoration(ShapeCorner topStart, ShapeCorner topEnd, ShapeCorner bottomEnd, ShapeCorner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeDecoration)) {
            return false;
        }
        ShapeDecoration decoration = (ShapeDecoration) o;
        ShapeCorner topStart = decoration.topStart;
        // Intrinsics.areEqual calls ShapeCorner.equals, so corners match by float comparison and
        // not by identity.
        if (!Intrinsics.areEqual(this.topStart, topStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(topEnd, decoration.topEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottomEnd, decoration.bottomEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(bottomStart, decoration.bottomStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold, ((a*31 + b)*31 + c)*31 + d, where a to d are the
        // Float.hashCode values of topStart, topEnd, bottomEnd and bottomStart. All zero sizes
        // give 0. Int overflow wraps, which hashing tolerates. Each term comes from the same size
        // that equals compares.
        int topStartHash = Float.hashCode(topStart.size) * 31;
        int hashWithTopEnd = (Float.hashCode(topEnd.size) + topStartHash) * 31;
        int hashWithBottomEnd = (Float.hashCode(bottomEnd.size) + hashWithTopEnd) * 31;
        return Float.hashCode(bottomStart.size) + hashWithBottomEnd;
    }

    @Override
    public final String toString() {
        // Each corner prints through ShapeCorner.toString, which shows the dp suffix or
        // Dp.Unspecified.
        return "ShapeDecoration(topStart=" + topStart + ", topEnd=" + topEnd + ", bottomEnd=" + bottomEnd
                + ", bottomStart=" + bottomStart + ")";
    }
}
