/*
 * Draws a store row for the stores list. The public card makes the whole padded row tappable and
 * passes its content to GarroRaStoreCardContent. The three internal pieces draw the logo, the name
 * and floor, and the offer icons. Each piece tags its root with a layoutId so a parent layout can
 * place it by id. Each also threads skeletonModifier into the elements it draws, so one modifier
 * from the caller covers them all.
 */
package br.com.garrora.customer.features.marketplace.designsystem.storecard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.model.marketplace.Shop
import br.com.garrora.customer.moocaplaza.R
import coil.compose.rememberImagePainter

/**
 * A store of the stores list: its logo, name and floor, and the icons of what it offers.
 * A tap hands the store to onItemSelected.
 */
@Composable
fun GarroRaStoreCard(
    item: Shop,
    skeletonModifier: Modifier = Modifier,
    isSolviLioEnabled: Boolean,
    onItemSelected: (Shop) -> Unit,
) {
    // clickable comes before padding, so the tap area and ripple include the 16dp side padding,
    // not only the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(item) }
            .padding(horizontal = 16.dp)
    ) {
        GarroRaStoreCardContent(
            item = item,
            skeletonModifier = skeletonModifier,
            isSolviLioEnabled = isSolviLioEnabled
        )
    }
}

/**
 * This overload takes no skeletonModifier, so the default plain Modifier is used. The tapped Shop
 * is dropped and onClick is called with no argument.
 */
@Composable
fun GarroRaStoreCard(
    shop: Shop,
    isSolviLioEnabled: Boolean,
    onClick: () -> Unit,
) = GarroRaStoreCard(
    item = shop,
    isSolviLioEnabled = isSolviLioEnabled,
    onItemSelected = { onClick() }
)

@Composable
internal fun StoreCardStoreImage(item: Shop, skeletonModifier: Modifier) {
    // Coil shows the landscape store placeholder until the image loads. Fit keeps the whole logo
    // inside the 64dp square, and clip rounds its corners by 8dp.
    Image(
        painter = rememberImagePainter(
            data = item.image,
            builder = { placeholder(R.drawable.ic_placeholder_store_landscape) }
        ),
        contentDescription = item.storeName,
        contentScale = ContentScale.Fit,
        modifier = skeletonModifier
            .layoutId("garroRaStoreCardThumbnail")
            .size(64.dp)
            .clip(RoundedCornerShape(8.dp))
    )
}

@Composable
internal fun StoreCardColumnInfo(item: Shop, skeletonModifier: Modifier) {
    Column(modifier = Modifier.layoutId("garroRaStoreInfo").padding(top = 8.dp)) {
        Text(
            text = item.storeName,
            fontWeight = FontWeight.W700,
            fontSize = 14.sp,
            modifier = skeletonModifier
        )
        // An empty floor draws no second line, so the name stands alone.
        if (item.lucFloor.isNotEmpty()) {
            Text(
                text = item.lucFloor,
                fontSize = 12.sp,
                color = colorResource(R.color.colorPrimary),
                modifier = skeletonModifier
            )
        }
    }
}

@Composable
internal fun StoreCardRowIcon(item: Shop, skeletonModifier: Modifier, isSolviLioEnabled: Boolean) {
    Row(modifier = Modifier.layoutId("garroRaStoreHasAvailable")) {
        // Each icon is checked on its own. A store with both flags shows two icons, each 16dp with
        // 8dp before it, and a store with neither leaves the row empty.
        if (item.hasBenefit) {
            Icon(
                painterResource(R.drawable.ic_benefit_small),
                contentDescription = null,
                tint = colorResource(R.color.colorPrimary),
                modifier = skeletonModifier.padding(start = 8.dp).size(16.dp)
            )
        }
        if (item.hasProduct) {
            Icon(
                painterResource(R.drawable.ic_bag),
                contentDescription = null,
                tint = colorResource(R.color.colorPrimary),
                modifier = skeletonModifier.padding(start = 8.dp).size(16.dp)
            )
        }
    }
}
