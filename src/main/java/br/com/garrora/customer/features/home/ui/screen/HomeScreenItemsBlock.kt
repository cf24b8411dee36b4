/*
 * Builds a lazy list with one header item followed by one item per element of items, and also
 * serves as the per-index lookup of a key function. An instance made with the secondary
 * constructor takes the list-building branch. That branch creates a second instance with id 7 and
 * passes it as the content-type function. Each content type is therefore looked up by index
 * through the same class.
 */
package br.com.garrora.customer.features.home.ui.screen

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet.`CouponWalletScreenEmptyContentKt$getConstraintConfig$1`
import br.com.garrora.events.implementation.ui.components.widget.carousel.`EventsPagerKt$EventsPagerPreview$1$1$1`
import com.example.movieshome.presentation.ui.`MoviesHomeKt$BodyComponent$1$invoke$$inlined$items$default$4`

private class HomeScreenItemsBlock(
  private val classId: Int,
  private val items: List<Any?>,
  private val key: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {

  /**
   * Fixes classId at 8, so instances built this way fill the list.
   */
  constructor(items: List<Any?>, key: Function1<Any?, Any?>) : this(8, items, key)

  /** classId 8 fills a LazyColumn; every other id maps an index to key(items[index]). */
  override fun invoke(value: Any?): Any? {
    if (classId == 8) {
      // Any argument other than a LazyListScope throws ClassCastException here.
      val scope = value as LazyListScope
      val header = `EventsPagerKt$EventsPagerPreview$1$1$1`(items, 1)
      scope.item(content = ComposableLambdaImpl(842622807, true, header))
      val contentType = `CouponWalletScreenEmptyContentKt$getConstraintConfig$1`.`INSTANCE$1`
      // Passing items.size keeps every index given to contentTypes and content inside the list's
      // bounds.
      val size = items.size
      // Id 7 takes the index branch, so the content type for index i is contentType(items[i]).
      val contentTypes = HomeScreenItemsBlock(7, items, contentType)
      val itemContent = `MoviesHomeKt$BodyComponent$1$invoke$$inlined$items$default$4`(4, items, key)
      val content = ComposableLambdaImpl(-632812321, true, itemContent)
      (scope as LazyListIntervalContent).items(size, null, contentTypes, content)
      // Unit is returned because Function1 here declares an Any? result.
      return Unit
    }
    // Any id other than 8 expects a Number, so 2.0 becomes index 2.
    return invoke((value as Number).toInt())
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 until items.size.
   */
  operator fun invoke(index: Int): Any? = key(items[index])
}
