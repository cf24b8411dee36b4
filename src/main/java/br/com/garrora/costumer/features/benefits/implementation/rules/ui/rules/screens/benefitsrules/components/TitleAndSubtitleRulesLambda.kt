/*
 * Holds every argument of one TitleAndSubtitleRules call and repeats that call against whichever
 * Composer invokes it.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the title and subtitle block with the captured arguments.
 */
class TitleAndSubtitleRulesLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val titleColor: Color,
    private val titleFontSize: TextUnit,
    private val subtitleColor: Color,
    private val subtitleFontSize: TextUnit,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. The captured changed value is passed with its lowest bit set,
     * and default is passed through unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        TitleAndSubtitleRules(
            this.modifier,
            this.title,
            this.subtitle,
            this.titleColor,
            this.titleFontSize,
            this.subtitleColor,
            this.subtitleFontSize,
            composer,
            this.changed or 1,
            this.default
        )
    }
}
