/*
 * Declares the garrora font family from six resources across light, normal, medium and bold
 * weights. It also declares a static composition local whose default is the object named
 * Typography.
 */
package co.callarel.apolo.core.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import br.com.garrora.customer.moocaplaza.R

/**
 * Because the local is static, providing a different value recomposes everything below the
 * provider, not only the places that read it.
 */
val LocalMallTypography = staticCompositionLocalOf { Typography }

/**
 * garrora is mapped to Normal and garrora_regular to Medium; neither weight has an italic entry.
 */
private val fontArray = arrayOf(
    Font(R.font.garrora, FontWeight.Normal, FontStyle.Normal),
    Font(R.font.garrora_regular, FontWeight.Medium, FontStyle.Normal),
    Font(R.font.garrora_light, FontWeight.Light, FontStyle.Normal),
    Font(R.font.garrora_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.garrora_bold, FontWeight.Bold, FontStyle.Normal),
    Font(R.font.garrora_bold_italic, FontWeight.Bold, FontStyle.Italic)
)

/**
 * A request for Normal Italic or Medium Italic has no exact entry, so the family falls back to
 * another face.
 */
val fonts = FontFamily(fonts = fontArray)
