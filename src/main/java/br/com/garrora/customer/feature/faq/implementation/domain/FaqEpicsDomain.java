package br.com.garrora.customer.feature.faq.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Domain container for epics available in FAQ feature */
public final class FaqEpicsDomain {

    /** Epic identifier */
    public final int id;

    /** Epic title */
    public final String title;

    /** Categories within this epic */
    public final List<CategoriesDomain> categoriesList;

    /**
     * Creates epic domain entity
     *
     * @param id epic identifier
     * @param title epic name
     * @param categoriesList nested categories
     */
    public FaqEpicsDomain(int id, String title, ArrayList<CategoriesDomain> categoriesList) {
        // title is dereferenced in equals and hashCode, so it must be non-null; categoriesList is
        // not checked, but hashCode calls it as well.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.categoriesList = categoriesList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaqEpicsDomain)) return false;
        FaqEpicsDomain that = (FaqEpicsDomain) other;
        return this.id == that.id && this.title.equals(that.title) && Intrinsics.areEqual(this.categoriesList, that.categoriesList);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal epics hash alike; an empty categoriesList
        // contributes 1, as any empty List does.
        int result = Integer.hashCode(id);
        result = 31 * result + title.hashCode();
        result = 31 * result + categoriesList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FaqEpicsDomain(" +
                "id=" + id + ", " +
                "title=" + title + ", " +
                "categoriesList=" + categoriesList
                + ')';
    }
}
