/*
 * Loads the benefit list for the listing screen, built from three filter sources: the selected
 * niche, the sort filter and the search text. getBenefits reads those sources when its request
 * block runs and turns them into query parameters for the API call. It publishes the result both
 * as Compose state and through LiveData, and builds store chips from the results. Each filter
 * action clears the other sources, reloads, then calls updateFilterSelection. That value picks the
 * empty-result message and decides whether the search tracking event is sent. A request counter
 * discards responses from superseded calls.
 */
package br.com.garrora.customer.features.benefits.benefitlisting

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.launchResource
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterBenefitsDomain
import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain
import br.com.garrora.customer.features.benefits.benefitlisting.model.SortFilter
import br.com.garrora.customer.features.benefits.benefitlisting.model.StoreChipItem
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCase
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCase
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCaseImpl
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitChannelsEnum
import br.com.garrora.customer.model.benefit.BenefitDiscountTypesEnum
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase
import br.com.garrora.signup.shared.login.navigation.LoginNavigation

import co.callarel.apolo.core.components.inputtext.TextFieldState

import java.text.Collator
import retrofit2.HttpException
import java.util.Locale

class BenefitListingViewModel(
    private val navigation: BenefitNavigation,
    private val promotionNavigation: PromotionNavigation,
    val navigationLogin: LoginNavigation,
    private val notificationUtil: NotificationUtil,
    application: Application,
    private val isNewBenefitCardVariationEnabledUseCase: IsNewBenefitCardVariationEnabledUseCase,
    private val makeBenefitListRequestUseCase: MakeBenefitListRequestUseCase,
    private val filterBenefitsRequestUseCase: FilterBenefitsRequestUseCase,
    val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
    private val tracking: BenefitTrackingViewModel
) : BaseViewModel(application) {

    /**
     * Gets the same list as the success state, narrowed by benefitDiscountType when one is given;
     * it is posted rather than set.
     */
    val benefitsSuccessLiveData = MutableLiveData<List<Benefit>>()

    /**
     * Moves to loading and then to success or error on every getBenefits call; the error holds the
     * HTTP status code, or 0 for failures that are not HttpException.
     */
    private val _benefitsCurrentState: MutableState<ViewState<List<Benefit>>> = mutableStateOf(ViewState.initial())
    val benefitsCurrentState: State<ViewState<List<Benefit>>> = _benefitsCurrentState

    /**
     * Set by filterByNiche; picking the niche already selected sets it back to null.
     */
    private val _selectionNiche: MutableState<FilterItemDomain?> = mutableStateOf(null)
    val selectionNiche: FilterItemDomain? by _selectionNiche

    /**
     * Starts with every field null; clearSortFilter nulls these fields on the same object, while
     * filterBySortFilters swaps in a new object.
     */
    private val _sortFilter: MutableState<SortFilter> =
        mutableStateOf(
            SortFilter(
                benefitTypes = null, filterDateList = null, storeList = null, sort = null
            )
        )

    val sortFilter: SortFilter by _sortFilter

    /**
     * Stays null until loadFilterBenefits gets a non-null response; once set, later
     * loadFilterBenefits calls do nothing.
     */
    internal var filterBenefits: FilterBenefitsDomain? by mutableStateOf(null)
    /**
     * Filled only while empty, from the first successful load with results; clearAllFilters does
     * not reset it, so the chips keep the stores of that load.
     */
    internal var stores: List<StoreChipItem> = listOf()

    val searchByState = TextFieldState("") {
        null
    }

    /**
     * Which filter source is active; set only by updateFilterSelection.
     */
    enum class EnumFilterSelected {
        NONE, NICHE, SEARCH_BAR, SORT_FILTER
    }

    private val _filterApplied = mutableStateOf(EnumFilterSelected.NONE)

    /**
     * Incremented by every getBenefits call; each callback compares it with the id its call
     * captured, so only the latest request updates state.
     */
    private var benefitsRequestId = 0


    /**
     * benefitChannels is added to the channels picked in the sort filter and sent to the API;
     * benefitDiscountType is not sent and only filters the response locally.
     */
    fun getBenefits(benefitChannels: List<BenefitChannelsEnum>? = null, benefitDiscountType: BenefitDiscountTypesEnum? = null) {
        val requestId = ++benefitsRequestId
        // Empty lists become null parameters, and the remaining lists are joined with commas. For
        // example, sort items (channel,x), (benefitType,a), (benefitType,b) give channel "x",
        // benefit type "a,b". exclusive is true if a sort item or the niche has the exclusive
        // param, otherwise null, never false; store names are trimmed and quoted, so [" s ", "t"]
        // becomes "\"s\",\"t\"".
        launchResource(
            scope = viewModelScope,
            liveData = null,
            block = {
                loadingLiveData.postValue(true)
                _benefitsCurrentState.value = ViewState.loading()

                val niche = selectionNiche
                val filter = sortFilter
                val searchText = searchByState.text.takeIf { it.isNotBlank() }

                val requestUseCase = makeBenefitListRequestUseCase as MakeBenefitListRequestUseCaseImpl
                val channelNames = benefitChannels?.map { it.name }
                val filterChannels = filter.benefitTypes?.filter { it.param == "channel" }?.map { it.value }
                val benefitTypes = filter.benefitTypes?.filter { it.param == "benefitType" }
                val dateValues = filter.filterDateList?.map { it.value }
                val dateStatus = niche?.getTypeByMatchedParam("dateStatus")
                val exclusive = if (filter.benefitTypes?.any { it.param == "exclusive" } ==
                    true || niche?.getTypeByMatchedParam(
                        "exclusive"
                    ) != null
                ) true else null
                val storekeeperOnly = if (filter.benefitTypes?.any { it.param == "storekeeperOnly" } ==
                    true
                ) true else null
                val benefitTypeParam = benefitTypes?.takeIf { it.isNotEmpty() }
                    ?.joinToString(",") { it.value }

                // Channels picked in the sort filter come first, then the requested ones
                val selectedChannels = channelNames?.filter { it.isNotEmpty() }
                val sortChannels = filterChannels?.filter { it.isNotEmpty() }
                val channels = if (!selectedChannels.isNullOrEmpty()) {
                    // Both present: sort channels ["x"] and requested ["y"] give "x,y"; duplicates
                    // are kept here, unlike the dates.
                    if (!sortChannels.isNullOrEmpty()) sortChannels + selectedChannels else selectedChannels
                } else {
                    // No requested channels, so only the sort-filter channels are used, or null.
                    sortChannels
                }
                val channelParam = channels?.takeIf { it.isNotEmpty() }?.joinToString(",")

                var dates = dateValues?.filter { it.isNotEmpty() }
                if (!dateStatus.isNullOrEmpty()) {
                    // The niche dateStatus is merged into the picked dates without repeats: dates
                    // ["d"] with status "d" stay ["d"]; with no dates picked the list is just the
                    // status.
                    dates = if (!dates.isNullOrEmpty()) (dates + dateStatus).distinct() else listOf(dateStatus)
                }
                val dateParam = dates?.takeIf { it.isNotEmpty() }?.joinToString(",")

                val storeParam = filter.storeList?.takeIf { it.isNotEmpty() }
                    ?.joinToString(",") {
                        "\"${it.trim()}\""
                    }

                requestUseCase.repository.api.getBenefitsByFilter(
                    niche?.getTypeByMatchedParam("category"),
                    channelParam,
                    benefitTypeParam,
                    exclusive,
                    storekeeperOnly,
                    filter.sort?.orderBy,
                    filter.sort?.sort,
                    dateParam,
                    storeParam,
                    searchText
                )
            },
            {
                // Drops a response whose request was superseded by a newer getBenefits call.
                if (requestId != benefitsRequestId) return@launchResource
                // A null response becomes an empty success list, not an error.
                val benefitList = it?.map { it.toBenefit() } ?: listOf()

                // _filterApplied is read when the response is handled, not when the request
                // started; the event carries the untrimmed search text and only fires when there
                // are results.
                if (benefitList.isNotEmpty() && _filterApplied.value == EnumFilterSelected.SEARCH_BAR) {
                    val searchTerm = searchByState.text
                    val event = Event("view_search_results")
                    event.parameters.add(Pair("search_term", searchTerm))
                    tracking.tracking.tracking.sendEvent(event)
                }

                // The discount type filter runs twice, once for each output, giving equal lists.
                if (benefitDiscountType != null) {
                    _benefitsCurrentState.value = ViewState.success(
                        benefitList.filter { benefit -> benefit.promotionType == benefitDiscountType }
                    )
                    benefitsSuccessLiveData.postValue(
                        benefitList.filter { benefit -> benefit.promotionType == benefitDiscountType }
                    )

                } else {
                    _benefitsCurrentState.value = ViewState.success(benefitList)
                    benefitsSuccessLiveData.postValue(benefitList)
                }


                // Reads back the state just set, so a discount type filter also narrows the chips.
                // Benefits are grouped by storeUniversalId, and each chip repeats the id and
                // lucName once per benefit; its name comes from the first benefit and its count is
                // the group size. Ids 7, 7, 9 give two chips with counts 2 and 1, ordered by name
                // with the default-locale Collator.
                if (stores.isEmpty()) {
                    val collator = Collator.getInstance(Locale.getDefault())
                    stores =
                        _benefitsCurrentState.value.data?.groupBy { it.store.storeUniversalId }
                            ?.map {
                                StoreChipItem(
                                    ids = it.value.map { it.store.storeUniversalId ?: "" }.toTypedArray(),
                                    name = it.value.first().store.name,
                                    it.value.map { it.store.lucName ?: "" }.toTypedArray(),
                                    it.value.size
                                )
                            }?.sortedWith(
                                compareBy(collator) { it.name }
                            ) ?: listOf()
                }
            },
            {
                // Stale failures are ignored just like stale successes.
                if (requestId != benefitsRequestId) return@launchResource
                _benefitsCurrentState.value =
                    ViewState.error((it as? HttpException)?.code() ?: 0)
            }
        )
    }

    /**
     * Resets all three sources and reloads with no channels or discount type;
     * updateFilterSelection then yields NONE.
     */
    fun clearAllFilters() {
        _selectionNiche.value = null
        clearSortFilter()
        searchByState.updateText("")
        getBenefits()
        updateFilterSelection()
    }

    /**
     * Only changes the fields; it neither reloads nor updates the filter selection.
     */
    fun clearSortFilter() {
        _sortFilter.value.apply {
            benefitTypes = null
            filterDateList = null
            storeList = null
            sort = null
        }
    }

    /**
     * Toggles the niche and clears the sort filter and search text, leaving the niche as the only
     * source.
     */
    fun filterByNiche(filterItemDomain: FilterItemDomain) {
        _selectionNiche.value =
            if (_selectionNiche.value == filterItemDomain) null else filterItemDomain
        clearSortFilter()
        searchByState.updateText("")
        getBenefits()
        updateFilterSelection()
    }

    /**
     * Replaces the sort filter and clears the niche and search text before reloading.
     */
    fun filterBySortFilters(filter: SortFilter) {
        _sortFilter.value = filter
        _selectionNiche.value = null
        searchByState.updateText("")
        getBenefits()
        updateFilterSelection()
    }

    /**
     * The niche title or the trimmed search text is shown in bold; SORT_FILTER and NONE share the
     * generic text.
     */
    fun getLabelEmptyMessage() = when (_filterApplied.value) {
        EnumFilterSelected.NICHE -> buildAnnotatedString {
            append("Desculpe, não encontramos resultados para ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.W700)) {
                append(
                    "\"" + (selectionNiche?.title ?: "") + "\""
                )
            }
        }

        EnumFilterSelected.SEARCH_BAR -> buildAnnotatedString {
            append("Desculpe, não encontramos resultados para ")

            withStyle(style = SpanStyle(fontWeight = FontWeight.W700)) {
                append(
                    "\"" + searchByState.text.trim() + "\""
                )
            }
        }

        else -> buildAnnotatedString {
            append("Desculpe, não encontramos resultados para os filtros selecionados")
        }
    }


    fun loadFilterBenefits() {
        if (filterBenefits == null) {
            launchResource(
                viewModelScope,
                null,
                block = {
                    filterBenefitsRequestUseCase.invoke()
                },
                {
                    if (it != null) {
                        filterBenefits = FilterBenefitsDomain(
                            homeDisplay = it.homeDisplay + listOf(
                                FilterItemDomain(
                                    "Todos os benefícios",
                                    "",
                                    "", 1
                                )
                            ),
                            buttonTypesOptions = it.buttonTypesOptions,
                            buttonDatesOptions = it.buttonDatesOptions
                        )
                    }
                }
            )
        }
    }

    /**
     * Always passes null as the last navigation argument.
     */
    fun openBenefitDetails(benefitId: Int, context: Context, benefitType: String) {
        navigation.openBenefitDetailsActivity(
            benefitId, context, benefitType, null
        )
    }

    /**
     * Checked in order: any sort filter entries win over a niche, and a niche wins over non-blank
     * search text.
     */
    fun updateFilterSelection() {
        _filterApplied.value = when {
            sortFilter.filterSize > 0 -> EnumFilterSelected.SORT_FILTER
            selectionNiche != null -> EnumFilterSelected.NICHE
            searchByState.text.isNotBlank() -> EnumFilterSelected.SEARCH_BAR
            else -> {
                EnumFilterSelected.NONE
            }
        }
    }

}
