/*
 * Holds one nullable gaHash string with value semantics: two instances are equal when their hashes
 * match, including when both are null, and hashCode and toString derive from that single field.
 */
package br.com.garrora.customer.features.shared.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Custom {

    /**
     * Gson reads and writes this field under the JSON key gaHash.
     */
    @SerializedName("gaHash")
    private String gaHash;

    public Custom(String gaHash) {
        this.gaHash = gaHash;
    }

    public Custom() {
        this(null);
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(!(o instanceof Custom)) {
                return false;
            }

            Custom custom = (Custom)o;
            if(!Intrinsics.areEqual(this.gaHash, custom.gaHash)) {
                return false;
            }
        }

        return true;
    }

    public final String getGaHash() {
        return this.gaHash;
    }

    @Override
    public final int hashCode() {
        String hash = this.gaHash;
        int result;
        // A null hash yields 0, which fits equals treating two null hashes as equal.
        if(hash == null) {
            result = 0;
        } else {
            result = hash.hashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("Custom(gaHash=").append(this.gaHash).append(')').toString();
    }
}
