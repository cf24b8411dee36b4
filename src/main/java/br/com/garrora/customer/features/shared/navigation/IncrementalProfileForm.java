/*
 * Enumerates incremental profile form steps, plus an UNKNOW constant.
 */
package br.com.garrora.customer.features.shared.navigation;

public enum IncrementalProfileForm {
    UNKNOW,
    ZIPCODE,
    BIRTHDAY,
    GENDER,
    MARITAL_STATUS,
    INCOME
}
