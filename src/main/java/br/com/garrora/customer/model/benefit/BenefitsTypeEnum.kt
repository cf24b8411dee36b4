/*
 * Pairs each benefit type with the Portuguese label string held in value.
 */
package br.com.garrora.customer.model.benefit

enum class BenefitsTypeEnum(val value: String) {
    DISCOUNT("desconto"),
    SERVICE("serviços"),
    BUY_AND_WIN("compre e ganhe"),
    EXPERIENCE("experiência"),
    DRAW("sorteio"),
    TOAST("brinde")
}
