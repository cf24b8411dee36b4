/*
 * Returns a composable lambda that draws ProgressBar with the given size, color and progress.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun ProgressBarLambda(
    width: Dp,
    height: Dp,
    color: Color,
    progress: Float,
    classId: Int
): @Composable () -> Unit = when (classId) {
    // Both classId branches build the same ProgressBar call, so classId never changes the output.
    0 -> (@Composable { ProgressBar(width, height, color, progress) })
    else -> (@Composable { ProgressBar(width, height, color, progress) })
}
