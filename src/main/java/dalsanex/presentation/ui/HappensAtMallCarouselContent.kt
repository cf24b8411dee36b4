/*
 * Adds items to a lazy list, picking the layout by classId and isLoading. The constructor values
 * are untyped and cast only where used, so what each must hold depends on the branch. In branch 0,
 * events is a DalsaNexResponse, and viewModel, context and trackingViewModel are the DalsaNex view
 * model, an Android Context and the tracking view model. In the other branch, events and context
 * are () -> Unit, viewModel is a CoroutineScope and trackingViewModel is a ModalBottomSheetState.
 * A value of the wrong type throws ClassCastException while the list is being built.
 */
package dalsanex.presentation.ui

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.`AppBarKt$TopAppBar$1`
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.internal.ComposableLambdaImpl

import br.com.garrora.signup.implementation.social.ui.SocialNavHostContent

import departments.presentation.ui.DepartmentsListItems

import dalsanex.core.data.model.DalsaNexResponse
import dalsanex.presentation.viewmodel.DalsaNexViewModel
import dalsanex.tracking.HappensAtMallTrackingViewModel

import melvalix.presentation.ui.CarouselProductsItems
import melvalix.presentation.ui.StoreCarouselItems

import kotlinx.coroutines.CoroutineScope

// classId 0 fills the carousel row; any other value fills the column content.
class HappensAtMallCarouselContent(
    private val dirty: Int,
    private val classId: Int,
    private val events: Any?,
    private val viewModel: Any?,
    private val context: Any?,
    private val trackingViewModel: Any?,
    private val isLoading: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (classId) {
            0 -> {
                // While loading, exactly three items are added. None of the untyped values is read
                // here, so they may hold anything.
                if (isLoading) {
                    scope.items(
                        count = 3,
                        itemContent = ComposableLambdaImpl(
                            key = 375732173,
                            tracked = true,
                            block = StoreCarouselItems(dirty, 2, isLoading),
                        ),
                    )
                } else {
                    // events must be a DalsaNexResponse here or the cast throws. The item
                    // count follows its response list, so an empty list adds no items.
                    val health = (events as DalsaNexResponse).response
                    // The item content type comes from DepartmentsListItems over the same list,
                    // and HappensAtMallItemKey is passed to it. With key = null, items keep the
                    // lazy list's default index-based keys.
                    scope.items(
                        count = health.size,
                        key = null,
                        contentType = DepartmentsListItems(21, health, HappensAtMallItemKey),
                        itemContent = ComposableLambdaImpl(
                            key = -632812321,
                            tracked = true,
                            block = CarouselProductsItems(
                                health,
                                isLoading,
                                dirty,
                                viewModel as DalsaNexViewModel,
                                context as Context,
                                trackingViewModel as HappensAtMallTrackingViewModel,
                            ),
                        ),
                    )
                }
                return
            }

            else -> {
                // events is cast only on this path, so when not loading it may hold any value.
                if (isLoading) {
                    scope.item(
                        content = ComposableLambdaImpl(
                            key = 1539174458,
                            tracked = true,
                            block = SocialNavHostContent(dirty, 8, events as () -> Unit),
                        ),
                    )
                }
                // This item is added whether or not the list is loading. The branch therefore has
                // two items while loading and one otherwise.
                scope.item(
                    content = ComposableLambdaImpl(
                        key = -1388236875,
                        tracked = true,
                        block = `AppBarKt$TopAppBar$1`(
                            viewModel as CoroutineScope,
                            context as () -> Unit,
                            trackingViewModel as ModalBottomSheetState,
                            5,
                        ),
                    ),
                )
            }
        }
    }
}
