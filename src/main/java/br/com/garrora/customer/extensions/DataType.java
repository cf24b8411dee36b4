/*
 * Lists the kinds of value a caller can select. The constants are declared in this order, so
 * ordinal() and values() follow it.
 */
package br.com.garrora.customer.extensions;

public enum DataType {
    CEP,
    CNPJ,
    CPF,
    CURRENCY,
    PHONE,
    MOBILE,
    PARKING_TICKET,
    CVV_4,
    CVV_3,
    DATE,
    CARD_EXPIRE_DATE,
    CREDIT_CARD,
    CREDIT_CARD_AMEX,
    CREDIT_CARD_DINERS,
    FULL_NAME,
    EMAIL,
    LEGAL_AGE,
    LEGAL_AGE_16,
    LEGAL_AGE_100;
}
