package io.nekohasekai.sfa.servers;

import unnamed.j93;

/**
 * Immutable holder: every field is final and set only by the constructor, which does not check for
 * null.
 */
final class InstalledApp {
   private final String packageName;
   private final String label;
   private final j93 icon;
   private final String automatic;

   public InstalledApp(String packageName, String label, j93 icon, String automatic) {
      this.packageName = packageName;
      this.label = label;
      this.icon = icon;
      this.automatic = automatic;
   }

   public final String getAutomatic() {
      return this.automatic;
   }

   public final j93 getIcon() {
      return this.icon;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getPackageName() {
      return this.packageName;
   }
}
