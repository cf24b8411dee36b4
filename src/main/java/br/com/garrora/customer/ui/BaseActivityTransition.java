/*
 * Base activity that animates its own entry and exit from one transition code. onCreate plays the
 * matching enter animation and registers a back-press callback. On back, that callback finishes
 * the activity with the paired exit animation while the revealed screen stays still.
 */
package br.com.garrora.customer.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import br.com.garrora.customer.features.shared.model.FormTypeHelper;
import br.com.garrora.customer.moocaplaza.R;

import java.util.LinkedHashMap;

public abstract class BaseActivityTransition extends ComponentActivity {
    public final OnBackPressedCallback callback;
    public final int transition;

    public BaseActivityTransition(int transition) {
        this.transition = transition;
        new LinkedHashMap();
        // Back leaves with the exit animation that pairs with the enter one.
        this.callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
                overridePendingTransition(R.anim.no_animation, FormTypeHelper.getAnimationOut(BaseActivityTransition.this.transition));
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        overridePendingTransition(FormTypeHelper.getAnimationIn(this.transition), R.anim.no_animation);
        super.onCreate(bundle);
        // Binding the callback to this activity as lifecycle owner removes it automatically when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.callback);
    }
}
