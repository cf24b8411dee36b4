/*
 * Base activity whose animations are chosen by the launching intent. Four extras name animation
 * resources for opening and for going back, and each missing extra falls back to a fixed slide or
 * to no animation.
 */
package br.com.garrora.customer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import br.com.garrora.customer.moocaplaza.R;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseComponentActivity extends ComponentActivity {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    public Map<Integer, View> findViewCache = new LinkedHashMap();
    public static final String ENTER_ANIM = "ENTER_ANIM";
    public static final String EXIT_ANIM = "EXIT_ANIM";
    public static final String ENTER_ANIM_OUT = "ENTER_ANIM_OUT";
    public static final String EXIT_ANIM_OUT = "EXIT_ANIM_OUT";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With no extras, going back leaves the returning screen unanimated and slides this one
        // out to the right. Either resource can be overridden on its own.
        overridePendingTransition(getIntent().getIntExtra(ENTER_ANIM_OUT, R.anim.no_animation), getIntent().getIntExtra(EXIT_ANIM_OUT, R.anim.anim_slide_out_right));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The opening defaults slide this screen in from the left and the previous one out to the
        // left.
        overridePendingTransition(getIntent().getIntExtra(ENTER_ANIM, R.anim.anim_slide_in_left), getIntent().getIntExtra(EXIT_ANIM, R.anim.anim_slide_out_left));
    }

    public static final class Companion {
    }
}
