/*
 * A no-argument callback that does nothing when it is called.
 */
package dalsanex.presentation.ui

object HappensAtMallCarouselEmptyAction : () -> Unit {

    override fun invoke() {}
}
