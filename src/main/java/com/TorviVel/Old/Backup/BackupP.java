package com.TorviVel.Old.Backup;

import android.content.Context;
import android.os.Environment;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.File;

public class BackupP extends Preference implements Preference.OnPreferenceClickListener {
   public BackupP(Context context) {
      super(context);
      init();
   }

   public BackupP(Context context, AttributeSet attrs){
      super(context, attrs);
      init();
   }

   public BackupP(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init();
   }

   public void init(){
      setOnPreferenceClickListener(this);
   }

   @Override
   public boolean onPreferenceClick(Preference preference) {
      File file = new File(Environment.getDataDirectory(),"data/com.ralvivia");
      if(file.exists()){
         new CopyTask(getContext(),true,
               new File(Environment.getDataDirectory(),"data/com.ralvivia"),
               new File(Environment.getExternalStorageDirectory(),"Android/media/com.ralvivia/CubanoOldBackup")).execute(new File[0]);
      }else {
         Toast.makeText(this.getContext(), "Copia no encontrada",Toast.LENGTH_SHORT).show();
      }
      return false;
   }
}
