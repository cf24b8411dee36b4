/*
 * Holds one class whose integer tag selects between two behaviours. Tag 0 is a three-argument
 * callback that sets a text field's selection, and tags 1 and 2 draw a scrollable panel of benefit
 * rules that takes padding. Each constructor fixes the tag and packs its arguments into the same
 * six untyped slots, so each branch casts those slots back to what its own constructor stored. The
 * three-argument invoke is the single entry point. For tag 0 it handles (start, end, flag) and
 * returns a Boolean; for the other tags it forwards (padding, composer, change flags) to the
 * padding-taking composable.
 */
package androidx.compose.foundation.text

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.AllosTheme
import co.callarel.apolo.core.theme.BodyMedium
import co.callarel.apolo.core.theme.LinkSmallUnderline
import co.callarel.apolo.core.theme.LocalAllosColors
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda class: variant 0 is the text field's set-selection action,
 * variants 1 and 2 render the benefit rules content.
 * The captured fields hold different values depending on the variant.
 */
class CoreTextFieldSemanticsLambda private constructor(
    private val classId: Int,
    private val offsetMapping: Any?,
    private val enabled: Boolean,
    private val value: Any?,
    private val manager: Any?,
    private val state: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Tag 0 keeps the slots in parameter order: the mapping, the enabled flag, the value, the
     * selection manager and the state.
     */
    constructor(
        offsetMapping: OffsetMapping,
        isEnabled: Boolean,
        value: TextFieldValue,
        selectionManager: TextFieldSelectionManager,
        state: TextFieldState,
    ) : this(0, offsetMapping, isEnabled, value, selectionManager, state)

    /**
     * Tag 1 stores the rules in the value slot, the regulation URL in the manager slot and the
     * click callback in the state slot.
     */
    constructor(
        benefit: Benefit?,
        rules: String?,
        showRegulation: Boolean,
        regulationUrl: String?,
        onRegulationClick: Function0<Unit>,
    ) : this(1, benefit, showRegulation, rules, regulationUrl, onRegulationClick)

    /**
     * Tag 2 stores these two strings swapped: the URL goes in the value slot and the rules go in
     * the manager slot. That is why the tag 2 branch reads them in reverse, and a change to this
     * order must be matched there.
     */
    constructor(
        showRegulation: Boolean,
        benefit: Benefit?,
        regulationUrl: String?,
        rules: String?,
        onRegulationClick: Function0<Unit>,
    ) : this(2, benefit, showRegulation, regulationUrl, rules, onRegulationClick)

    // Compiled form (values, composer, changed) of the composable content below.
    private val composableContent: @Composable (PaddingValues) -> Unit = { values -> invoke(values) }

    /**
     * Dispatches on the tag. The argument types it casts to must match the tag, or a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (classId) {
            0 -> {
                // The two offsets may arrive as any Number and are narrowed to Int.
                val start = (p1 as Number).toInt()
                val end = (p2 as Number).toInt()
                val isStart = p3 as Boolean
                val offsetMapping = offsetMapping as OffsetMapping
                // When the flag is false, the offsets are taken as positions in the transformed
                // text and mapped back to the original text. For example, if the mapping sends
                // transformed offset 5 to original offset 4, a start of 5 becomes 4. When the flag
                // is true, the offsets are used unchanged.
                val adjustedStart = if (!isStart) offsetMapping.transformedToOriginal(start) else start
                val adjustedEnd = if (!isStart) offsetMapping.transformedToOriginal(end) else end
                var result = false
                // A disabled field changes nothing and reports false.
                if (enabled) {
                    val value = value as TextFieldValue
                    val currentSelection = value.selection
                    // Asking for the selection that is already current is a no-op and returns
                    // false.
                    if (adjustedStart != currentSelection.start || adjustedEnd != currentSelection.end) {
                        val selectionManager = manager as TextFieldSelectionManager
                        // The pair is ordered only for the bounds check, so a reversed range such
                        // as (4, 1) is accepted and kept reversed in the new value. With a text
                        // length of 5, the range (2, 7) fails because 7 > 5: the toolbar and
                        // handles are hidden and the result stays false.
                        val minSelection = kotlin.math.min(adjustedStart, adjustedEnd)
                        val maxSelection = kotlin.math.max(adjustedStart, adjustedEnd)
                        val textLength = value.annotatedString.text.length
                        if (minSelection < 0 || maxSelection > textLength) {
                            selectionManager.updateFloatingToolbar(false)
                            selectionManager.setHandleState(HandleState.None)
                        } else {
                            // Only a non-empty range given in transformed offsets enters selection
                            // mode. A collapsed cursor, or any range with the flag set, instead
                            // hides the toolbar and clears the handles.
                            if (!isStart && adjustedStart != adjustedEnd) {
                                selectionManager.enterSelectionMode(true)
                            } else {
                                selectionManager.updateFloatingToolbar(false)
                                selectionManager.setHandleState(HandleState.None)
                            }
                            (state as TextFieldState).onValueChange(
                                TextFieldValue(
                                    value.annotatedString,
                                    TextRange(adjustedStart, adjustedEnd),
                                    null,
                                )
                            )
                            // True is reported only after a new value, keeping the same text with
                            // the new range and no composition range, has been sent through
                            // onValueChange.
                            result = true
                        }
                    }
                }
                // False here means one of the early exits was taken: a disabled field, an
                // unchanged selection or an out-of-range selection.
                return result
            }
            else -> {
                // For tags 1 and 2, the padding-taking composable is invoked with the Composer and
                // change flags that the Compose runtime passes to every @Composable function. The
                // call then returns Unit.
                @Suppress("UNCHECKED_CAST")
                val content = composableContent as (PaddingValues, Composer, Int) -> Unit
                content(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Reads the slots shared by tags 1 and 2: the enabled slot as the show-regulation flag, the
     * first slot as the benefit and the last slot as the click callback. On a tag 0 instance the
     * benefit cast fails.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val showRegulation = enabled
        val benefit = offsetMapping as Benefit?
        val onRegulationClick = state as Function0<*>
        when (classId) {
            // Tag 1 draws a themed panel: a background color, padding and a small top inset, with
            // children spaced by the theme's small spacing.
            1 -> {
                val fallbackRules = value as String?
                val fallbackRegulationUrl = manager as String?
                val modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()
                val backgroundColor = LocalAllosColors.current.ambientBaseLight
                Column(
                    modifier = modifier
                        .background(backgroundColor, RectangleShape)
                        .padding(padding)
                        .padding(top = AllosDimensions.Padding.paddingXs),
                    verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    val context = LocalContext.current
                    val rulesModifier = Modifier
                        .padding(horizontal = AllosDimensions.Padding.paddingXl)
                        .fillMaxWidth()
                    // The rules shown come from the benefit first, then the fallback string, then
                    // an empty string. The text is shown as-is, with no HTML parsing.
                    val rules = benefit?.rules ?: fallbackRules ?: ""
                    BodyMedium(
                        text = rules,
                        modifier = rulesModifier,
                        color = LocalAllosColors.current.ambientGrayscale80,
                    )
                    if (showRegulation) {
                        // The benefit's URL wins over the fallback. The link row is drawn only
                        // when the resulting URL is non-null and URLUtil.isValidUrl accepts it;
                        // otherwise nothing follows the rules text.
                        val regulationUrl = benefit?.regulationUrl ?: fallbackRegulationUrl
                        if (regulationUrl != null && URLUtil.isValidUrl(regulationUrl)) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(
                                    AllosDimensions.Spacing.spacing2xs,
                                    Alignment.Start,
                                ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_menu_terms),
                                    contentDescription = null,
                                    modifier = Modifier.width(16.dp).height(16.dp),
                                )
                                val linkText = stringResource(R.string.br_see_full_regulation)
                                val linkColor = LocalAllosColors.current.functionPrimaryAction
                                // A click first runs the callback, then starts an ACTION_VIEW
                                // activity for the URL. startActivity throws
                                // ActivityNotFoundException if no app can handle it.
                                val linkModifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = {
                                        onRegulationClick()
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(regulationUrl)))
                                    },
                                )
                                // The link uses the theme's primary-action color and an underlined
                                // small link style.
                                LinkSmallUnderline(
                                    text = linkText,
                                    modifier = linkModifier,
                                    color = linkColor,
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Tag 2 reads the value and manager slots in reverse to match its constructor.
                val fallbackRegulationUrl = value as String?
                val fallbackRules = manager as String?
                val modifier = Modifier.verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(padding)
                // Unlike tag 1, this panel has no background, no top inset and no automatic
                // spacing; the gaps come from explicit Spacers.
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val context = LocalContext.current
                    // The TextView is remembered so the same view survives recomposition. The
                    // update block re-renders the rules as legacy-mode HTML, so markup in the
                    // rules string is interpreted here.
                    val textView = remember { TextView(context) }
                    AndroidView(
                        factory = { textView },
                        update = { view ->
                            view.text = HtmlCompat.fromHtml(
                                benefit?.rules ?: fallbackRules ?: "",
                                HtmlCompat.FROM_HTML_MODE_LEGACY,
                            )
                        },
                    )
                    if (showRegulation) {
                        val regulationUrl = benefit?.regulationUrl ?: fallbackRegulationUrl
                        if (regulationUrl != null && URLUtil.isValidUrl(regulationUrl)) {
                            // The 16 dp gap above the link is added only when the link row is
                            // shown.
                            Spacer(modifier = Modifier.height(16.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_menu_terms),
                                    contentDescription = null,
                                    modifier = Modifier.width(16.dp).height(16.dp),
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                val linkText = stringResource(R.string.br_see_full_regulation)
                                // The link color comes from an app color resource rather than from
                                // the theme's color locals.
                                val linkColor = colorResource(R.color.colorPrimaryLight)
                                val linkModifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = {
                                        onRegulationClick()
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(regulationUrl)))
                                    },
                                )
                                // The underline is requested explicitly through textDecoration
                                // instead of through an underlined text style.
                                AllosTheme.GarroRaLink(
                                    text = linkText,
                                    textDecoration = TextDecoration.Underline,
                                    modifier = linkModifier,
                                    color = linkColor,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
