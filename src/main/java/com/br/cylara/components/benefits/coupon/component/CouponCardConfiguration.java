package com.br.cylara.components.benefits.coupon.component;

/**
 * Configurações para o card de cupom.
 *
 * @property isBenefitUsed Define se o cupom está marcado como utilizado.
 *
 * @property isCouponButtonEnable Define se o botão do cupom está habilitado.
 *
 * @property opacityCard Opacidade aplicada ao card.
 *
 * @property isBurnType Define se o cupom é do tipo queima.
 *
 * @property isCouponAvailableToBurn Define se o cupom está disponível para queimar.
 */
public final class CouponCardConfiguration {
    public final boolean isBenefitUsed;
    public final boolean isCouponButtonEnable;
    public final float opacityCard;
    public final boolean isBurnType;
    public final boolean isCouponAvailableToBurn;

    public CouponCardConfiguration(boolean isBenefitUsed, boolean isCouponButtonEnable, float opacityCard, boolean isBurnType, boolean isCouponAvailableToBurn) {
        this.isBenefitUsed = isBenefitUsed;
        this.isCouponButtonEnable = isCouponButtonEnable;
        this.opacityCard = opacityCard;
        this.isBurnType = isBurnType;
        this.isCouponAvailableToBurn = isCouponAvailableToBurn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CouponCardConfiguration)) return false;
        CouponCardConfiguration configuration = (CouponCardConfiguration) other;
        if (isBenefitUsed != configuration.isBenefitUsed) return false;
        if (isCouponButtonEnable != configuration.isCouponButtonEnable) return false;
        // Float.compare counts NaN as equal to itself and tells 0.0f from -0.0f. This matches
        // floatToIntBits in hashCode, so equal configurations get equal hashes.
        if (Float.compare(opacityCard, configuration.opacityCard) != 0) return false;
        if (isBurnType != configuration.isBurnType) return false;
        return isCouponAvailableToBurn == configuration.isCouponAvailableToBurn;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the factor 31, in the same order as equals; a boolean
        // counts as 1 or 0.
        int result = isBenefitUsed ? 1 : 0;
        result = 31 * result + (isCouponButtonEnable ? 1 : 0);
        result = 31 * result + Float.floatToIntBits(opacityCard);
        result = 31 * result + (isBurnType ? 1 : 0);
        result = 31 * result + (isCouponAvailableToBurn ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CouponCardConfiguration(isBenefitUsed=" + isBenefitUsed + ", isCouponButtonEnable=" + isCouponButtonEnable + ", opacityCard=" + opacityCard + ", isBurnType=" + isBurnType + ", isCouponAvailableToBurn=" + isCouponAvailableToBurn + ')';
    }
}
