/*
 * Keeps the text, shimmer flag and change flags of one IconTextSeeMore call so Compose can rerun
 * it as a (Composer, Int) function.
 */
package co.callarel.apolo.core.components.texts

import androidx.compose.runtime.Composer

import coil.util._Contexts

import io.grpc.ClientCall

class IconTextSeeMoreLambda2(
    val changed: Int,
    val classId: Int,
    val showShimmer: Boolean,
    val text: String
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, scopeChanged: Int) {
        // classId picks which IconTextSeeMore implementation is recomposed
        when (classId) {
            // Sets bit 0 of changed before passing it on, so 4 becomes 5; scopeChanged is not
            // used.
            0 -> _Contexts.IconTextSeeMore(text, showShimmer, composer, changed or 1)
            else -> ClientCall.IconTextSeeMore(text, showShimmer, composer, changed or 1)
        }
    }
}
