package br.com.garrora.customer.feature.faq.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Domain representation of categories available by epic */
public final class CategoriesDomain {

    /** Category identifier */
    public final int id;

    /** Category name */
    public final String name;

    /** List of questions available in this category */
    public final List<QuestionDomain> questionList;

    /**
     * Creates category entity
     *
     * @param id category identifier
     * @param name name to display
     * @param questionList questions in this category
     */
    public CategoriesDomain(int id, String name, ArrayList<QuestionDomain> questionList) {
        // equals and hashCode call name directly, so name must be non-null; questionList gets no
        // check here, yet hashCode dereferences it too.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.questionList = questionList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoriesDomain)) return false;
        CategoriesDomain that = (CategoriesDomain) other;
        return this.id == that.id && this.name.equals(that.name) && Intrinsics.areEqual(this.questionList, that.questionList);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals; e.g. id 1, name "a" and an empty list give 31 * (31 * 1
        // + 97) + 1 = 3969.
        int result = Integer.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + questionList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CategoriesDomain(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "questionList=" + questionList
                + ')';
    }
}
