/*
 * Lists step states, each pairing a fraction label, a string resource for the action button and a
 * progress value between 0 and 1.
 */
package br.com.garrora.signup.implementation.social.ui.components;

import br.com.garrora.customer.moocaplaza.R;

public enum SocialStep {
    STEP_1_1("1/1", R.string.msg_continue, 1f),
    /**
     * The progress value is not the label's fraction: 1/3 gives 0.5 and 2/3 gives 0.75, and only
     * STEP_1_1 and STEP_03_03 reach 1.
     */
    STEP_01_03("1/3", R.string.msg_continue, 0.5f),
    STEP_02_03("2/3", R.string.msg_continue, 0.75f),
    STEP_03_03("3/3", R.string.empty_string, 1f);

    public final String text;
    public final int buttonText;
    public final float progress;

    SocialStep(String text, int buttonText, float progress) {
        this.text = text;
        this.buttonText = buttonText;
        this.progress = progress;
    }
}
