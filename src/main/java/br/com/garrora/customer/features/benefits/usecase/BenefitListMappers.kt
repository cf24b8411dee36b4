package br.com.garrora.customer.features.benefits.usecase

import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem

/**
 * Mappers are kept as function values so they can be passed where a lambda is expected. For
 * example, chip ids [3, 1, 3] give "3,1".
 */
object BenefitListMappers {

    /** Ids do chip, sem repetições e na ordem original, separados por vírgula. */
    val storeChipIds: (StoreChipItem) -> String = { chip ->
        chip.ids.toMutableSet().toList().joinToString(",")
    }

    /** Valor do item de filtro. */
    val filterItemValue: (FilterItemDomain) -> String = { filterItem ->
        filterItem.value
    }

}
