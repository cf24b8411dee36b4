/*
 * Lists three coupon filters, each paired with a text label kept in value.
 */
package br.com.garrora.promotions.implementation.home.enums;

public enum CouponTypeEnum {
    EXTRA_COUPON("Cupons extras"),
    REGULAR_COUPON("Cupons gerados"),
    ALL_COUPON("Todos");
    
    public final String value;

    private CouponTypeEnum(String value) {
        this.value = value;
    }
}
