/*
 * Holds one days string and one time string as a value object that is compared, hashed and printed
 * over both fields.
 */
package ui.allosshoppinginfo.domain;


import kotlin.jvm.internal.Intrinsics;

public final class AllosScheduleDomain {
    public String days;
    public String time;

    public AllosScheduleDomain(String days, String time) {
        this.days = days;
        this.time = time;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosScheduleDomain(days=");
        sb.append(this.days);
        sb.append(", time=");
        return sb.append(this.time).append(')').toString();
    }

    public final int hashCode() {
        // Hash is days.hashCode()*31 + time.hashCode(), so both strings must be non-null; the
        // constructor does not check them.
        return (this.days.hashCode() * 31) + this.time.hashCode();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AllosScheduleDomain)) {
            return false;
        }
        AllosScheduleDomain allosScheduleDomain = (AllosScheduleDomain) object;
        // Equality compares days before time with the null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.days, allosScheduleDomain.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, allosScheduleDomain.time)) {
            return false;
        }
        return true;
    }
}
