/*
 * One FAQ question: an int type, a required title and optional answer data. Equality uses all
 * three fields, with data compared through BenefitFaqDataDomain.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;


import kotlin.jvm.internal.Intrinsics;

public final class QuestionDomain {

    public final int type;
    public final String title;
    public final BenefitFaqDataDomain data;

    public QuestionDomain(int type, String title, BenefitFaqDataDomain data) {
        // title must be non-null; data may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.title = title;
        this.data = data;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof QuestionDomain)) {
            return false;
        } else {
            QuestionDomain domain = (QuestionDomain)o;
            // Types compare as raw ints, so 0 and 1 are unequal here even though they hash alike.
            if (this.type != domain.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, domain.title)) {
                return false;
            } else {
                // BenefitFaqDataDomain does not override equals, so two separately built answers
                // with the same content make the questions unequal.
                return Intrinsics.areEqual(this.data, domain.data);
            }
        }
    }

    public int hashCode() {
        // type is an unboxed enum value; 0 stands for null
        int typeHash = (this.type == 0 ? 0 : (this.type - 1)) * 31;
        // Example: type 3 gives (3 - 1) * 31 = 62; types 0 and 1 both give 0.
        int titleHash = this.title.hashCode();
        BenefitFaqDataDomain data = this.data;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }

        // Example: type 3, title "a" (97) and null data give (62 + 97) * 31 + 0 = 4929.
        return (typeHash + titleHash) * 31 + dataHash;
    }

    public String toString() {
        return "QuestionDomain(type=" + this.type + ", title=" + this.title + ", data=" + this.data + ')';
    }
}
