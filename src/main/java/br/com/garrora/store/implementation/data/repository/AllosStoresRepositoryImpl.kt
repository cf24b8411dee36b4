/*
 * Turns responses from AllosStoresApi into domain objects for a store directory: filter
 * definitions, a catalog of stores grouped by letter, and the details of a single store. Each
 * method makes one suspend call to the api and then maps the result field by field. List order is
 * kept as the api returns it. The options built by getFilters carry the tags departmentHash and
 * sort, which share their names with fields of AllosSelectedFiltersModel that getStoreCatalog
 * passes on to the api.
 */
package br.com.garrora.store.implementation.data.repository

import br.com.garrora.store.implementation.data.local.FilterStorage
import br.com.garrora.store.implementation.data.model.AllosSelectedFiltersModel
import br.com.garrora.store.implementation.data.model.AllosStoreDetailsSocialNetworkTypeModel
import br.com.garrora.store.implementation.data.service.AllosStoresApi
import br.com.garrora.store.implementation.domain.model.AllosFilter
import br.com.garrora.store.implementation.domain.model.AllosFilterCategory
import br.com.garrora.store.implementation.domain.model.AllosFilterDepartmentDomain
import br.com.garrora.store.implementation.domain.model.AllosFilterOption
import br.com.garrora.store.implementation.domain.model.AllosFilterResourceDomain
import br.com.garrora.store.implementation.domain.model.AllosFilterSelectionType
import br.com.garrora.store.implementation.domain.model.AllosFilterSortOrderDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreCatalogDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreCategoryDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsEmailDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsPhoneDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsSocialNetworkDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsSocialNetworkTypeDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreDomain
import br.com.garrora.store.implementation.domain.model.AllosStoreGroupDomain
import br.com.garrora.store.implementation.domain.repository.AllosStoresRepository

/**
 * No api call is wrapped in a try or catch, so any exception a call throws reaches the caller of
 * the suspend method unchanged.
 */
