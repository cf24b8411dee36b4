/*
 * Finishes TtsBridge setup once the speech engine reports its init status: refreshes the headset
 * profile, installs the utterance listener, then marks the bridge ready only on SUCCESS.
 */
package tech.galvero.sdk.webapp;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsBridge owner;

    public TtsInitListener(TtsBridge owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        TtsBridge owner = this.owner;
        // This second refresh now sees the bonded devices read in the constructor.
        owner.refreshHeadsetProfile(owner.context);
        TextToSpeech tts = owner.tts;

        if (tts != null) {
            tts.setOnUtteranceProgressListener(new UtteranceListener(owner));
        }

        // Set last, so speak cannot pass the ready check before the progress listener is in place.
        owner.ttsReady = (status == TextToSpeech.SUCCESS) ? true : false;
    }
}
