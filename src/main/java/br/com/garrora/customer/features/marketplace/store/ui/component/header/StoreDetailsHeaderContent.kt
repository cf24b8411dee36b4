/*
 * Lays out a store header inside a ConstraintLayout scope. A full-width banner sits at the top,
 * with a back button at its top-start corner. A logo straddles the banner's bottom edge at the end
 * side, and the store name and category are stacked below the banner, left of the logo. Stores
 * that are not restaurants also get a know-more button under the category. Each invoke resets the
 * scope, creates fresh references and attaches constraints through constrainAs. It then compares
 * the helpers hash code captured before the reset, so onHelpersChanged fires only when this pass
 * changed the helpers.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.header

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.garrora.customer.model.marketplace.store.StoreDetailsHeaderResponse
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.components.Subtitle2Text
import br.com.garrora.components.Title4
import com.useinsider.insider.p
import com.google.accompanist.placeholder.material.placeholder
import io.grpc.ClientCall.Listener.BackFloatingActionButton
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.PlaceholderHighlight

private class StoreDetailsHeaderContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isLoading: Boolean,
    private val storeDetailsHeader: StoreDetailsHeaderResponse,
    private val dirty: Int,
    private val onBackClick: () -> Unit,
    private val onKnowMoreClick: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Read before reset, because the comparison at the end needs the value from before this
        // composition pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears the state left by the previous pass before any new references are created below.
        scope.reset()
        with(scope) {
            // Five references come from one destructured call. btnMore is created on every pass
            // but is constrained only when the know-more button is shown.
            val (banner, btnBack, logo, name, category) = createRefs()
            val btnMore = createRef()

            p.ImageBanner(
                modifier = Modifier
                    .fillMaxSize()
                    .height(128.dp)
                    .constrainAs(banner) {
                        top.linkTo(parent.top)
                        // Centers the banner between parent start and end, and the matchParent
                        // width then spans the whole parent.
                        linkTo(parent.start, parent.end)
                        width = Dimension.matchParent
                    },
                isLoading = isLoading,
                url = storeDetailsHeader.bannerStore,
                contentScale = ContentScale.Crop,
                requestBuilder = {
                    error(R.drawable.ic_error_placeholder)
                }
            )

            BackFloatingActionButton(
                modifier = Modifier.constrainAs(btnBack) {
                    // Inset 16dp from the parent's top and start, which places it over the
                    // banner's top-start area.
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 16.dp)
                },
                onClick = { onBackClick() },
            )

            StoreDetailsLogo(
                modifier = Modifier.constrainAs(logo) {
                    // Linking both top and bottom to the banner's bottom centers the logo on that
                    // edge, so half of it overlaps the banner.
                    top.linkTo(banner.bottom)
                    bottom.linkTo(banner.bottom)
                    end.linkTo(parent.end, 16.dp)
                },
                logoUrl = storeDetailsHeader.logoImage,
                isLoading = isLoading,
            )

            Title4(
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    )
                    .constrainAs(name) {
                        top.linkTo(banner.bottom, 8.dp)
                        // Bounds the name between the parent start (16dp margin) and the logo
                        // start (8dp margin), so it never runs under the logo.
                        linkTo(parent.start, logo.start, 16.dp, 8.dp)
                        // The width is exactly the gap between those anchors. For example, with a
                        // 360dp parent and a logo starting at 280dp, the width is 280 − 16 − 8 =
                        // 256dp.
                        width = Dimension.fillToConstraints
                    },
                text = storeDetailsHeader.storeName,
                fontSize = 18.sp,
            )

            Subtitle2Text(
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    )
                    .constrainAs(category) {
                        // Placed 8dp under the name, with the same horizontal bounds as the name.
                        // Long categories are cut to one line with an ellipsis.
                        top.linkTo(name.bottom, 8.dp)
                        linkTo(parent.start, logo.start, 16.dp, 8.dp)
                        width = Dimension.fillToConstraints
                    },
                text = storeDetailsHeader.category,
                color = R.color.stepGray,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // When restaurant is true the know-more button is skipped entirely, and btnMore keeps
            // no constraints.
            if (!storeDetailsHeader.restaurant) {
                KnowMore(
                    modifier = Modifier.constrainAs(btnMore) {
                        top.linkTo(category.bottom, 16.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                    },
                    isLoading = isLoading,
                    onClick = { onKnowMoreClick() }
                )
            }

            // Notifies the layout when the constraint helpers changed during composition
            if (scope.helpersHashCode != helpersHashCode) {
                // Called only after every child has been declared, so the hash it compares
                // reflects all helpers added in this pass.
                onHelpersChanged()
            }
        }
    }

}
