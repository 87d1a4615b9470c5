/*
 * Stateless singleton answering jo4's four scroll and fling callbacks. onPreScroll takes nothing
 * and onPreFling defers to jo4's default, so only the post phases can return a nonzero amount.
 */
package io.nekohasekai.sfa.servers;

import kotlin.coroutines.Continuation;
import unnamed.jo4;
import unnamed.qm5;
import unnamed.zm7;

// Consumes the remaining negative vertical scroll and fling so the sheet does not move with them.
public final class KeepSheetStill implements jo4 {
   public static final int $stable = 0;
   public static final KeepSheetStill INSTANCE = new KeepSheetStill();

   private KeepSheetStill() {
   }

   @Override
   public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
      // available packs x in the high 32 bits and y in the low 32 bits as float bit patterns; the
      // int cast keeps the y half.
      float availableY = Float.intBitsToFloat((int)available);
      long x;
      long y;
      // Example: a y of -12.5f returns (0, -12.5), so all of it is consumed. A y of 0 or above
      // returns 0L and consumes nothing. The returned x is always 0.
      if (availableY < 0.0F) {
         x = (long)Float.floatToRawIntBits((float)0) << 32;
         availableY = Float.intBitsToFloat((int)available);
         // The mask clears the sign-extended high bits, which every negative y would otherwise set
         // across the x half.
         y = (long)Float.floatToRawIntBits(availableY) & 4294967295L;
      } else {
         x = 0L;
         y = 0L;
      }

      return x | y;
   }

   @Override
   public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
      float availableY = zm7.c(available);
      long velocity;
      // Same rule for fling: only a negative y from zm7.c(available) is returned, paired with an x
      // of 0.
      if (availableY < 0.0F) {
         velocity = qm5.a(0.0F, zm7.c(available));
      } else {
         velocity = 0L;
      }

      return new zm7(velocity);
   }

   @Override
   public Object onPreFling_QWom1Mo(long available, Continuation continuation) {
      return jo4.super.onPreFling_QWom1Mo(available, continuation);
   }

   @Override
   public long onPreScroll_OzD1aCk(long available, int source) {
      // Nothing is taken before children scroll.
      return 0L;
   }
}
