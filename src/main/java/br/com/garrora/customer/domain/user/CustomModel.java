/*
 * Wraps a single nullable string mapped to the JSON key "gaHash". Equality, hashing and toString
 * depend only on that value.
 */
package br.com.garrora.customer.domain.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CustomModel {

    @SerializedName("gaHash")
    private String gaHash;

    public CustomModel(String gaHash) {
        this.gaHash = gaHash;
    }

    public final String getGaHash() {
        return this.gaHash;
    }

    public String toString() {
        return "CustomModel(gaHash=" + this.gaHash + ')';
    }

    /**
     * A null value hashes to 0, the same as any other instance whose value is null, keeping
     * hashCode consistent with equals.
     */
    public int hashCode() {
        String gaHash = this.gaHash;
        if (gaHash == null) {
            return 0;
        }
        return gaHash.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gaHash, ((CustomModel) other).gaHash)) {
            return false;
        }
        return true;
    }
}
