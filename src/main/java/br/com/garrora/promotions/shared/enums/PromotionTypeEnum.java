/*
 * Enum of five promotion kinds whose constructor stores a string per constant; each string equals
 * the constant's own name, so value matches name().
 */
package br.com.garrora.promotions.shared.enums;

/** @suppress */
public enum PromotionTypeEnum {
  BUYANDWIN("BUYANDWIN"),
  RAFFLE("RAFFLE"),
  RAFFLE_AND_BUYANDWIN("RAFFLE_AND_BUYANDWIN"),
  LUCKYNUMBER_AND_BUYANDWIN("LUCKYNUMBER_AND_BUYANDWIN"),
  LUCKYNUMBER("LUCKYNUMBER");

  public final String value;

  PromotionTypeEnum(String value) {
    this.value = value;
  }
}
