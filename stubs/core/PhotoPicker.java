// Stands in for the host app's profile photo picker (the type of RegisterName.photoPicker).
package core;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {
    public void pickPhoto(Activity activity, Object contact, int requestCode, boolean removable) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
