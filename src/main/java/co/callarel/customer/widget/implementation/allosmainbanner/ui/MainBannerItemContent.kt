/*
 * Renders one item, taken as banners[page], for several banner pagers and section lists. There is
 * one invoke overload per scope type, so the caller's scope picks the overload, and kind then
 * picks the variant inside it. The foundation pager overload draws a main banner. The Accompanist
 * pager overload draws a carousel card or an e-shopping banner. The lazy-list overload handles the
 * section items. Elements are cast unchecked out of List<*>, so a kind that does not match the
 * list's element type throws ClassCastException when that item is composed, and page must be a
 * valid index. Where the click is wired here, onClick receives the tapped model object.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerModel
import br.com.garrora.customer.features.benefits.benefithome.components.redeemed.RedeemedBenefitsByDate
import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse
import br.com.garrora.customer.model.marketplace.home.EShoppingBannerType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.store.implementation.ui.model.AllosStoreCategoryUi
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCategoriesDomain
import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDataDomain
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDataDomain
import coil.compose.rememberImagePainter
import com.garrora.designsystem.components.benefits.core.allos.AllosBenefitCardTagConfig
import com.google.accompanist.pager.PagerScope as AccompanistPagerScope

/**
 * Item content for the banner pagers and section lists; [kind] selects the variant.
 */
