package io.nekohasekai.sfa.servers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import io.nekohasekai.sfa.R;
import kotlin.text.StringsKt;

/**
 * Opens the storefront checkout page in an external browser. The checkout URL and
 * enablement flag are read from the current server config via `ServerList.getCurrent()`.
 */
public final class Shop {
  public static final int $stable = 0;

  public static final Shop INSTANCE = new Shop();

  private Shop() {}

  /** The current storefront URL from the server config. */
  public final String getCHECKOUT_URL() {
    // The config is read on every call, so changes to the current server data apply at once.
    ServerList.Data data = (ServerList.Data)ServerList.INSTANCE.getCurrent().getValue();
    return data.getConfig().getCheckoutOrDefault();
  }

  /** Whether the shop entry is enabled. */
  public final boolean getEnabled() {
    ServerList.Data data = (ServerList.Data)ServerList.INSTANCE.getCurrent().getValue();
    return data.getConfig().getShopOn();
  }

  /** The storefront URL, pre-filling the email when it is not blank. */
  public final Uri checkoutUri(String email) {
    android.net.Uri.Builder builder = Uri.parse(this.getCHECKOUT_URL()).buildUpon();
    if (!StringsKt.isBlank(email)) {
      // appendQueryParameter percent-encodes the value; an @ in the email becomes %40.
      builder.appendQueryParameter("email", StringsKt.trim(email).toString());
    }

    Uri uri = builder.build();
    return uri;
  }

  /** Open the storefront externally; a no-op when the shop entry is off. */
  public final void open(Context context, String email) {
    if (!this.getEnabled()) {
      return;
    } else {
      // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
      Intent intent = (new Intent(Intent.ACTION_VIEW, this.checkoutUri(email))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      try {
        context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // The message includes the URL so it can be opened by hand; 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, context.getString(R.string.shop_no_browser, this.getCHECKOUT_URL()), 1).show();
      }
    }
  }
}
