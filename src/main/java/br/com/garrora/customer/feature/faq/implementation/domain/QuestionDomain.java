package br.com.garrora.customer.feature.faq.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

/** Domain model representing a single FAQ question and answer */
public final class QuestionDomain {

    /** Question identifier */
    public final int id;

    /** Question title */
    public final String title;

    /** Answer text */
    public final String answer;

    /** Position of the question */
    public final String position;

    /**
     * Creates question domain entity
     *
     * @param id question identifier
     * @param title question prompt
     * @param answer answer content
     * @param position position of the question
     */
    public QuestionDomain(int id, String title, String answer, String position) {
        // All three strings are dereferenced in equals and hashCode, so each must be non-null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(position, "position");
        this.id = id;
        this.title = title;
        this.answer = answer;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestionDomain)) return false;
        QuestionDomain that = (QuestionDomain) other;
        // Every field takes part, so two questions with the same id but different text or position
        // are not equal.
        return this.id == that.id && this.title.equals(that.title) && this.answer.equals(that.answer) && this.position.equals(that.position);
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order, each step multiplying by 31, so swapping the title and
        // answer values changes the hash.
        int result = Integer.hashCode(id);
        result = 31 * result + title.hashCode();
        result = 31 * result + answer.hashCode();
        result = 31 * result + position.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "QuestionDomain(" +
                "id=" + id + ", " +
                "title=" + title + ", " +
                "answer=" + answer + ", " +
                "position=" + position
                + ')';
    }
}
