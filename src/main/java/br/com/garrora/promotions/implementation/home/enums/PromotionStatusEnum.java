/*
 * Declares three promotion states, with ordinals PLANNED 0, ACTIVE 1 and FINISHED 2.
 */
package br.com.garrora.promotions.implementation.home.enums;

public enum PromotionStatusEnum {
    PLANNED,
    ACTIVE,
    FINISHED
}
