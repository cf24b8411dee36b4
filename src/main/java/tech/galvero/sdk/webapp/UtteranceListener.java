/*
 * Forwards each TextToSpeech progress callback to the page as a window CustomEvent whose detail is
 * the utterance id. Events are ttsAndroidStart, ttsAndroidProgress, ttsAndroidFinish,
 * ttsAndroidError and ttsAndroidCancel.
 */
package tech.galvero.sdk.webapp;

import android.speech.tts.UtteranceProgressListener;

public final class UtteranceListener extends UtteranceProgressListener {
    public final TtsBridge owner;

    public UtteranceListener(TtsBridge owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onDone(String utteranceId) {
        TtsBridge.dispatchEvent(this.owner, "ttsAndroidFinish", utteranceId);
    }

    @Override
    public final void onError(String utteranceId) {
        TtsBridge.dispatchEvent(this.owner, "ttsAndroidError", utteranceId);
    }

    @Override
    public final void onRangeStart(String utteranceId, int start, int end, int frame) {
        TtsBridge.dispatchEvent(this.owner, "ttsAndroidProgress", utteranceId);
    }

    @Override
    public final void onStart(String utteranceId) {
        TtsBridge.dispatchEvent(this.owner, "ttsAndroidStart", utteranceId);
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        TtsBridge.dispatchEvent(this.owner, "ttsAndroidCancel", utteranceId);
    }
}
