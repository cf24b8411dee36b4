package br.com.garrora.customer.designsystem.core.texts

/**
 * The design system's material text styles (subtitle1, caption, ...), for texts that take a
 * material style.
 */
val Typography = androidx.compose.material.Typography()
