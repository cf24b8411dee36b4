/*
 * Loads the benefits of one store from the repository API and converts each response item into an
 * AllosBenefitDomain. Enum fields are translated branch by branch into their domain counterparts,
 * and the nullable ones keep null. The store and any participating stores are rebuilt as
 * AllosBenefitStoreDomain. Several constructor slots receive fixed values instead of response
 * data.
 */
package br.com.garrora.customer.features.benefits.usecase

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitBurnTypesEnumDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDiscountTypesEnumDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitStoreDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitTypeDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitTypesEnumDomain
import br.com.garrora.costumer.features.benefits.shared.usecase.GetBenefitsByStoreIdUseCase
import br.com.garrora.customer.model.benefit.BenefitBurnTypesEnum
import br.com.garrora.customer.model.benefit.BenefitDiscountTypesEnum
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.model.benefit.BenefitTypesEnum
import br.com.garrora.customer.repository.BenefitRepository

class GetBenefitsByStoreIdUseCaseImpl(private val repository: BenefitRepository): GetBenefitsByStoreIdUseCase {
    override suspend fun invoke(storeUniversalId: String): List<AllosBenefitDomain> {
        // Arguments are positional: the store id is the ninth of ten and every other filter is
        // null, so a change to the API's parameter order would move the id to another filter.
        val response = repository.api.getBenefitsByFilter(null, null, null, null, null, null, null, null, storeUniversalId, null)
        // Each item yields one domain object in the same order. The constants 0.0 and 0 and the
        // nulls fill slots the response does not provide, and a null participatingStores stays
        // null rather than becoming an empty list.
        return response.map { data ->
            AllosBenefitDomain(
                data.title,
                data.id,
                data.rules,
                data.regulationUrl,
                data.image,
                data.promotionTag,
                0.0,
                data.initialDate,
                data.finalDate,
                data.displayTime,
                null,
                when(data.type) {
                    // Each BenefitType maps to the domain constant of the same name. Because this
                    // is a when expression with no else, it fails to compile if BenefitType gains
                    // a constant without a branch here.
                    BenefitType.OFFLINE -> AllosBenefitTypeDomain.OFFLINE
                    BenefitType.ONLINE -> AllosBenefitTypeDomain.ONLINE
                    BenefitType.PARKING -> AllosBenefitTypeDomain.PARKING
                    BenefitType.RAFFLE -> AllosBenefitTypeDomain.RAFFLE
                    BenefitType.PERSONAL_SHOPPER -> AllosBenefitTypeDomain.PERSONAL_SHOPPER
                    BenefitType.COMING_SOON -> AllosBenefitTypeDomain.COMING_SOON
                    BenefitType.UNKNOWN -> AllosBenefitTypeDomain.UNKNOWN
                    BenefitType.CAMPAIGN -> AllosBenefitTypeDomain.CAMPAIGN
                    BenefitType.BUYANDWIN -> AllosBenefitTypeDomain.BUYANDWIN
                },
                when(data.benefitType) {
                    // The same one-to-one rule applies to BenefitTypesEnum. There is no null
                    // branch, so benefitType is non-null here, unlike promotionType and burnType
                    // below.
                    BenefitTypesEnum.RAFFLE -> AllosBenefitTypesEnumDomain.RAFFLE
                    BenefitTypesEnum.SERVICES -> AllosBenefitTypesEnumDomain.SERVICES
                    BenefitTypesEnum.EXPERIENCE -> AllosBenefitTypesEnumDomain.EXPERIENCE
                    BenefitTypesEnum.DISCOUNT -> AllosBenefitTypesEnumDomain.DISCOUNT
                    BenefitTypesEnum.FREEBIE -> AllosBenefitTypesEnumDomain.FREEBIE
                    BenefitTypesEnum.BUYANDWIN -> AllosBenefitTypesEnumDomain.BUYANDWIN
                    BenefitTypesEnum.CAMPAIGN -> AllosBenefitTypesEnumDomain.CAMPAIGN
                },
                when (data.promotionType) {
                    // A missing discount type passes through as null, and every other value maps
                    // to the domain constant of the same name.
                    null -> null
                    BenefitDiscountTypesEnum.FIXED -> AllosBenefitDiscountTypesEnumDomain.FIXED
                    BenefitDiscountTypesEnum.PERCENTAGE -> AllosBenefitDiscountTypesEnumDomain.PERCENTAGE
                    BenefitDiscountTypesEnum.FREE -> AllosBenefitDiscountTypesEnumDomain.FREE
                    BenefitDiscountTypesEnum.FREE_SHIPPING -> AllosBenefitDiscountTypesEnumDomain.FREE_SHIPPING
                },
                AllosBenefitStoreDomain(
                    data.store.storeUniversalId,
                    data.store.storeName,
                    data.store.lucName,
                    null
                ),
                data.channel,
                data.storekeeperOnly,
                data.hasExpired,
                0,
                null,
                null,
                data.participatingStores?.map { store->
                    AllosBenefitStoreDomain(
                        store.storeUniversalId,
                        store.storeName,
                        store.lucName,
                        null
                    )
                },
                data.isPromotion,
                when (data.burnType) {
                    // burnType follows the same pattern: null stays null, and LEGACY_PORTAL,
                    // APP_CODE and SIMPLIFIED map by name.
                    null -> null
                    BenefitBurnTypesEnum.LEGACY_PORTAL -> AllosBenefitBurnTypesEnumDomain.LEGACY_PORTAL
                    BenefitBurnTypesEnum.APP_CODE -> AllosBenefitBurnTypesEnumDomain.APP_CODE
                    BenefitBurnTypesEnum.SIMPLIFIED -> AllosBenefitBurnTypesEnumDomain.SIMPLIFIED
                }
            )
        }
    }
}
