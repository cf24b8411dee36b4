/*
 * Compose-backed Android view that renders a share card from three strings: a user name, an image
 * value and a description. Each string lives in its own snapshot state, so a setter called from
 * outside marks the composition for redraw without any manual invalidation. Content reads all
 * three states on every composition and hands them to ShareUIComponent, recording the hosting View
 * as it goes.
 */
package br.com.garrora.customer.features.benefits.sharebenefit;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.PopupLayout$Content$4;


import java.util.Objects;


public final class ShareBenefitView extends AbstractComposeView {
    /**
     * Filled from LocalView each time Content runs, so it stays null until the first composition.
     */
    public View _currentView;
    public final ParcelableSnapshotMutableState couponBenefitDescriptionState;
    public final ParcelableSnapshotMutableState couponBenefitImageState;
    public final ParcelableSnapshotMutableState couponBenefitUserNameState;

    public ShareBenefitView(Context context) {
        super(context, null, 0);
        Objects.requireNonNull(context, "context");
        // Each state starts as an empty string, so the first composition renders with blank text
        // until the setters run.
        String empty = new String();
        // Structural equality, shared by all three states, means writing a string equal to the
        // current one causes no recomposition.
        SnapshotMutationPolicy structuralEqualityPolicy = SnapshotStateKt.structuralEqualityPolicy();
        this.couponBenefitUserNameState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(empty, structuralEqualityPolicy);
        this.couponBenefitImageState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new String(), structuralEqualityPolicy);
        this.couponBenefitDescriptionState = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(new String(), structuralEqualityPolicy);
    }

    @Override // androidx.compose.ui.platform.AbstractComposeView
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1420615334);
        this._currentView = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
        ShareUIComponentKt.ShareUIComponent((String) this.couponBenefitUserNameState.getValue(), (String) this.couponBenefitImageState.getValue(), (String) this.couponBenefitDescriptionState.getValue(), composerImpl, 0);
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        // When Compose returns a restart scope, the block lets it rerun Content for this view
        // after a state it read changes.
        if (endRestartGroup != null) {
            endRestartGroup.block = new PopupLayout$Content$4(this, changed, 20);
        }
    }

    public final String getCouponBenefitDescription() {
        return (String) this.couponBenefitDescriptionState.getValue();
    }

    public final String getCouponBenefitImage() {
        return (String) this.couponBenefitImageState.getValue();
    }

    public final String getCouponBenefitUserName() {
        return (String) this.couponBenefitUserNameState.getValue();
    }

    /**
     * Each setter rejects null before writing, keeping the three states non-null for the String
     * casts in Content and the getters.
     */
    public final void setCouponBenefitDescription(String value) {
        Objects.requireNonNull(value, "value");
        this.couponBenefitDescriptionState.setValue(value);
    }

    public final void setCouponBenefitImage(String value) {
        Objects.requireNonNull(value, "value");
        this.couponBenefitImageState.setValue(value);
    }

    public final void setCouponBenefitUserName(String value) {
        Objects.requireNonNull(value, "value");
        this.couponBenefitUserNameState.setValue(value);
    }
}
