/*
 * Forwards each overlay lifecycle call across a binder to a remote object that implements the
 * interface named in the constructor. Each method starts a request parcel with newRequest, writes
 * its arguments in a fixed order and sends it under its own transaction code. The fifteen methods
 * use the codes 1 to 15, one each, and the remote side must read the arguments in the same order.
 * Only isClosed and onSaveInstanceState use sendForReply and read data back. Both recycle the
 * reply parcel after reading it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BinderProxyBase implements AdOverlay {
    public AdOverlayProxy(IBinder iBinder) {
        // The descriptor string is the interface name handed to the base class together with the
        // binder.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", (byte) 6);
    }

    @Override
    public final void setWrappedObject(WrappedObject wrappedObject) {
        Parcel parcel = newRequest();
        // Code 13 carries only the wrapped object, written as a strong interface so the receiver
        // gets a binder for it.
        ParcelHelper.writeStrongInterface(parcel, wrappedObject);
        send(parcel, 13);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel parcel = newRequest();
        // The request code and result code come first, then the intent. Code 12 expects exactly
        // this order.
        parcel.writeInt(i);
        parcel.writeInt(i2);
        ParcelHelper.writeParcelable(parcel, intent);
        send(parcel, 12);
    }

    @Override
    public final void onBackPressed() {
        // Calls without arguments send an empty request and differ only in their code.
        send(newRequest(), 10);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel parcel = newRequest();
        ParcelHelper.writeParcelable(parcel, bundle);
        send(parcel, 1);
    }

    @Override
    public final void onDestroy() {
        send(newRequest(), 7);
    }

    @Override
    public final void onFinish() {
        send(newRequest(), 14);
    }

    @Override
    public final boolean isClosed() {
        // Code 11 replies with one int, and any nonzero value is read as true.
        Parcel reply = sendForReply(newRequest(), 11);
        ClassLoader classLoader = ParcelHelper.classLoader;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void onPause() {
        send(newRequest(), 4);
    }

    @Override
    public final void onResume() {
        send(newRequest(), 5);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel parcel = newRequest();
        ParcelHelper.writeParcelable(parcel, bundle);
        Parcel reply = sendForReply(parcel, 6);
        // A nonzero leading int means the remote side wrote a bundle back. It is read into the
        // caller's bundle in place, so the saved state reaches the caller without a return value.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // The reply is recycled whether or not a bundle came back.
        reply.recycle();
    }

    @Override
    public final void onStart() {
        send(newRequest(), 2);
    }

    @Override
    public final void onStop() {
        send(newRequest(), 8);
    }

    @Override
    public final void onUserLeaveHint() {
        send(newRequest(), 9);
    }

    @Override
    public final void onRestart() {
        send(newRequest(), 3);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Parcel parcel = newRequest();
        parcel.writeInt(i);
        // Permission names and grant results follow the request code as two parallel arrays, in
        // this order.
        parcel.writeStringArray(strArr);
        parcel.writeIntArray(iArr);
        send(parcel, 15);
    }
}
