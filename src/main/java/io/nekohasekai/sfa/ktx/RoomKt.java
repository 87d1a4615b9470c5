/*
 * Converts Parcelable objects to and from raw byte arrays through a temporary Parcel, which each
 * call obtains and recycles itself.
 */
package io.nekohasekai.sfa.ktx;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.functions.Function1;

public final class RoomKt {
    public static final byte[] marshall(Parcelable $this$marshall) {
        $this$marshall.getClass();
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        Parcel p = parcel;
        $this$marshall.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();
        bytes.getClass();
        return bytes;
    }

    public static final <T> T unmarshall(byte[] $this$unmarshall, Function1 block) {
        $this$unmarshall.getClass();
        block.getClass();
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        Parcel p = parcel;
        p.unmarshall($this$unmarshall, 0, $this$unmarshall.length);
        // After unmarshall the read position sits at the end of the data, so rewinding to 0 lets
        // block read from the first byte. block must not keep p, because it is recycled right
        // after.
        p.setDataPosition(0);
        Object object = block.invoke(p);
        p.recycle();
        return (T) object;
    }
}