@OptIn(ExperimentalFoundationApi::class)
class MainBannerItemContent(
    val kind: Int,  // 0: main banner, 1: carousel banner card, 2: redeemed benefits, 3: department, 4: e-shopping banner, 5: store category, 6: phone, 7: restaurant category, 8: stay tuned, else: store carousel
    val banners: List<*>,
    val onClick: (Any) -> Unit,
) {
    /**
     * Chosen when the call comes from a foundation HorizontalPager. kind is ignored here, so every
     * element must be an AllosMainBannerDomain.
     */
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        CreateMainBannerItem(banners[page] as AllosMainBannerDomain, onClick)
    }

    /**
     * Chosen when the call comes from an Accompanist pager. Kind 1 reads elements as
     * CarouselBannerModel cards, and every other kind reads them as EShoppingBannerResponse.
     */
    @Composable
    operator fun invoke(
        scope: AccompanistPagerScope,
        page: Int,
    ) {
        when (kind) {
            1 -> CreateCard(onClick, page, banners[page] as CarouselBannerModel)
            else -> {
                val response = banners[page] as EShoppingBannerResponse
                // The response's layout picks the banner style. A layout other than IMAGE, TEXT or
                // SALE composes nothing, which leaves that page blank.
                when (response.layout) {
                    // Full width with a 2.25 aspect ratio, so a 360dp-wide pager gives a
                    // 160dp-tall banner. A click anywhere on it passes the whole response to
                    // onClick.
                    EShoppingBannerType.IMAGE -> ImageBanner(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.25f)
                            .background(colorResource(R.color.colorPrimaryExtraLight), RectangleShape)
                            .clickable { onClick(response) },
                        imageUrl = response.image,
                    )
                    EShoppingBannerType.TEXT -> TextBanner(response, onClick)
                    EShoppingBannerType.SALE -> SaleBanner(response, onClick)
                    else -> {}
                }
            }
        }
    }

    /**
     * Chosen when the call comes from a lazy list item. Any kind not matched below, including 0, 1
     * and 4, falls to the store carousel branch and is cast to AllosStoreCarouselDataDomain.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        page: Int,
    ) {
        when (kind) {
          // Each element is one date group. It shows the date as a heading between two large
          // spacers, then one horizontal card for every benefit redeemed on that date.
          2 -> {
                val redeemedBenefits = banners[page] as RedeemedBenefitsByDate
                val redeemedDate = redeemedBenefits.date

                Spacer(Modifier.height(AllosDimensions.Spacing.spacingLg))

                SubtitleLarge(
                    text = redeemedDate,
                )

                Spacer(Modifier.height(AllosDimensions.Spacing.spacingLg))

                // subIndex is used only for spacing: cards are separated by spacers, with none
                // after the last. The tag is matched on the enum constant's name as a string, so
                // any type not listed gets the Default tag.
                redeemedBenefits.benefits.forEachIndexed { subIndex, item ->
                    // Tag shown on the card, chosen by the benefit type
                    val tagConfig = when (item.benefitType.name) {
                        "PARKING" -> AllosBenefitCardTagConfig.Parking
                        "ONLINE" -> AllosBenefitCardTagConfig.Online
                        "OFFLINE" -> AllosBenefitCardTagConfig.Offline
                        "RAFFLE" -> AllosBenefitCardTagConfig.Raffle
                        "COMING_SOON" -> AllosBenefitCardTagConfig.ComingSoon
                        "BUYANDWIN" -> AllosBenefitCardTagConfig.BuyAndWin
                        "CAMPAIGN" -> AllosBenefitCardTagConfig.Campaign
                        else -> AllosBenefitCardTagConfig.Default
                    }
                    // A click on the card passes the benefit item itself to onClick. The second
                    // lambda does nothing.
                    AllosHomeBenefitItemHorizontal(
                        Modifier.background(LocalAllosColors.current.ambientDeepLight, RectangleShape),
                        item.image,
                        tagConfig.title,
                        tagConfig.color,
                        item.storeName,
                        item.description,
                        "",
                        R.drawable.ic_check,
                        R.string.home_benefit_used_in_cta_title,
                        false,
                        true,
                        false,
                        { onClick(item) },
                        {},
                    )
                    if (subIndex != redeemedBenefits.benefits.lastIndex) {
                        Spacer(Modifier.height(AllosDimensions.Spacing.spacingLg))
                    }
                }
            }
          3 -> {
                // The element is passed on without a cast, so DepartmentItem decides how to read
                // it.
                val banner = banners[page]
                DepartmentItem(
                    banner,
                    onClick = onClick,
                )
            }
          5 -> {
                val categorySelected = banners[page] as AllosStoreCategoryUi
                AllosStoreCategorySelected(
                    categorySelected = categorySelected,
                    onClick = onClick,
                )
            }
          // Every phone number is followed by a full-width 1dp divider, including the last number
          // in the list.
          6 -> {
                val phone = banners[page] as String
                PhoneListItem(
                    phone = phone,
                    onClick = onClick
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = LocalAllosColors.current.ambientGrayscale30
                )
            }
          7 -> {
                val category = banners[page] as AllosRestaurantsCategoriesDomain
                // The column is a fixed 100dp square, so after the 64dp image and the 8dp spacer,
                // 28dp is left for the caption. The interaction source is remembered so it is kept
                // across recompositions, and the bounded ripple stays inside the square.
                Column(
                    modifier = Modifier
                        .height(100.dp)
                        .width(100.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = { onClick(category) },
                        )
                ) {
                    Image(
                        painter = rememberImagePainter(category.profileImage),
                        contentDescription = null,
                        modifier = Modifier
                            .height(64.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusXs)),
                    )
                    Spacer(Modifier.height(8.dp))
                    // A null name is shown as an empty caption.
                    Caption(
                        text = category.name ?: "",
                        color = LocalAllosColors.current.ambientGrayscale90,
                    )
                }
            }
          8 -> {
                val item = banners[page] as AllosStayTunedDataDomain
                AllosStayTunedItem(
                    domain = item,
                    onClick = onClick
                )
            }
          else ->  (banners[page] as AllosStoreCarouselDataDomain).apply {
                // apply makes the store item the receiver, so a click passes that item itself to
                // onClick.
                AllosStoreItem(
                    logoImageUrl = this.logoImageUrl,
                    name = this.name,
                    onClick = { onClick(this) }
                )
            }
        }
    }
}
