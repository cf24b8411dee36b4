package br.com.garrora.customer.designsystem.theme.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import br.com.garrora.customer.moocaplaza.R

/**
 * Normal uses garrora and Medium uses garrora_regular. Italic files exist only for the Light and
 * Bold weights.
 */
val fonts = FontFamily(
    Font(
        R.font.garrora,
        weight = FontWeight.Normal
    ),

    Font(
        R.font.garrora_regular,
        weight = FontWeight.Medium
    ),

    Font(
        R.font.garrora_light,
        weight = FontWeight.Light
    ),

    Font(
        R.font.garrora_light_italic,
        weight = FontWeight.Light,
        style = FontStyle.Italic
    ),

    Font(
        R.font.garrora_bold,
        weight = FontWeight.Bold
    ),

    Font(
        R.font.garrora_bold_italic,
        weight = FontWeight.Bold,
        style = FontStyle.Italic
    )
)
