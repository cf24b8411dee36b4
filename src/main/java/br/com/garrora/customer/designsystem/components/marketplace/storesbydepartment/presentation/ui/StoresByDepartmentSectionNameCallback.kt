package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.ui

// Default section name handler: does nothing
val StoresByDepartmentSectionNameCallback: () -> Unit = {}
