/*
 * Lays out the shareable card as one white column with fixed font sizes and spacing. Every value
 * comes from the three arguments, except the closing invitation and hashtag, which come from
 * string resources.
 */
package br.com.garrora.customer.features.benefits.sharebenefit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import coil.compose.rememberImagePainter

/**
 * The card that is shared: who got the benefit, its image and description, and the mall's
 * hashtag.
 */
@Composable
fun ShareUIComponent(userName: String, image: String, description: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
    ) {
        // The user's name heads the card in bold.
        Text(text = userName, fontSize = 16.sp, fontWeight = FontWeight.W700)
        // Coil loads the image from the given string. The 16 dp top padding sits inside the 160 dp
        // height, leaving 144 dp for the cropped picture.
        Image(
            painter = rememberImagePainter(image),
            contentDescription = description,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .padding(top = 16.dp)
        )
        Text(text = description, fontSize = 14.sp, modifier = Modifier.padding(top = 16.dp))
        // Two resource strings joined with a single space.
        Text(
            text = stringResource(R.string.share_on_favorite_social_media_01) + " " +
                stringResource(R.string.share_on_favorite_social_media_02),
            fontSize = 12.sp,
            modifier = Modifier.padding(top = 16.dp)
        )
        // Bold, directly under the invitation with no extra spacing.
        Text(
            text = stringResource(R.string.share_on_favorite_social_media_tag),
            fontSize = 12.sp,
            fontWeight = FontWeight.W700,
        )
    }
}
