package solvilio.presentation.ui

/**
 * No-op callback for callers that require a () -> Unit.
 */
internal object TitleSubtitleEmptyAction : () -> Unit {
    override fun invoke() {}
}
