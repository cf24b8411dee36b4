package br.com.garrora.customer.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager$1;

import br.com.garrora.customer.features.shared.model.FormType$EnumUnboxingLocalUtility;
import br.com.garrora.customer.moocaplaza.R;

import io.grpc.Metadata$1$$ExternalSynthetic$IA2;

import java.util.LinkedHashMap;

public abstract class BaseActivityTransition extends ComponentActivity {
    public final FragmentManager$1 callback;
    public final int transition;

    public BaseActivityTransition(int transition) {
        Metadata$1$$ExternalSynthetic$IA2.m(transition, "transition");
        this.transition = transition;
        new LinkedHashMap();
        this.callback = new FragmentManager$1(this, 7);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The enter animation is derived from transition, and the outgoing screen gets
        // no_animation.
        overridePendingTransition(FormType$EnumUnboxingLocalUtility.getAnimationIn(this.transition), R.anim.no_animation);
        super.onCreate(bundle);
        // Binding to this activity as lifecycle owner removes the callback once the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.callback);
    }
}
