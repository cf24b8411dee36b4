/*
 * Key/value pair for tracking, compared by value over both fields. The key may be null but the
 * value may not.
 */
package br.com.garrora.customer.tracking.shared.model;

import kotlin.jvm.internal.Intrinsics;

public final class Parameter {
    public final String key;
    public final String value;

    public Parameter(String key, String value) {
        // Only the value is checked, so hashCode calls value.hashCode() unguarded while the key
        // needs a null test.
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Parameter)) {
            return false;
        }
        Parameter parameter = (Parameter) object;
        if (!Intrinsics.areEqual(this.key, parameter.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, parameter.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * keyHash + valueHash, with a null key counting as 0. For example,
        // Parameter(null, "x") hashes to "x".hashCode().
        return this.value.hashCode() + ((this.key == null ? 0 : this.key.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Parameter(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
