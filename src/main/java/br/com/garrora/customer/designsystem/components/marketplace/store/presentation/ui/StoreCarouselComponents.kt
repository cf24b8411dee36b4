/*
 * Holds the store carousels' shared building blocks: a section header, a lazy list that is either
 * a row or a column, a showcase card and a shimmer placeholder shaped like it. The two enums
 * choose the header's title size and the list's orientation. CoreDesignSystem holds a process-wide
 * mutable flag. Loading reaches these parts only through parameters: LazyRowColumn stops scrolling
 * while loading, and callers draw PositionVitrineShimmer in place of PositionVitrine.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.rememberImagePainter
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** Whether the device is a tablet; the carousels lay their items out in a row there. */
object CoreDesignSystem {
    /**
     * It is a plain var, not Compose state, so changing it does not recompose anything already
     * drawn; set it before the carousels compose.
     */
    var isTablet: Boolean = false
}

/**
 * In TitleHeader, PRIMARY draws a 20sp title and SECONDARY a 16sp one.
 */
enum class TypeTitle { PRIMARY, SECONDARY }

/**
 * ROW builds a LazyRow, and COLUMN builds a LazyColumn with a capped height.
 */
enum class TypeList { ROW, COLUMN }

/**
 * Section header: a title with a clickable label at its end, and a description below it. The
 * primary type draws a larger title.
 */
@Composable
fun TitleHeader(
    title: String,
    description: String,
    clickableTitle: String,
    onClick: () -> Unit,
    paddingValues: PaddingValues = PaddingValues(),
    typeTitle: TypeTitle = TypeTitle.PRIMARY,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title the leftover width, which pushes the clickable label to
            // the row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = if (typeTitle == TypeTitle.PRIMARY) 20.sp else 16.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.onSurface,
            )
            // Only this label is clickable. Its padding comes after clickable, so the 4dp belongs
            // to the touch area.
            Text(
                text = clickableTitle,
                modifier = Modifier.clickable(onClick = onClick).padding(4.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.primary,
            )
        }
        Text(text = description, fontSize = 14.sp, color = LocalAppColors.current.stepGray)
    }
}

/**
 * A lazy list laid out as a row or a column. While loading it shows only what content adds for
 * the loading state; sizeLoading is the number of placeholders the caller draws.
 */
@Composable
fun LazyRowColumn(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    sizeLoading: Int,
    typeList: TypeList,
    content: LazyListScope.() -> Unit,
) {
    when (typeList) {
        // Scrolling is off while loading, so placeholders stay still. The 16dp end padding lets
        // the last item clear the edge.
        TypeList.ROW -> LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(end = 16.dp),
            userScrollEnabled = !isLoading,
            content = content,
        )
        // The cap is 248dp per placeholder: a sizeLoading of 3 allows at most 744dp, and a
        // sizeLoading of 0 allows no height at all.
        TypeList.COLUMN -> LazyColumn(
            // A column inside the home's scrolling page needs a bounded height.
            modifier = modifier.fillMaxWidth().heightIn(max = (248 * sizeLoading).dp),
            userScrollEnabled = !isLoading,
            content = content,
        )
    }
}

/** A store's showcase card: its picture with its name below. */
@Composable
fun PositionVitrine(
    modifier: Modifier = Modifier,
    title: String,
    image: String,
    paddingValues: PaddingValues = PaddingValues(),
    onClick: () -> Unit,
) {
    // Padding goes before the caller's modifier and before clickable, so the outer padding is not
    // part of the touch area.
    Card(
        modifier = Modifier.padding(paddingValues).then(modifier).clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column {
            // weight(1f) gives the image the height left over after the title, so the card needs a
            // bounded height from the caller. Only the top corners are clipped, to match the card.
            androidx.compose.foundation.Image(
                painter = rememberImagePainter(image),
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .background(LocalAppColors.current.stepLightGray),
            )
            // Two lines with an ellipsis keep long names from stretching the card.
            Text(
                text = title,
                modifier = Modifier.padding(8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** The showcase card's shimmering placeholder, of the same size. */
@Composable
fun PositionVitrineShimmer(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(),
) {
    // Uses the same modifier order as PositionVitrine, so under the same modifier the placeholder
    // takes the same space.
    Column(modifier = Modifier.padding(paddingValues).then(modifier), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // This weighted block stands in for the image, taking the height left after the text bar.
        Spacer(
            modifier = Modifier.fillMaxWidth().weight(1f)
                .placeholder(visible = true, shape = RoundedCornerShape(8.dp), highlight = PlaceholderHighlight.shimmer()),
        )
        // A bar 70% wide and 14dp tall stands in for one line of the title.
        Spacer(
            modifier = Modifier.fillMaxWidth(0.7f).height(14.dp)
                .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
        )
    }
}
