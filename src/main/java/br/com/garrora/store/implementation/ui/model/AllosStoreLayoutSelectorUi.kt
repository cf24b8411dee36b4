package br.com.garrora.store.implementation.ui.model

/**
 * layoutType picks how the action buttons are laid out (1 to 4 buttons, 5 for none).
 */
data class AllosStoreLayoutSelectorUi(
    val layoutType: Int,
    val actionButtons: List<AllosActionButtonUi>
)
