package co.callarel.apolo.core.components.errorscreen

// Default callback that does nothing.
internal val AllosErrorScreenNoOp: () -> Unit = {}
