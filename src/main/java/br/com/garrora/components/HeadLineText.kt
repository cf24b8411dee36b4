/*
 * Draws one Text in the theme's h6 style with bold weight and the colorPrimary colour resource;
 * these explicit arguments override the style's own weight and colour.
 */
package br.com.garrora.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import br.com.garrora.customer.moocaplaza.R

/**
 * A toolbar headline: the theme's h6 style, bold, in the primary colour.
 */
@Composable
fun HeadLineText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.h6,
        fontWeight = FontWeight.Bold,
        color = colorResource(R.color.colorPrimary)
    )
}
