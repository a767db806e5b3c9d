// Stands in for the host app's class core.RegisterNameInitHelper: holds the "enter your name" screen.
package core;

import com.ralvivia.registration.RegisterName;

public class RegisterNameInitHelper {
    public RegisterName registerName;
}
