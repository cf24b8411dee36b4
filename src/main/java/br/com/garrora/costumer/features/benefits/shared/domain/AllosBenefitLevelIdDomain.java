package br.com.garrora.costumer.features.benefits.shared.domain;

/**
 * value is always ordinal + 1: INITIAL_LEVEL is 1 and LEVEL_THREE is 4. Inserting or reordering
 * constants without updating the values breaks that relation.
 */
public enum AllosBenefitLevelIdDomain {
    INITIAL_LEVEL(1),
    LEVEL_ONE(2),
    LEVEL_TWO(3),
    LEVEL_THREE(4);

    public final int value;

    AllosBenefitLevelIdDomain(int value) {
        this.value = value;
    }
}
