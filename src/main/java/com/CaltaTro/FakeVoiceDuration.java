package com.CaltaTro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.ListView;

public class FakeVoiceDuration extends Preference implements Preference.OnPreferenceClickListener {

   private int changeCount = 0;
   public static Context activityContext;
   static String[] keys = new String[]{"CuBanoModsFakeAudio1111", "CuBanoModsFakeAudio4444", "CuBanoModsFakeAudio5555", "CuBanoModsFakeAudio9999", "CuBanoModsFakeAudio1000", "DralaVoFakeAudioNeg", "DralaVoFakeAudioPos" };
   private static final CharSequence[] names = new CharSequence[] {"Voice Duration 1111:11:11", "Voice Duration 44444:44:44", "Voice Duration 55555:55:55", "Voice Duration 99999:00:00", "Voice Duration 10000:00:00", "Voice Duration -", "Voice Duration +"};
   private static String title = "Voice Durations";

   public FakeVoiceDuration(Context context) {
      super(context);
      init();
   }

   public FakeVoiceDuration(Context context, AttributeSet attrs){
      super(context, attrs);
      init();
   }

   public FakeVoiceDuration(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init();
   }

   public void init(){
      setOnPreferenceClickListener(this);
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      activityContext = getContext();
      AlertDialog dialog = new AlertDialog.Builder(activityContext)
              .setTitle(title)
              .setMultiChoiceItems(names, null, (dialogInterface, which, isChecked) -> onChoiceChanged(dialogInterface, which, isChecked))
              .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> positiveButton(dialogInterface))
              .create();
      dialog.show();
      ListView listView = dialog.getListView();
      try {
         for (int i = 0; i < keys.length; i++) {
            listView.setItemChecked(i, FakeVoice.getPrivacyB(keys[i]));
         }
      } catch (Exception e) {
      }
      return false;
   }

   private void onChoiceChanged(DialogInterface dialog, int which, boolean isChecked) {
      this.changeCount++;
      FakeVoice.setPrivacyB(keys[which], isChecked);
   }

   private void positiveButton(DialogInterface dialog) {
      dialog.dismiss();
   }
}
