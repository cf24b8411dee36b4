package br.com.garrora.customer.features.shared.model

/**
 * The profile fields the incremental forms ask for, in the order of their codes 1 to 5
 * (FormTypeHelper.getProfileFieldName). The names are the keys the forms are stored under.
 */
enum class FormType {
    BIRTHDAY,
    ZIPCODE,
    GENDER,
    MARITAL_STATUS,
    INCOME
}
