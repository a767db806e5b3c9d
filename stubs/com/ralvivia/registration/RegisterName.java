// Stands in for the host app's class com.ralvivia.registration.RegisterName: the "enter your name" screen of registration.
package com.ralvivia.registration;

import core.FunnelLogger;
import core.HostActivity;
import core.InitHandler;
import core.PhotoPicker;

public class RegisterName extends HostActivity {
    public InitHandler initHandler = new InitHandler();
    public FunnelLogger funnelLogger = new FunnelLogger();
    public PhotoPicker photoPicker = new PhotoPicker();
    public Object selfContact;
    public boolean photoTapped;
    public boolean nameSubmitted;

    public void submitName() {
        nameSubmitted = true;
    }
}
