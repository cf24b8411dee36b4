/*
 * Holds the current sorting and filter choices for the benefit listing and counts how many filter
 * entries are selected across its three lists.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.model;

import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions;

import java.util.List;

public final class SortFilter {
    public SortOptions sort;
    public List benefitTypes;
    public List filterDateList;
    public List storeList;

    public SortFilter(SortOptions sort, List benefitTypes, List filterDateList, List storeList) {
        this.sort = sort;
        this.benefitTypes = benefitTypes;
        this.filterDateList = filterDateList;
        this.storeList = storeList;
    }

    /**
     * Adds the sizes of the three filter lists and counts a null list as zero; the sort option
     * does not count. Example: two benefit types, a null date list and three stores give 5.
     */
    public final int getFilterSize() {
        List list = this.benefitTypes;
        int benefitTypesSize = list != null ? list.size() : 0;
        list = this.filterDateList;
        int filterDateSize = list != null ? list.size() : 0;
        list = this.storeList;
        return benefitTypesSize + filterDateSize + (list != null ? list.size() : 0);
    }
}
