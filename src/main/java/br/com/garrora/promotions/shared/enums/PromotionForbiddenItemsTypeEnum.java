/*
 * Enum of two constants, INVOICE_HISTORY and PROMOTION_HOME, with no fields or methods.
 */
package br.com.garrora.promotions.shared.enums;

/** @suppress */
public enum PromotionForbiddenItemsTypeEnum {
  INVOICE_HISTORY,
  PROMOTION_HOME
}