class AllosStoresRepositoryImpl(
    private val api: AllosStoresApi,
    private val filterStorage: FilterStorage,
) : AllosStoresRepository {

    /**
     * Always returns exactly three filters, in the order department, sort, resources. Only the
     * department and resource options depend on the api response; the sort options are constants.
     */
    override suspend fun getFilters(): List<AllosFilter> {
        val filters = api.getFilters(false)

        // Department and sort are single choice, while resources allow several selections. The two
        // sort options hold the values asc and desc, labelled A - Z and Z - A, both tagged sort.
        return listOf(
            AllosFilterDepartmentDomain(
                selectionType = AllosFilterSelectionType.SINGLE_CHOICE,
                category = AllosFilterCategory.DEPARTMENTS,
                options = filters.departments.map {
                    // Each department becomes one option whose value is its id and whose label is
                    // its description. A response with no departments still yields a department
                    // filter, with an empty option list.
                    AllosFilterOption(
                        value = it.id,
                        label = it.description,
                        tag = "departmentHash",
                    )
                },
            ),
            AllosFilterSortOrderDomain(
                selectionType = AllosFilterSelectionType.SINGLE_CHOICE,
                category = AllosFilterCategory.SORT,
                options = listOf(
                    AllosFilterOption(
                        value = "asc",
                        label = "A - Z",
                        tag = "sort",
                    ),
                    AllosFilterOption(
                        value = "desc",
                        label = "Z - A",
                        tag = "sort",
                    ),
                ),
            ),
            AllosFilterResourceDomain(
                selectionType = AllosFilterSelectionType.MULTIPLE_CHOICE,
                category = AllosFilterCategory.RESOURCES,
                options = filters.resources.map {
                    // Resource options take their tag from the api instead of a constant, and
                    // every one starts with the boolean value false rather than an id. The tag is
                    // therefore what tells resources apart.
                    AllosFilterOption(
                        value = false,
                        label = it.title,
                        tag = it.tag,
                    )
                },
            ),
        )
    }

    /**
     * Fetches the catalog for the given selection and rebuilds it as domain groups and categories,
     * with exactly one domain object per api object.
     */
    override suspend fun getStoreCatalog(selectedFilters: AllosSelectedFiltersModel): AllosStoreCatalogDomain {
        // Arguments are positional, so params, departmentHash and sort must stay in the order the
        // api method declares them.
        val resource = api.getStoreCatalog(
            selectedFilters.params,
            selectedFilters.departmentHash,
            selectedFilters.sort,
        )

        // Group letters are copied unchanged. Store names lose leading whitespace only, so "  Loja
        // A " becomes "Loja A " and the trailing space stays. The api image field is exposed as
        // urlImage, and category.category becomes the category name.
        return AllosStoreCatalogDomain(
            groups = resource.groups.map { group ->
                AllosStoreGroupDomain(
                    letter = group.letter,
                    stores = group.stores.map { store ->
                        AllosStoreDomain(
                            storeName = store.storeName.trimStart(),
                            lucName = store.lucName,
                            lucFloor = store.lucFloor,
                            urlImage = store.image,
                            hasBenefits = store.hasBenefits,
                            hasVoucher = store.hasVoucher,
                            onlineShoppingLink = store.onlineShoppingLink,
                            whatsappLink = store.whatsappLink,
                            phones = store.phones,
                            department = store.department,
                            category = store.category,
                            fullDepartment = store.fullDepartment,
                        )
                    },
                )
            },
            categories = resource.categories.map { category ->
                AllosStoreCategoryDomain(
                    id = category.id,
                    name = category.category,
                )
            },
        )
    }

    /**
     * Phones, emails and social networks stay null when the api returns null, because ?.let skips
     * the mapping. An empty list maps to an empty list.
     */
    override suspend fun getStoreDetails(storeId: String): AllosStoreDetailsDomain {
        val storeDetails = api.getStoreDetails(storeId)

        return AllosStoreDetailsDomain(
            storeId = storeDetails.storeId,
            storeName = storeDetails.storeName,
            lucName = storeDetails.lucName,
            description = storeDetails.description,
            logoImage = storeDetails.logoImage,
            onlineShoppingLink = storeDetails.onlineShoppingLink,
            hasBenefit = storeDetails.hasBenefit,
            hasVoucher = storeDetails.hasVoucher,
            whatsappLink = storeDetails.whatsappLink,
            department = storeDetails.department,
            phones = storeDetails.phones?.let { phones ->
                phones.map { phone ->
                    AllosStoreDetailsPhoneDomain(
                        phone = phone.phone,
                        phoneType = phone.phoneType,
                        shouldBeVisible = phone.shouldBeVisible,
                    )
                }
            },
            emails = storeDetails.emails?.let { emails ->
                emails.map { email ->
                    AllosStoreDetailsEmailDomain(
                        email = email.email,
                        emailType = email.emailType,
                        shouldBeVisible = email.shouldBeVisible,
                    )
                }
            },
            socialNetworks = storeDetails.socialNetworks?.let { socialNetworks ->
                socialNetworks.map { social ->
                    AllosStoreDetailsSocialNetworkDomain(
                        shouldBeVisible = social.shouldBeVisible,
                        link = social.socialNetwork,
                        socialNetworkType = when (social.socialNetworkType) {
                            // This when is used as a value over the model enum, so it must cover
                            // every constant. Adding a constant to
                            // AllosStoreDetailsSocialNetworkTypeModel stops this file compiling
                            // until a matching branch is added here.
                            AllosStoreDetailsSocialNetworkTypeModel.FACEBOOK -> {
                                AllosStoreDetailsSocialNetworkTypeDomain.FACEBOOK
                            }

                            AllosStoreDetailsSocialNetworkTypeModel.INSTAGRAM -> {
                                AllosStoreDetailsSocialNetworkTypeDomain.INSTAGRAM
                            }
                        },
                    )
                }
            },
            category = storeDetails.category,
            fullDepartment = storeDetails.fullDepartment,
            landmark = storeDetails.landmark,
            displayFloor = storeDetails.displayFloor,
        )
    }
}
