/*
 * Groups four ShapeCorner sizes, named by top/bottom and start/end, that TicketShapeTop and
 * TicketShapeBottom read to size their corner arcs. It is a plain value type: equals compares the
 * corners pairwise and hashCode folds their sizes.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui;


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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeDecoration)) {
            return false;
        }
        ShapeDecoration shapeDecoration = (ShapeDecoration) obj;
        if (!Intrinsics.areEqual(this.topStart, shapeDecoration.topStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topEnd, shapeDecoration.topEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomEnd, shapeDecoration.bottomEnd)) {
            return false;
        }
        return Intrinsics.areEqual(this.bottomStart, shapeDecoration.bottomStart);
    }

    public final int hashCode() {
        // Hashes each corner's size directly, which gives the same value as ShapeCorner.hashCode,
        // in the same order equals uses. For corner hashes h1 to h4 the result is
        // ((h1*31+h2)*31+h3)*31+h4.
        return Float.hashCode(this.bottomStart.size) + ((Float.hashCode(this.topStart.size) * 31 + Float.hashCode(this.topEnd.size)) * 31 + Float.hashCode(this.bottomEnd.size)) * 31;
    }

    public final String toString() {
        return "ShapeDecoration(topStart=" + this.topStart + ", topEnd=" + this.topEnd + ", bottomEnd=" + this.bottomEnd + ", bottomStart=" + this.bottomStart + ")";
    }
}
