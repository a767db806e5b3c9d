/*
 * Copies a file or a whole folder tree off the main thread, then shows a short Spanish toast that
 * names the job as a backup or a restore and says whether it worked. The source and target come
 * from the constructor; the files passed to execute are ignored.
 */
package com.TorviVel.Old.Backup;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyTask extends AsyncTask<File, Void, Boolean> {
   private final Context context;
   private final boolean isBackup;
   private final File from;
   private final File to;

   public CopyTask(Context context, boolean isBackup, File from, File to) {
      this.context = context;
      this.isBackup = isBackup;
      this.from = from;
      this.to = to;
   }

   @Override
   protected Boolean doInBackground(File... files) {
      // The first IOException anywhere in the tree stops the copy and gives false; files already
      // copied stay where they are.
      try {
         copy(from, to);
         return true;
      } catch (IOException e) {
         return false;
      }
   }

   @Override
   protected void onPostExecute(Boolean done) {
      String what = isBackup ? "Copia de seguridad" : "Restauracion";
      Toast.makeText(context, done ? what + " completada" : what + " fallida", Toast.LENGTH_SHORT).show();
   }

   private static void copy(File from, File to) throws IOException {
      if (from.isDirectory()) {
         // An existing target folder is reused; only a folder that cannot be made aborts.
         if (!to.isDirectory() && !to.mkdirs()) {
            throw new IOException("Cannot create " + to);
         }
         String[] names = from.list();
         // list gives null when the folder cannot be read, which is reported as a failure rather
         // than skipped.
         if (names == null) {
            throw new IOException("Cannot list " + from);
         }
         for (String name : names) {
            copy(new File(from, name), new File(to, name));
         }
         return;
      }
      // An existing target file is overwritten, and both streams are closed even when a read or
      // write fails.
      try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
         byte[] buffer = new byte[8192];
         int read;
         // Only the bytes actually read are written: a 20000-byte file goes out as 8192, 8192 and
         // 3616.
         while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
         }
      }
   }
}
