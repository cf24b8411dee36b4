/*
 * Holds the filter options for a benefit listing: a homeDisplay list, the type button options and
 * the date button options. Equality, hashing and text output all treat homeDisplay as the first
 * field, then types, then dates.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterBenefitsDomain {

    public final List buttonDatesOptions;
    public final List buttonTypesOptions;
    public final List homeDisplay;

    /**
     * Parameters arrive as homeDisplay, types, dates, which differs from the field declaration
     * order. homeDisplay is not null-checked, but hashCode calls homeDisplay.hashCode(), so it
     * must be non-null.
     */
    public FilterBenefitsDomain(ArrayList homeDisplay, List buttonTypesOptions, List buttonDatesOptions) {
        Intrinsics.checkNotNullParameter(buttonTypesOptions, "buttonTypesOptions");
        Intrinsics.checkNotNullParameter(buttonDatesOptions, "buttonDatesOptions");
        this.homeDisplay = homeDisplay;
        this.buttonTypesOptions = buttonTypesOptions;
        this.buttonDatesOptions = buttonDatesOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterBenefitsDomain)) {
            return false;
        }
        FilterBenefitsDomain filterBenefitsDomain = (FilterBenefitsDomain) obj;
        if (!Intrinsics.areEqual(this.homeDisplay, filterBenefitsDomain.homeDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTypesOptions, filterBenefitsDomain.buttonTypesOptions)) {
            return false;
        }
        return Intrinsics.areEqual(this.buttonDatesOptions, filterBenefitsDomain.buttonDatesOptions);
    }

    @Override
    public final int hashCode() {
        // Fold order is homeDisplay, buttonTypesOptions, buttonDatesOptions. Example: hashes 1, 2
        // and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return this.buttonDatesOptions.hashCode() + (this.buttonTypesOptions.hashCode() + this.homeDisplay.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterBenefitsDomain(homeDisplay=");
        sb.append(this.homeDisplay);
        sb.append(", buttonTypesOptions=");
        sb.append(this.buttonTypesOptions);
        sb.append(", buttonDatesOptions=");
        return sb.append(this.buttonDatesOptions).append(')').toString();
    }
}
