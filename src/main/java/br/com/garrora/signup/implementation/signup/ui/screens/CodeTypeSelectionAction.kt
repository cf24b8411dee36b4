/*
 * Click handler that, when invoked, passes its fixed code type to the selection callback.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import br.com.garrora.signup.shared.signup.model.CodeType

internal class CodeTypeSelectionAction(
    private val updateSelection: (CodeType?) -> Unit,
    private val codeType: CodeType
) : () -> Unit {
    override fun invoke() {
        updateSelection(codeType)
    }
}
