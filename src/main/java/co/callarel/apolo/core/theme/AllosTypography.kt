/*
 * Declares the Allos font family from six font resources, covering normal, bold and semi-bold
 * weights, each both upright and italic. It also declares a static composition local whose default
 * value is a new AllosTypography.
 */
package co.callarel.apolo.core.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import br.com.garrora.customer.moocaplaza.R

val LocalAllosTypography = staticCompositionLocalOf { AllosTypography() }

/**
 * Compose picks the entry whose weight and style match the request; for example, SemiBold Italic
 * resolves to allos_semi_bold_italic.
 */
private val allosFontArray = arrayOf(
    Font(R.font.allos_regular, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.allos_italic, FontWeight.Normal, FontStyle.Italic),

    Font(R.font.allos_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.allos_bold_italic, FontWeight.Bold, FontStyle.Italic),

    Font(R.font.allos_semi_bold, FontWeight.SemiBold, FontStyle.Normal),
    Font(R.font.allos_semi_bold_italic, FontWeight.SemiBold, FontStyle.Italic)
)

val allosFonts = FontFamily(fonts = allosFontArray)
