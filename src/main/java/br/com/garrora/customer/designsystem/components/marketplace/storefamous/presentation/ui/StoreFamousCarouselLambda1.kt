package br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.ui

// Default item click handler of the famous store carousel; does nothing.
internal val defaultOnClickItem: (Any) -> Unit = {}
