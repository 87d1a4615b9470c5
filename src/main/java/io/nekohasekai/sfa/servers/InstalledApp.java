/*
 * Holder for one installed app's package name, label, icon bitmap and automatic string, set once
 * in the constructor and read through getters; no argument is checked, so nulls are stored as
 * given.
 */
package io.nekohasekai.sfa.servers;

import androidx.compose.ui.graphics.ImageBitmap;


final class InstalledApp {
   private final String packageName;
   private final String label;
   private final ImageBitmap icon;
   private final String automatic;

   public InstalledApp(String packageName, String label, ImageBitmap icon, String automatic) {
      this.packageName = packageName;
      this.label = label;
      this.icon = icon;
      this.automatic = automatic;
   }

   public final String getAutomatic() {
      return this.automatic;
   }

   public final ImageBitmap getIcon() {
      return this.icon;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getPackageName() {
      return this.packageName;
   }
}
