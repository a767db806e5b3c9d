// Stands in for the host app's class com.ralvivia.registration.VerifyPhoneNumber: the phone number verification screen;
// it records the code requests and the code to verify, as the server that takes them is not here.
package com.ralvivia.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import core.AppActivity;
import core.CodeInputField;
import core.VoiceCodeRequest;

public class VerifyPhoneNumber extends AppActivity {
    public String countryCode;
    public String phoneNumber;
    public CodeInputField codeInput;
    public View retryButton;
    public String requested;
    public VoiceCodeRequest voiceCodeRequest;
    public String verifiedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeInput = new CodeInputField(this);
        Button retry = new Button(this);
        retry.setText("Retry");
        retryButton = retry;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(codeInput);
        layout.addView(retryButton);
        setContentView(layout);
    }

    public void requestSms(boolean retry) {
        requested = "sms";
    }

    public void requestFlashCall(boolean retry) {
        requested = "flash_call";
    }

    public void requestVoiceCode(VoiceCodeRequest request, boolean retry) {
        requested = "voice";
        voiceCodeRequest = request;
    }

    public void verifyCode(String code) {
        verifiedCode = code;
    }
}
