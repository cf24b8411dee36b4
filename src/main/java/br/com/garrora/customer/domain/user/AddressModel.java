/*
 * Holds one postal address as six string fields that Gson reads from and writes to the JSON keys
 * named in each @SerializedName, so renaming a Java field leaves the mapping intact but changing
 * an annotation value does not. Nothing checks for null, so any field may be null. The fields are
 * final and have getters but no setters. Equality and hashing take all six fields into account,
 * each compared null-safely, so two addresses match only when every field matches.
 */
package br.com.garrora.customer.domain.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AddressModel {

    @SerializedName("city")
    private final String city;

    @SerializedName("complement")
    private final String complement;

    @SerializedName("number")
    private final String number;

    @SerializedName("state")
    private final String state;

    @SerializedName("street")
    private final String street;

    @SerializedName("zipCode")
    private final String zipCode;

    /**
     * Stores each argument as given, with no null check or trimming, so an empty string and null
     * stay different values that compare unequal.
     */
    public AddressModel(String city, String complement, String number, String state, String street, String zipCode) {
        this.city = city;
        this.complement = complement;
        this.number = number;
        this.state = state;
        this.street = street;
        this.zipCode = zipCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getComplement() {
        return this.complement;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public String toString() {
        return "AddressModel(city=" + this.city + ", complement=" + this.complement + ", number=" + this.number + ", state=" + this.state + ", street=" + this.street + ", zipCode=" + this.zipCode + ')';
    }

    /**
     * Folds the fields in declaration order, multiplying the running total by 31 before adding the
     * next one and counting null as 0. With every field null the result is 0; with only zipCode
     * set it is zipCode.hashCode(); with only city set it is city.hashCode() times 28629151 (31 to
     * the fifth), wrapping on int overflow.
     */
    public int hashCode() {
        String city = this.city;
        int hashCode = (city == null ? 0 : city.hashCode()) * 31;
        String complement = this.complement;
        int hashCode2 = (hashCode + (complement == null ? 0 : complement.hashCode())) * 31;
        String number = this.number;
        int hashCode3 = (hashCode2 + (number == null ? 0 : number.hashCode())) * 31;
        String state = this.state;
        int hashCode4 = (hashCode3 + (state == null ? 0 : state.hashCode())) * 31;
        String street = this.street;
        int hashCode5 = (hashCode4 + (street == null ? 0 : street.hashCode())) * 31;
        String zipCode = this.zipCode;
        return hashCode5 + (zipCode != null ? zipCode.hashCode() : 0);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an address with
     * a null complement matches another only if that one's complement is also null. The first
     * differing field ends the check.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressModel)) {
            return false;
        }
        AddressModel addressModel = (AddressModel) other;
        if (!Intrinsics.areEqual(this.city, addressModel.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complement, addressModel.complement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, addressModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, addressModel.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, addressModel.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, addressModel.zipCode)) {
            return false;
        }
        return true;
    }
}
