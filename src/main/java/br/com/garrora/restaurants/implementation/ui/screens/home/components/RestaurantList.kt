/*
 * Draws the grouped restaurants as one lazy column, with a bold letter header before each group's
 * cards, or five shimmering placeholders while loading. RestaurantCard is the tappable row for one
 * restaurant. Box64Placeholder copies its 64 dp picture and the padding around it.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.restaurants.implementation.domain.RestaurantDomain
import br.com.garrora.restaurants.implementation.domain.RestaurantGroupDomain
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.rememberImagePainter

/**
 * The restaurants under their letters; while loading, five placeholder cards.
 */
@Composable
internal fun RestaurantList(
    modifier: Modifier = Modifier,
    groupedRestaurants: List<RestaurantGroupDomain>,
    onRestaurantClick: (RestaurantDomain) -> Unit,
    isLoading: Boolean
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // Loading takes priority: while isLoading is true, groupedRestaurants is ignored even if
        // it is not empty.
        if (isLoading) {
            items(5) {
                Box64Placeholder()
            }
        } else {
            // Each group adds one header item and then its restaurants as separate items in the
            // same column, so the headers scroll with the list instead of sticking. Header keys
            // are built from the letter, and lazy list keys must be unique, so no two groups may
            // share a letter.
            groupedRestaurants.forEach { group ->
                item(key = "letter_${group.letter}") {
                    Text(
                        text = group.letter,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        color = LocalAppColors.current.stepDarkGray,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                }
                // Restaurant items have no key, so the list tracks them by position. Each click
                // lambda captures its own restaurant.
                items(group.restaurants) { restaurant ->
                    RestaurantCard(restaurant = restaurant, onClick = { onRestaurantClick(restaurant) })
                }
            }
        }
    }
}

@Composable
private fun Box64Placeholder() {
    // Uses the same 16 by 8 dp outer padding as RestaurantCard.
    Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Spacer(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LocalAppColors.current.stepLightGray2)
                .displayLoadingShimmer(true)
        )
        // padding comes before width and height, so the bar takes up 176 by 32 dp of space, but
        // the grey shimmer covers only the inner 160 by 16 dp.
        Spacer(
            modifier = Modifier
                .padding(8.dp)
                .width(160.dp)
                .height(16.dp)
                .background(LocalAppColors.current.stepLightGray2)
                .displayLoadingShimmer(true)
        )
    }
}

/**
 * One restaurant: its picture, name, department (when it has one) and floor.
 */
@Composable
internal fun RestaurantCard(restaurant: RestaurantDomain, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // clickable comes before padding, so the padded margin is part of the tap area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop fills the 64 dp square and trims any overflow, and clip then rounds the corners.
        // The image has no content description.
        Image(
            painter = rememberImagePainter(restaurant.image),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp))
        )
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.Top) {
            Text(text = restaurant.name, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            // The department line appears only when departmentName is non-null; an empty string
            // still takes up a text line.
            restaurant.departmentName?.let { departmentName ->
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = departmentName, fontSize = 12.sp, color = colors.stepGray)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The pin icon, a 4 dp gap and the floor text sit centred on one line; the floor line
            // is drawn for every restaurant.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_pin_place),
                    contentDescription = null,
                    tint = colors.stepGray,
                    modifier = Modifier.size(10.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = restaurant.floor, fontSize = 12.sp, color = colors.stepGray)
            }
        }
    }
}
