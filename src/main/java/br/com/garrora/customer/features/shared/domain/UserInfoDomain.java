/*
 * Immutable value holding a user's profile forms plus five optional personal strings, with
 * value-based equals, hashCode and toString over all six fields in declaration order. Only forms
 * is required: the constructor rejects a null list, while each string may be null and every method
 * handles that. The list reference is stored as given, not copied, so equality and hash follow any
 * later change the caller makes to that list.
 */
package br.com.garrora.customer.features.shared.domain;

import kotlin.jvm.internal.Intrinsics;

import br.com.garrora.customer.features.shared.model.Form;

import java.util.List;

public final class UserInfoDomain {
    public final List<Form> forms;
    public final String birthday;
    public final String zipCode;
    public final String gender;
    public final String monthlyIncomeTier;
    public final String maritalStatus;

    public UserInfoDomain(List<Form> forms, String birthday, String zipCode, String gender, String monthlyIncomeTier, String maritalStatus) {
        // Fails at construction when forms is null, which lets hashCode call forms.hashCode()
        // without a null guard.
        Intrinsics.checkNotNullParameter(forms, "forms");
        this.forms = forms;
        this.birthday = birthday;
        this.zipCode = zipCode;
        this.gender = gender;
        this.monthlyIncomeTier = monthlyIncomeTier;
        this.maritalStatus = maritalStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoDomain)) {
            return false;
        }
        UserInfoDomain other = (UserInfoDomain) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so for
        // standard List implementations the forms compare element by element.
        if (!Intrinsics.areEqual(this.forms, other.forms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, other.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, other.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyIncomeTier, other.monthlyIncomeTier)) {
            return false;
        }
        if (Intrinsics.areEqual(this.maritalStatus, other.maritalStatus)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the six fields with multiplier 31, adding 0 for a null string; each local holds
        // the running total before the next field is added. Example: forms hashing to 1 with all
        // strings null gives 1 times 31 to the fifth power, 28629151. Int overflow simply wraps.
        int hashBirthday = this.forms.hashCode() * 31;
        String birthday = this.birthday;
        int hashZipCode = (hashBirthday + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String zipCode = this.zipCode;
        int hashGender = (hashZipCode + (zipCode == null ? 0 : zipCode.hashCode())) * 31;
        String gender = this.gender;
        int hashMonthlyIncome = (hashGender + (gender == null ? 0 : gender.hashCode())) * 31;
        String monthlyIncomeTier = this.monthlyIncomeTier;
        int hashMaritalStatus = (hashMonthlyIncome + (monthlyIncomeTier == null ? 0 : monthlyIncomeTier.hashCode())) * 31;
        String maritalStatus = this.maritalStatus;
        return hashMaritalStatus + (maritalStatus != null ? maritalStatus.hashCode() : 0);
    }

    public final String toString() {
        // Null fields print as the text null, e.g. UserInfoDomain(forms=[], birthday=null,
        // zipCode=null, gender=null, monthlyIncomeTier=null, maritalStatus=null).
        StringBuilder strBuilder = new StringBuilder("UserInfoDomain(forms=");
        strBuilder.append(this.forms);
        strBuilder.append(", birthday=");
        strBuilder.append(this.birthday);
        strBuilder.append(", zipCode=");
        strBuilder.append(this.zipCode);
        strBuilder.append(", gender=");
        strBuilder.append(this.gender);
        strBuilder.append(", monthlyIncomeTier=");
        strBuilder.append(this.monthlyIncomeTier);
        strBuilder.append(", maritalStatus=");
        strBuilder.append(this.maritalStatus);
        strBuilder.append(')');
        return strBuilder.toString();
    }
}
