/*
 * Composable entry point of the app review dialog. invoke checks that its arguments are non-null,
 * then renders AllosAppReviewSession inside a Compose restart group. It passes the session the
 * open-state holder and two callback objects bound to this instance, one of them also holding the
 * activity. Once the group ends, it registers a block that reruns invoke with the same arguments
 * on recomposition.
 */
package co.callarel.customer.widget.implementation.allosappreview.ui;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;

import br.com.garrora.signup.implementation.social.ui.SocialNavHostKt$SocialNavHost$3$2$2;

import coil.ImageLoader$Builder$buildDefaultCallFactory$1;

import melvalix.presentation.ui.CarouselStoreKt$SeeMoreProductsCard$3;

import java.util.Objects;

import ui.allosappreview.AllosAppReviewDialog;

public final class AllosAppReviewDialogImpl implements AllosAppReviewDialog {
    public final AllosAppReviewDialogViewModel viewModel;

    public AllosAppReviewDialogImpl(AllosAppReviewDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void invoke(MutableState openDialog, Activity activity, Composer composer, int $changed) {
        Objects.requireNonNull(openDialog, "openDialog");
        Objects.requireNonNull(activity, "activity");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-475729071);

        // Only the bits of $changed selected by mask 14 are forwarded to the session call.
        AllosAppReviewSessionKt.AllosAppReviewSession(openDialog,
                new SocialNavHostKt$SocialNavHost$3$2$2(this, 23, activity),
                new ImageLoader$Builder$buildDefaultCallFactory$1(this, 4),
                composerImpl, $changed & 14, 0);
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // A null scope means no restart is possible, so no block is attached.
        if (scope != null) {
            scope.block = new CarouselStoreKt$SeeMoreProductsCard$3(this, openDialog, activity, $changed, 27);
        }
    }
}
