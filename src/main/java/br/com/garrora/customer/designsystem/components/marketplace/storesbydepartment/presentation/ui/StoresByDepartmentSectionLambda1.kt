package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.ui

import androidx.compose.runtime.Composable

// Section title followed by the store carousel, both with their default arguments
val storesByDepartmentSectionContent: @Composable () -> Unit = {
    StoresByDepartmentSectionName()
    StoresByDepartmentCarousel()
}
