package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules

/**
 * The icon beside an FAQ list entry.
 */
enum class ImageEnumFaqDomain {
    BAG_ICON,
    BENEFIT_ICON,
}
