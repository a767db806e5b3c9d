package com.TorviVel.Old.Backup;

import android.content.Context;
import android.os.Environment;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.File;

public class RestoreP extends Preference implements Preference.OnPreferenceClickListener {
   public RestoreP(Context context) {
      super(context);
      init();
   }

   public RestoreP(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   public RestoreP(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init();
   }

   public void init(){
      setOnPreferenceClickListener(this);
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      File backupDir = new File(Environment.getExternalStorageDirectory(),"Android/media/com.ralvivia/CubanoOldBackup");
      if(backupDir.exists()) {
         new CopyTask(getContext(),false,
               new File(Environment.getExternalStorageDirectory(),"Android/media/com.ralvivia/CubanoOldBackup"),
               new File(Environment.getDataDirectory(),"data/com.ralvivia")).execute(new File[0]);
      }else {
         Toast.makeText(this.getContext(), "No fue posible encontrar un backup para este mods. Rectifica la ruta en: Android/media/com.ralvivia/CubanoOldBackup",Toast.LENGTH_SHORT).show();
      }
      return false;
   }
}
