/*
 * Holds one grey constant kept apart from the AppColors palette.
 */
package co.callarel.apolo.core.theme

import androidx.compose.ui.graphics.Color

val Grey100 = Color(0xFFF5F5F5)
