/*
 * Copies five bundled rule set files from the assets into a rulesets folder under the files
 * directory and returns that folder. A .version marker holding "1006801", plus a nonzero length
 * for every file, lets later calls return at once. Otherwise every file is rewritten and the
 * marker is written last. The method is synchronized on the singleton, so two callers never copy
 * at the same time.
 */
package io.nekohasekai.sfa.servers;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import unnamed.dq0;
import unnamed.th3;

public final class RuleSetAssets {
   public static final int $stable = 0;
   public static final RuleSetAssets INSTANCE = new RuleSetAssets();
   private static final List<String> names = dq0.H(
      "geosite-geolocation-cn.srs", "geoip-cn.srs", "geosite-gfw.srs", "geoip-telegram.srs", "geoip-google.srs"
   );

   private RuleSetAssets() {
   }

   // Copies the bundled rule sets into the files directory unless the current version is already complete there.
   public final synchronized File ensureExtracted(Context context) {
      try {
         File dir = new File(context.getFilesDir(), "rulesets");
         // The mkdirs result is ignored; if the folder cannot be made, the first FileOutputStream
         // throws.
         dir.mkdirs();
         File versionFile = new File(dir, ".version");

         boolean current = false;
         // A missing or unreadable marker counts as not current rather than as an error.
         try {
            current = FilesKt.readText(versionFile, Charsets.UTF_8).equals("1006801");
         } catch (Exception e) {
         }

         if (current) {
            boolean complete = true;
            for (String name : names) {
               // length() is 0 for a missing file, so a deleted or empty file forces a full
               // recopy.
               if (new File(dir, name).length() <= 0L) {
                  complete = false;
                  break;
               }
            }

            if (complete) {
               return dir;
            }
         }

         // Every file is copied again, not only the missing ones.
         for (String name : names) {
            File target = new File(dir, name);
            // Writing to the .tmp file and then renaming means the target is only replaced by a
            // fully written copy.
            File temp = new File(dir, name + ".tmp");
            InputStream input = context.getAssets().open("rulesets/" + name);

            try {
               FileOutputStream output = new FileOutputStream(temp);

               try {
                  ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
               } catch (Throwable e) {
                  th3.e(output, e);
                  throw e;
               }

               output.close();
            } catch (Throwable e) {
               th3.e(input, e);
               throw e;
            }

            input.close();
            if (!temp.renameTo(target)) {
               throw new IOException("could not save " + name);
            }
         }

         // The marker is written only after every rename succeeds, so an interrupted run is redone
         // on the next call.
         FilesKt.writeText(versionFile, "1006801", Charsets.UTF_8);
         return dir;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and the
      // declared return is never reached.
      throw (T) thrown;
   }
}
