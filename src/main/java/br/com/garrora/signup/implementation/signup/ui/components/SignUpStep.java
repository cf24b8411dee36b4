/*
 * Lists the sign-up steps, each with a position label, a button text resource and a progress
 * fraction equal to the label's ratio; for example, STEP_03 is 3/4 = 0.75. STEP_1_1 is a one-step
 * flow.
 */
package br.com.garrora.signup.implementation.signup.ui.components;

import br.com.garrora.customer.moocaplaza.R;

public enum SignUpStep {
    STEP_01("1/4", R.string.msg_next, 0.25f),
    STEP_02("2/4", R.string.msg_create_password, 0.5f),
    STEP_03("3/4", R.string.msg_send_code, 0.75f),
    STEP_04("4/4", R.string.empty_string, 1.0f),
    STEP_1_1("1/1", R.string.msg_continue, 1.0f);

    public final int buttonText;
    public final float progress;
    public final String text;

    SignUpStep(String text, int buttonText, float progress) {
        this.text = text;
        this.buttonText = buttonText;
        this.progress = progress;
    }
}
