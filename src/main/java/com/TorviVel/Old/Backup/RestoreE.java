package com.TorviVel.Old.Backup;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;

public class RestoreE extends Button implements View.OnClickListener {
   public RestoreE(Context context) {
      super(context);
      init();
   }

   public RestoreE(Context context, AttributeSet attrs) {
      super(context, attrs);
      init();
   }

   public RestoreE(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      init();
   }

   public void init(){
      setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      File backupDir = new File(Environment.getExternalStorageDirectory(),"Android/media/com.ralvivia/CubanoOldBackup");
      if(backupDir.exists()) {
         new CopyTask(getContext(),false,
               new File(Environment.getExternalStorageDirectory(),"Android/media/com.ralvivia/CubanoOldBackup"),
               new File(Environment.getDataDirectory(),"data/com.ralvivia")).execute(new File[0]);
      }else {
         Toast.makeText(this.getContext(), "No fue posible encontrar un backup para este mods. Rectifica la ruta en: Android/media/com.ralvivia/CubanoOldBackup",Toast.LENGTH_SHORT).show();
      }
   }
}
