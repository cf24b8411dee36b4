/*
 * Exposes Android text-to-speech to page JavaScript and reports speech progress back to the page
 * as DOM events. Construction starts a headset proxy request and an asynchronous TextToSpeech
 * init; TtsInitListener later sets ttsReady and installs UtteranceListener, whose callbacks go
 * through dispatchEvent. speak refuses to talk until ttsReady is true, then applies rate, language
 * and the best matching voice before queuing the text.
 */
package tech.galvero.sdk.webapp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.webkit.JavascriptInterface;

import com.fullstory.FS;

import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class TtsBridge {
    private final static String TAG = "TTS";
    /**
     * Created once in the constructor; its engine is usable only after the init listener reports
     * success.
     */
    public final TextToSpeech tts;
    public final Context context;
    public final ZaptWebView webView;
    /**
     * Written asynchronously by HeadsetServiceListener; null until the profile proxy connects.
     */
    public BluetoothHeadset headset;
    public Set<BluetoothDevice> bondedDevices;
    /**
     * Set from the init callback; speak returns ERROR while it is false.
     */
    public Boolean ttsReady = false;

    public TtsBridge(Context context, ZaptWebView webView) {
        this.webView = webView;
        this.context = context;

        // Runs before tts exists, so on the first call headset and bondedDevices are still null
        // and only the proxy request and device lookup take effect.
        this.refreshHeadsetProfile(context);

        this.tts = new TextToSpeech(context, new TtsInitListener(this));
    }

    /**
     * Stops voice recognition using the state from the previous call, then reloads bonded devices
     * and asks for a fresh headset proxy, which arrives later through the listener. Each half
     * catches its own exceptions, so a failure in the first still lets the second run.
     */
    public final void refreshHeadsetProfile(final Context context) {
        try {
            if (headset != null && bondedDevices != null) {
                // Stops voice recognition on the first bonded device that accepts it
                for (BluetoothDevice device : bondedDevices) {
                    if (device == null) {
                        continue;
                    }
                    boolean success = headset.stopVoiceRecognition(device);
                    if (success) break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bondedDevices = mBluetoothAdapter.getBondedDevices();
            mBluetoothAdapter.getProfileProxy(context, new HeadsetServiceListener(this), BluetoothProfile.HEADSET);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /* js events */
    public static void dispatchEvent(TtsBridge bridge, String event, String utteranceId) {
        // The utterance id is JSON-quoted so any quotes in it stay inside the string; a null id
        // becomes the text "null".
        final String dispatchEvent = "var event = new CustomEvent('" + event + "',{detail:" + JSONObject.quote(String.valueOf(utteranceId)) + "});window.dispatchEvent(event);";
        // Posted to the view's thread because WebView calls must run on the UI thread, while TTS
        // callbacks come from other threads.
        bridge.webView.post(new TaskRunnable(bridge, dispatchEvent));
    }

    /* Public methods */

    @JavascriptInterface
    public final int speak(String arguments) throws JSONException {
        String text;
        String locale;
        double rate;
        boolean queueMode;
        String utteranceId;
        JSONObject args;

        if (arguments == null) {
            FS.log_e(TAG, "ERR_INVALID_OPTIONS");
            return TextToSpeech.ERROR;
        }

        args = new JSONObject(arguments);

        if (args.isNull("text")) {
            FS.log_e(TAG, "ERR_INVALID_OPTIONS");
            // A missing or null text gives ERROR_INVALID_REQUEST, unlike the other checks, which
            // give ERROR.
            return TextToSpeech.ERROR_INVALID_REQUEST;
        }
        text = args.getString("text");

        if (args.isNull("locale")) {
            locale = "pt-BR";
        } else {
            locale = args.getString("locale");
        }

        if (args.isNull("rate")) {
            rate = 1.0;
        } else {
            rate = args.getDouble("rate");
        }

        if (args.isNull("cancel")) {
            queueMode = false;
        } else {
            // cancel true, absent or null all flush the queue; only an explicit false appends.
            queueMode = !args.getBoolean("cancel");
        }

        if (args.isNull("utteranceID")) {
            Random rand = new Random();
            // The remainder keeps the sign of nextInt, so ids range from -9999998 to 9999998, for
            // example "-42".
            Integer i = rand.nextInt() % 9999999;
            utteranceId = "" + i;
        } else {
            utteranceId = args.getString("utteranceID");
        }

        if (this.tts == null) {
            FS.log_e(TAG, "ERR_ERROR_INITIALIZING");
            return TextToSpeech.ERROR;
        }

        if (!this.ttsReady) {
            FS.log_e(TAG, "ERR_NOT_INITIALIZED");
            return TextToSpeech.ERROR;
        }

        // Set rate and language
        this.tts.setSpeechRate((float) rate);
        // Accepts '_' or '-': "en_US" gives Locale("en","US"), and "pt" gives Locale("pt") with no
        // country.
        String[] splitLocale = locale.replace('_', '-').split("-");
        Locale desiredLocale = splitLocale.length > 1 ? new Locale(splitLocale[0], splitLocale[1]) : new Locale(splitLocale[0]);
        this.tts.setLanguage(desiredLocale);
        Voice ttsVoice = this.tts.getDefaultVoice();

        // Look for a better voice if the default one does not match the locale
        if (ttsVoice == null || !matchesLocale(ttsVoice, locale)) {
            Voice partialMatchCountry = null;
            Voice partialMatchLanguage = null;
            Voice firstVoice = null;
            Set<Voice> availableVoices = this.tts.getVoices();
            ttsVoice = null;
            // An exact match ends the search at once; partial matches keep being overwritten, so
            // the last such voice seen wins.
            for (Voice candidate : availableVoices) {
                if (matchesLocale(candidate, locale)) {
                    ttsVoice = candidate;
                    break;
                }

                if (splitLocale.length > 1 && candidate.getLocale().getCountry().toLowerCase().contains(splitLocale[1].toLowerCase())) {
                    partialMatchCountry = candidate;
                }

                if (candidate.getLocale().getLanguage().toLowerCase().contains(splitLocale[0].toLowerCase())) {
                    partialMatchLanguage = candidate;
                }

                if (firstVoice == null) {
                    firstVoice = candidate;
                }
            }

            // Prefers a country match over a language match over the first voice; an empty voice
            // set leaves ttsVoice null, so setVoice is skipped.
            if (ttsVoice == null && availableVoices.size() > 0) {
                if (partialMatchCountry != null) {
                    ttsVoice = partialMatchCountry;
                } else if (partialMatchLanguage != null) {
                    ttsVoice = partialMatchLanguage;
                } else {
                    ttsVoice = firstVoice;
                }
            }
        }
        if (ttsVoice != null) {
            this.tts.setVoice(ttsVoice);
        }

        int queueResult = this.tts.speak(text, ((queueMode == true) ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH), null, utteranceId);
        return queueResult;
    }

    /**
     * Case-insensitive, and the country must match exactly, empty included: "pt-BR" matches a
     * pt/BR voice, while "pt" matches only a voice whose country is empty.
     */
    public static boolean matchesLocale(Voice candidate, String locale) {
        String[] splitLocale = locale.toLowerCase().replace('_', '-').split("-");
        String candidateLanguage = candidate.getLocale().getLanguage().toLowerCase().trim();
        String desiredLanguage = splitLocale[0].trim();

        String desiredCountry = splitLocale.length > 1 ? splitLocale[1].trim() : "";

        return Objects.equals(candidateLanguage, desiredLanguage) && candidate.getLocale().getCountry().toLowerCase().trim().equals(desiredCountry);
    }

    @JavascriptInterface
    public final void stop() {
        if (this.tts != null) {
            this.tts.stop();
        }
    }
}
