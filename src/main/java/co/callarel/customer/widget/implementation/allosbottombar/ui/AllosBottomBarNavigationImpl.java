package co.callarel.customer.widget.implementation.allosbottombar.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl$invoke$4;

import java.util.Objects;

import java.util.List;

import ui.allosbottombar.AllosBottomBarNavigation;

/**
 * Bottom bar entry point that hands its arguments to AllosBottomBarKt.AllosBottomBar inside a restartable
 * group so it can be recomposed on its own.
 */
public final class AllosBottomBarNavigationImpl implements AllosBottomBarNavigation {
    @Override
    public final void invoke(List itens, String selectedItem, String cookieTitle, String cookieDescription, Composer composer, int $changed) {
        // selectedItem is the only argument checked for null; the list and cookie texts go through
        // unchecked.
        Objects.requireNonNull(selectedItem, "selectedItem");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-894152613);
        // Forwards the caller's change bits for the three string arguments; the list's slot always
        // gets the fixed value 8.
        AllosBottomBarKt.AllosBottomBar(itens, selectedItem, cookieTitle, cookieDescription, null, $composer, $changed & 0x70 | 8 | $changed & 0x380 | $changed & 0x1c00, 16);
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable with the same arguments on recomposition
            endRestartGroup.block = new ComposableLambdaImpl$invoke$4(this, itens, selectedItem, cookieTitle, cookieDescription, $changed, 24);
        }
    }
}
