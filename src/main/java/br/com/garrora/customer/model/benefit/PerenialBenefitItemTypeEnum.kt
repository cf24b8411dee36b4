/*
 * Names the kinds of Perenial benefit, each paired with a lowercase Portuguese label.
 */
package br.com.garrora.customer.model.benefit

/**
 * value holds the label, not the constant's name, so name and value differ.
 */
enum class PerenialBenefitItemTypeEnum(val value: String) {
    PARKING_DISCOUNT("estacionamento"),
    EXCLUSIVE_RAFFLE("sorteios exclusivos"),
    FREE_SHIPPING("frete grátis"),
    BUYANDWIN("compre e ganhe"),
    FREEBIE("brindes"),
    DISCOUNT("descontos"),
    FREE_SHIPPING_ASSISTANT("frete grátis assistente")
}
