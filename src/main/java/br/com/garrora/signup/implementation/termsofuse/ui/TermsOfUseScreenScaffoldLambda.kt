/*
 * Draws one of three composable bodies, chosen by classId, and hands each the finish callback. The
 * toolbar branch reads the theme colors and keeps its click callback across recompositions,
 * rebuilding it only when finish changes. The other two branches pass finish straight to a
 * SheetContent call.
 */
package br.com.garrora.signup.implementation.termsofuse.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.work.WorkerOutline

import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.AppColors
import co.callarel.apolo.core.theme.LocalAppColors

import coil.util._Contexts
import co.callarel.apolo.core.components.toolbar.MallToolbar

import io.grpc.Intrinsics

import kotlin.jvm.internal.Lambda

/**
 * classId and dirty are fixed when the object is built, so each instance always runs the same
 * branch with the same flags.
 */
internal class TermsOfUseScreenScaffoldLambda(
    private val dirty: Int,
    private val classId: Int,
    private val finish: (Any) -> Unit,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    // classId selects which of the merged lambda bodies runs
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (classId) {
            0 -> toolbar(
                composer = composer,
                changed = changed,
            )
            // Both sheet branches pass dirty with its lowest bit set, whatever its value was.
            1 -> Intrinsics.SheetContent(
                finish,
                composer,
                dirty or 1
            )
            else -> _Contexts.SheetContent(
                finish,
                composer,
                dirty or 1
            )
        }
    }

    private fun toolbar(composer: Composer, changed: Int) {
        // If the changed flags show no new inputs and the composer is skipping, the toolbar body
        // is skipped and its previous output stays in place.
        if (((changed and 0xb) == 2) && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer as ComposerImpl
            impl.startReplaceableGroup(586257468)
            // The colors are read inside their own group, and colorPrimaryLight tints the
            // back-arrow icon.
            val colors = impl.consume(LocalAppColors) as AppColors
            impl.end(false)
            val color: Color? = colors.colorPrimaryLight
            impl.startReplaceableGroup(1157296644)
            val finishChanged = impl.changed(finish)
            val remembered = impl.rememberedValue()
            // Recreate the click callback only when finish changed or nothing was remembered yet
            val onIconClick = if (finishChanged || remembered === Composer.Empty) {
                WorkerOutline.rememberCallback(21, finish, impl)
            } else {
                remembered
            }
            impl.end(false)
            // The remembered callback is cast to a no-argument function and used as the click
            // handler for the back-arrow icon.
            MallToolbar(
                Modifier,
                null,
                0L,
                R.drawable.ic_arrow_back,
                color,
                null,
                null,
                null,
                null,
                null,
                0f,
                onIconClick as Function0<Unit>,
                null,
                null,
                impl,
                6,
                6,
                13286
            )
        }
    }
}
