/*
 * Shows AllosNextBenefitSectionTitle as the content of one lazy grid item, so the section title
 * can sit inside a grid.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.allosnextbenefitsforinitialcategory

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyGridItemScope.AllosNextBenefitsComponentListLambda1() {
    AllosNextBenefitSectionTitle()
}
