/*
 * Shows the e-shopping home's banners in a horizontal list, driven by the view model's
 * bannerCarousel LiveData. A refresh count from the caller triggers loads. The observed Resource
 * picks the loading box, the banner row or nothing, and each banner's layout picks one of three
 * card bodies. All three bodies share BannerCard, which fixes the size and sends a tap back to the
 * view model with the activity.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingBannerCarouselViewModel
import br.com.garrora.customer.model.marketplace.home.EShoppingBannerResponse
import br.com.garrora.customer.model.marketplace.home.EShoppingBannerType
import coil.compose.rememberImagePainter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shopping home's banner carousel: loaded again whenever the home refreshes; a grey
 * placeholder while loading, nothing on error or when there are no banners. A tap opens what the
 * banner points at.
 */
@Composable
fun EShoppingBannerCarousel(activity: ComponentActivity, refreshCount: Int) {
    val viewModel = remember(activity) { activity.viewModel<EShoppingBannerCarouselViewModel>() }.value
    // Runs on first composition and again whenever refreshCount changes; shouldRefresh decides
    // whether that count needs a new load.
    LaunchedEffect(refreshCount) {
        if (viewModel.shouldRefresh(refreshCount)) viewModel.loadBannerCarousel()
    }
    // The state is null until the LiveData first emits. That falls to the else branch and draws
    // nothing, as an error does.
    val state by viewModel.bannerCarousel.observeAsState()
    when (val resource = state) {
        is Resource.Loading -> LoadingBanner()
        is Resource.Success -> {
            // Null data is treated as an empty list, and an empty list returns before the row is
            // drawn.
            val banners = resource.data.orEmpty()
            if (banners.isEmpty()) return
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)) {
                // BannerCard always passes its non-null banner, so the null check in the click
                // lambda does not drop a real tap.
                items(banners) { banner ->
                    val onClick: (EShoppingBannerResponse?) -> Unit = { it?.let { viewModel.onClick(activity, it) } }
                    // SALE and TEXT get their own bodies; any other layout value falls back to the
                    // image-only banner.
                    when (banner.layout) {
                        EShoppingBannerType.SALE -> SaleBanner(banner, onClick)
                        EShoppingBannerType.TEXT -> TextBanner(banner, onClick)
                        else -> ImageBanner(banner, onClick)
                    }
                }
            }
        }
        else -> Unit
    }
}

/** The placeholder drawn while the banners load. */
@Composable
internal fun LoadingBanner() {
    // Padded like the row's content, so the box sits where the first card would. It is 160dp tall
    // against the cards' 220dp, so the section grows when banners arrive.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .width(300.dp)
            .height(160.dp)
            .background(Color(0xFFEEEEEE)),
    )
}

/** A product on sale: its image, title, list price struck through and best price, and the button text. */
@Composable
internal fun SaleBanner(banner: EShoppingBannerResponse, onClick: (EShoppingBannerResponse?) -> Unit) {
    BannerCard(banner, onClick) {
        // The 300dp width is held to the card's 276dp inner width (300 minus 12dp padding on each
        // side). The grey background shows until the image loads.
        Image(
            painter = rememberImagePainter(banner.image),
            contentDescription = banner.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.width(300.dp).height(100.dp).background(Color(0xFFEEEEEE)),
        )
        Text(text = banner.title, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
        // The list price is struck through and grey so the best price below reads as the current
        // one.
        Text(text = banner.listPrice, fontSize = 12.sp, color = Color.Gray, textDecoration = TextDecoration.LineThrough)
        Text(text = banner.bestPrice, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text = banner.textButton, fontSize = 14.sp, color = MaterialTheme.colors.primary)
    }
}

/** A text banner: its title, text and button text. */
@Composable
internal fun TextBanner(banner: EShoppingBannerResponse, onClick: (EShoppingBannerResponse?) -> Unit) {
    BannerCard(banner, onClick) {
        Text(text = banner.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(text = banner.text, fontSize = 14.sp, modifier = Modifier.padding(vertical = 8.dp))
        Text(text = banner.textButton, fontSize = 14.sp, color = MaterialTheme.colors.primary)
    }
}

/** A banner that is only its image. */
@Composable
internal fun ImageBanner(banner: EShoppingBannerResponse, onClick: (EShoppingBannerResponse?) -> Unit) {
    BannerCard(banner, onClick) {
        // fillMaxSize fills the card's padded interior, and Crop trims the image to it.
        Image(
            painter = rememberImagePainter(banner.image),
            contentDescription = banner.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize().background(Color(0xFFEEEEEE)),
        )
    }
}

/**
 * Every banner card is 300 by 220dp with a 12dp gap after it; a tap passes the banner to onClick.
 */
@Composable
private fun BannerCard(
    banner: EShoppingBannerResponse,
    onClick: (EShoppingBannerResponse?) -> Unit,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier.padding(end = 12.dp).width(300.dp).height(220.dp).clickable { onClick(banner) },
        elevation = 2.dp,
    ) {
        // Bodies are stacked in a Column with 12dp padding, so their elements run top to bottom.
        Column(modifier = Modifier.padding(12.dp)) { content() }
    }
}
