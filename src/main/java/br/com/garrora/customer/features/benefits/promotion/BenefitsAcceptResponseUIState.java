/*
 * Models the states of accepting a benefit: a shared Loading singleton, HasErrorCode carrying a
 * numeric code, and SuccessAccept carrying the BenefitAcceptResponse. The two data-carrying
 * subclasses define value equality, hashing and readable toString, so states with equal contents
 * compare equal.
 */
package br.com.garrora.customer.features.benefits.promotion;

import br.com.garrora.customer.model.benefit.BenefitAcceptResponse;

import kotlin.jvm.internal.Intrinsics;


public abstract class BenefitsAcceptResponseUIState {

    public static final class HasErrorCode extends BenefitsAcceptResponseUIState {
        public final int errorCode;

        public HasErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * Equal when it is the same instance, or another HasErrorCode with the same errorCode.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof HasErrorCode) || this.errorCode != ((HasErrorCode) obj).errorCode) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            return Integer.hashCode(this.errorCode);
        }

        public final String toString() {
            return new StringBuilder("HasErrorCode(errorCode=").append(this.errorCode).append(')').toString();
        }
    }

    public static final class Loading extends BenefitsAcceptResponseUIState {
        /**
         * Loading overrides no equals, so it compares by identity and callers should use INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class SuccessAccept extends BenefitsAcceptResponseUIState {
        public final BenefitAcceptResponse result;

        public SuccessAccept(BenefitAcceptResponse result) {
            // A null result fails here at construction, which lets hashCode dereference result
            // without a null check.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                // Compares results with a null-tolerant equals, so equality follows
                // BenefitAcceptResponse's own equals.
                if (!(obj instanceof SuccessAccept) || !Intrinsics.areEqual(this.result, ((SuccessAccept) obj).result)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            return this.result.hashCode();
        }

        public final String toString() {
            return "SuccessAccept(result=" + this.result + ")";
        }
    }
}
