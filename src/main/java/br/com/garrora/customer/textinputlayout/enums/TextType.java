/*
 * Lists the input kinds a text input layout can be set to, from plain text and passwords to card
 * fields, address parts, dates and phone numbers. The constants carry no data.
 */
package br.com.garrora.customer.textinputlayout.enums;

public enum TextType {
    TEXT,
    PASSWORD,
    CPF,
    EMAIL,
    PARKING_TICKET,
    CVV,
    EXPIRE_CARD_DATE,
    CARD_NUMBER,
    DATE,
    TEL,
    COUPON_PASSWORD,
    ADDRESS_NUMBER,
    CEP,
    ADDRESS_TEXT,
    ADDRESS_NAME,
    FULL_NAME,
    CAR_PLATE,
    PHONE,
    NAME,
    DATE_YEAR,
    CREDIT_CARD,
    FULLNAME,
    NAME_LASTNAME,
    PASSWORD_MIX,
    COD_BENEFIT,
    FOUR_DIGITS,
    MIN_LENGTH
}
