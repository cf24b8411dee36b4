/*
 * Only casts its argument to Number and returns nothing, so a non-Number argument throws
 * ClassCastException.
 */
package dalsanex.presentation.ui

object HappensAtMallCarouselIndexCallback : (Any) -> Unit {

    override fun invoke(value: Any) {
        (value as Number).toInt()
    }
}
