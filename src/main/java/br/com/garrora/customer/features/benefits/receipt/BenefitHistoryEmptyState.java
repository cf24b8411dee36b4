/*
 * Describes what an empty benefit history screen shows: title and description as ints and an
 * optional button text. It defines value equality and a hash consistent with it.
 */
package br.com.garrora.customer.features.benefits.receipt;


import kotlin.jvm.internal.Intrinsics;

public final class BenefitHistoryEmptyState {
    /**
     * Null means the screen has no button text.
     */
    public final Integer btnText;
    public final int description;
    public final int title;

    public BenefitHistoryEmptyState(int title, int description, Integer btnText) {
        this.title = title;
        this.description = description;
        this.btnText = btnText;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BenefitHistoryEmptyState)) {
                return false;
            }
            BenefitHistoryEmptyState benefitHistoryEmptyState = (BenefitHistoryEmptyState) obj;
            // btnText goes through a null-tolerant comparison, so two instances both without
            // button text compare equal.
            if (this.title != benefitHistoryEmptyState.title || this.description != benefitHistoryEmptyState.description || !Intrinsics.areEqual(this.btnText, benefitHistoryEmptyState.btnText)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines fields in the order title, description, btnText: title 1 and description 2 give
        // (2 + 1*31)*31 = 1023.
        int titleDescriptionHash = (Integer.hashCode(this.description) + Integer.hashCode(this.title) * 31) * 31;
        Integer buttonText = this.btnText;
        // A null btnText adds 0, so the example stays 1023.
        return titleDescriptionHash + (buttonText == null ? 0 : buttonText.hashCode());
    }

    public final String toString() {
        return "BenefitHistoryEmptyState(title=" + this.title + ", description=" + this.description + ", btnText=" + this.btnText + ")";
    }
}
