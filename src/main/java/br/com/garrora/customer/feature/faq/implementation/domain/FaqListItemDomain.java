package br.com.garrora.customer.feature.faq.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Domain model of a FAQ section */
public final class FaqListItemDomain {

    /** Section title */
    public final String title;

    /** Epics grouped under the section */
    public final List<FaqEpicsDomain> epicsList;

    /**
     * Creates FAQ section domain model
     *
     * @param title section title
     * @param epicsList epics associated to the section
     */
    public FaqListItemDomain(String title, ArrayList<FaqEpicsDomain> epicsList) {
        // title is dereferenced in equals and hashCode, so it must be non-null; epicsList is
        // unchecked, but hashCode also needs it non-null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.epicsList = epicsList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaqListItemDomain)) return false;
        FaqListItemDomain that = (FaqListItemDomain) other;
        return this.title.equals(that.title) && Intrinsics.areEqual(this.epicsList, that.epicsList);
    }

    @Override
    public int hashCode() {
        // There is no id here, so sections match on title and epics alone; e.g. title "a" with
        // empty epics hashes to 31 * 97 + 1 = 3008.
        int result = title.hashCode();
        result = 31 * result + epicsList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FaqListItemDomain(" +
                "title=" + title + ", " +
                "epicsList=" + epicsList
                + ')';
    }
}
