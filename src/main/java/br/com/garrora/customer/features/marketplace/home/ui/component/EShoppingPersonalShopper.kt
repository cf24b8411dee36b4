/*
 * Shows the personal shopper card on the e-shopping home, fed by the view model's
 * personalShopperInfo LiveData. A refresh count from the caller triggers loads. The loading and
 * success states draw the same PersonalShopper layout: first with empty default data under a
 * shimmer, then with the loaded data. The layout is a ConstraintLayout that chains the name,
 * subtitle and button down from the banner.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingPersonalShopperViewModel
import br.com.garrora.customer.model.marketplace.personalshopper.PersonalShopperInfo
import co.callarel.apolo.core.components.buttons.MallButtonText
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallTitle5
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shopping home's personal shopper: loaded again whenever the home refreshes; a shimmering
 * card while loading, nothing on error. Its button opens the personal shopper's WhatsApp.
 */
@Composable
fun EShoppingPersonalShopper(activity: ComponentActivity, refreshCount: Int) {
    val viewModel = remember(activity) { activity.viewModel<EShoppingPersonalShopperViewModel>() }.value
    // Runs on first composition and whenever refreshCount changes; shouldRefresh decides whether
    // that count triggers a load.
    LaunchedEffect(refreshCount) {
        if (viewModel.shouldRefresh(refreshCount)) viewModel.loadPersonalShopperInfo()
    }
    val state by viewModel.personalShopperInfo.observeAsState()
    // Loading passes only isLoading, so the default PersonalShopperInfo fills the shimmering
    // layout. A not-yet-emitted null or an error draws nothing.
    when (val resource = state) {
        is Resource.Loading -> PersonalShopper(true)
        is Resource.Success -> PersonalShopper(data = resource.data) {
            // The tap opens WhatsApp through the view model's link navigation with the activity;
            // the loaded data is not passed to it.
            viewModel.linkAppFeatureNavigation.openWhatsappByLink(activity)
        }
        else -> Unit
    }
}

/**
 * The banner, with the assistant's photo on its top-end corner, then the name, the subtitle and the
 * button with the deeplink's text.
 */
@Composable
internal fun PersonalShopper(
    isLoading: Boolean = false,
    data: PersonalShopperInfo = PersonalShopperInfo(),
    onClick: () -> Unit = PersonalShopperNoOp,
) {
    // One placeholder modifier is added last to every element, so all of them shimmer together
    // while loading. Once loaded, the same layout shows plainly.
    val placeholder = Modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer())
    ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        // createRefs gives the five references that the constrainAs calls below tie together.
        val (bannerRef, profileRef, nameRef, subtitleRef, buttonRef) = createRefs()
        Image(
            painter = rememberImagePainter(data.banner, builder = PersonalShopperImageBuilder),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .constrainAs(bannerRef, PersonalShopperTopConstraints)
                .fillMaxWidth()
                .height(160.dp)
                .then(placeholder),
        )
        // clip comes before the placeholder, so the shimmer on the photo is round like the photo.
        Image(
            painter = rememberImagePainter(data.profileImage, builder = PersonalShopperImageBuilder),
            contentDescription = data.assistantName,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .constrainAs(profileRef, PersonalShopperConstraints)
                .size(64.dp)
                .clip(CircleShape)
                .then(placeholder),
        )
        // Name, subtitle and button each start 16dp from the start edge and hang from the element
        // above: 16dp below the banner, then 8dp, then 16dp.
        MallTitle5(
            text = data.assistantName,
            modifier = Modifier
                .constrainAs(nameRef) {
                    top.linkTo(bannerRef.bottom, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                .then(placeholder),
        )
        MallBody(
            text = data.subtitle,
            modifier = Modifier
                .constrainAs(subtitleRef) {
                    top.linkTo(nameRef.bottom, 8.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                .then(placeholder),
        )
        // Disabled while loading, so the shimmering button takes no taps.
        MallButtonText(
            text = data.deeplink.text,
            enabled = !isLoading,
            modifier = Modifier
                .constrainAs(buttonRef) {
                    top.linkTo(subtitleRef.bottom, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                .then(placeholder),
            onClick = onClick,
        )
    }
}
