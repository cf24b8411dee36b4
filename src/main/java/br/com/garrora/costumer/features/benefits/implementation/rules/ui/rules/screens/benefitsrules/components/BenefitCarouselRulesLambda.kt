/*
 * Plays one of two roles, picked by classId. For 0 it acts as a composable body: it takes a
 * Composer and change flags, and it draws a padded subtitle label in the primary color and the
 * garrora font. For any other value it saves a SnapshotStateMap as a list of key-value pairs, the
 * shape SnapshotStateMapSaver turns back into a map. Both arguments are untyped, so each branch
 * casts them, and an argument of the wrong type throws ClassCastException.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.screens.benefitsrules.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import kotlin.jvm.internal.Lambda

/**
 * [classId] 0 draws the "you are here" label; any other value saves a [SnapshotStateMap] as a list of pairs.
 */
class BenefitCarouselRulesLambda(private val classId: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?): Any {
        if (classId != 0) {
            // The first argument is not read on this path, and each map entry becomes one Pair.
            val state = second as SnapshotStateMap<*, *>
            return state.toList()
        } else {
            val composer = first as Composer
            // Nothing changed and the composer allows skipping.
            if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The label gets a dimen_6dp inset on start and end and a dimen_4dp inset on top
                // and bottom.
                val modifier = Modifier
                    .padding(
                        start = Dimensions.dimen_6dp,
                        top = Dimensions.dimen_4dp,
                        end = Dimensions.dimen_6dp,
                        bottom = Dimensions.dimen_4dp
                    )
                MallSubtitle(
                    0,
                    0,
                    6,
                    0,
                    65456,
                    colorResource(R.color.colorPrimary, composer),
                    Dimensions.dimen_12sp,
                    0L,
                    0L,
                    composer,
                    modifier,
                    null,
                    FontFamily(Font(R.font.garrora)),
                    null,
                    null,
                    null,
                    null,
                    "Você está aqui",
                    null,
                    false
                )
            }
            // Both the skipped path and the drawn path return Unit, so the Any result carries data
            // only on the saver path.
            return Unit
        }
    }
}
