// Stand-in for the host app's text-to-speech start listener of the face animation: speaks in the view's language once the engine is ready, and passes the result on.
package X;

import android.speech.tts.TextToSpeech;

import com.ralvivia.payments.ui.widget.NoviSelfieFaceAnimationView;

public class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
    private final NoviSelfieFaceAnimationView view;
    private final TtsInitCallback callback;

    public TextToSpeechInitListener(NoviSelfieFaceAnimationView view, TtsInitCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            view.textToSpeech.setLanguage(view.context.getResources().getConfiguration().locale);
        }
        callback.onInit(status);
    }
}
