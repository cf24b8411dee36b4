/*
 * Holds every argument of one text outline button call so the composer can run that call again
 * later. Invoking it with a Composer repeats Contexts.TextOutlineButton_9JCrhXI with the same
 * stored values.
 */
package br.com.garrora.customer.designsystem.core.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.grpc.Contexts

class TextOutlineButtonLambda(
    private val modifier: Modifier,
    private val fontSize: Long,
    private val height: Float,
    private val borderColor: Int,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val roundedCornerShape: Float,
    private val text: String,
    private val onClick: () -> Unit,
    private val changedMask: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored. The stored changed mask has its lowest bit set before it is
     * passed on, and the default mask is passed unchanged.
     */
    override fun invoke(composer: Composer, unused: Int) = Contexts.TextOutlineButton_9JCrhXI(
        modifier,
        fontSize,
        height,
        borderColor,
        backgroundColor,
        textColor,
        roundedCornerShape,
        text,
        onClick,
        composer,
        changedMask or 0x1,
        defaultMask
    )
}
