package br.com.garrora.costumer.features.benefits.shared.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

/**
 * Requirements for the next level. The SerializedName keys match the field names. Gson fills these
 * non-final fields directly, without calling this constructor.
 */
public final class AllosNextBenefitLevelDomain {

    @SerializedName("id")
    private AllosBenefitLevelIdDomain id;

    @SerializedName("name")
    private String name;

    @SerializedName("purchasesExpected")
    private int purchasesExpected;

    /**
     * This is kept as a String, so equality is textual: "100" and "100.00" are different values.
     */
    @SerializedName("totalSpentExpected")
    private String totalSpentExpected;

    public AllosNextBenefitLevelDomain(AllosBenefitLevelIdDomain id, String name, int purchasesExpected, String totalSpentExpected) {
        Deadline$1.checkNotNullParameter(id, "id");
        Deadline$1.checkNotNullParameter(name, "name");
        Deadline$1.checkNotNullParameter(totalSpentExpected, "totalSpentExpected");
        this.id = id;
        this.name = name;
        this.purchasesExpected = purchasesExpected;
        this.totalSpentExpected = totalSpentExpected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosNextBenefitLevelDomain)) {
            return false;
        }
        AllosNextBenefitLevelDomain allosNextBenefitLevelDomain = (AllosNextBenefitLevelDomain) other;
        // id is compared by identity, not through areEqual.
        if (this.id != allosNextBenefitLevelDomain.id || !Deadline$1.areEqual(this.name, allosNextBenefitLevelDomain.name) || this.purchasesExpected != allosNextBenefitLevelDomain.purchasesExpected || !Deadline$1.areEqual(this.totalSpentExpected, allosNextBenefitLevelDomain.totalSpentExpected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, purchasesExpected, then totalSpentExpected, multiplying by 31 between
        // steps. The fields must stay in the same order as in equals.
        return this.totalSpentExpected.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.purchasesExpected, Scale$$ExternalSyntheticOutline0.m(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosNextBenefitLevelDomain(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", purchasesExpected=");
        sb.append(this.purchasesExpected);
        sb.append(", totalSpentExpected=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.totalSpentExpected, ')');
    }
}
