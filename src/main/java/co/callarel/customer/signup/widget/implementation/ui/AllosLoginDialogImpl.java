/*
 * Composable entry point for the login dialog. On each call it works out which of its three inputs
 * changed, then either skips the body or renders the dialog session with an open callback and a
 * dismiss callback built from itself, the request code and the visibility state. After the group
 * ends, it registers a block so the runtime can call it again with the same arguments when it
 * recomposes. startRestartGroup and endRestartGroup must stay paired around all of this work.
 */
package co.callarel.customer.signup.widget.implementation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;

import br.com.garrora.components.LoginDialogRecompose;

import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog;

import kotlin.reflect.jvm.internal.KCallableImpl$_parameters$1$3;
import kotlin.text.Regex$findAll$1;

public final class AllosLoginDialogImpl implements AllosLoginDialog {
    public final AllosLoginDialogViewModel viewModel;

    public AllosLoginDialogImpl(AllosLoginDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // AllosLoginDialog
    public final void invoke(final MutableState<Boolean> mutableState, final int requestCode, Composer composer, final int changed) {
        ComposerImpl composer2;
        int i;

        ComposerImpl composer3 = (ComposerImpl) composer;
        composer3.startRestartGroup(2111791439);
        // Each parameter has a three-bit slot in changed. When the caller leaves a slot empty, the
        // composer is asked and the result is recorded as 4 for changed or 2 for the same value.
        if ((changed & 14) == 0) {
            i = (composer3.changed(mutableState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // This is the second slot, for the request code, where 32 means changed and 16 means the
        // same value.
        if ((changed & 112) == 0) {
            i |= composer3.changed(requestCode) ? 32 : 16;
        }
        // This is the third slot, for this instance itself, where 256 means changed and 128 means
        // the same value.
        if ((changed & 896) == 0) {
            i |= composer3.changed(this) ? 256 : 128;
        }
        // Skip recomposition when none of the parameters changed
        if ((i & 731) == 146 && composer3.getSkipping()) {
            // Example: with changed = 0 and no input differing, i = 2|16|128 = 146, and 146 & 731
            // = 146, so the body is skipped.
            composer3.skipToGroupEnd();
            composer2 = composer3;
        } else {
            Regex$findAll$1 openDialogLambda = new Regex$findAll$1(this, requestCode, mutableState, 2);
            KCallableImpl$_parameters$1$3 dismissDialogFunction = new KCallableImpl$_parameters$1$3(this, requestCode, 5);
            composer2 = composer3;
            // Only the state's slot (i & 14) is forwarded, because the state is the one parameter
            // passed straight through.
            AllosLoginDialogSessionKt.AllosLoginDialogSession(mutableState, openDialogLambda, dismissDialogFunction, composer3, i & 14, 0);
        }
        RecomposeScopeImpl endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored block calls this method again with the original changed flags, so the
            // runtime can recompose just this scope.
            endRestartGroup.block = new LoginDialogRecompose(this, mutableState, requestCode, changed, 25);
        }
    }

}
