/*
 * Serves incoming binder transactions for a custom-rendered ad. It answers with two fixed strings
 * and forwards click and impression events to a CustomRenderedAdDelegate. The constructor gives
 * BinderStubBase the interface descriptor, and dispatchTransaction maps each transaction code to
 * one action.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

public final class CustomRenderedAdStub extends BinderStubBase {
    public final CustomRenderedAdDelegate renderer;
    public final String primaryText;
    public final String secondaryText;

    public CustomRenderedAdStub(CustomRenderedAdDelegate renderer, String primaryText, String secondaryText) {
        super("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
        this.renderer = renderer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(this.primaryText);
            return true;
        }
        if (code == 2) {
            reply.writeNoException();
            reply.writeString(this.secondaryText);
            return true;
        }
        if (code == 3) {
            // Code 3 carries a view as a strong binder. The parcel is checked as fully read before
            // the delegate runs, and a null wrapper skips the click but still writes a normal
            // reply.
            RemoteObjectHandle wrapper = RemoteObjects.fromBinder(parcel.readStrongBinder());
            ParcelChecks.ensureFullyRead(parcel);
            if (wrapper != null) {
                this.renderer.handleClick((View) RemoteObjects.unwrap(wrapper));
            }
            reply.writeNoException();
            return true;
        }
        if (code == 4) {
            this.renderer.recordClick();
            reply.writeNoException();
            return true;
        }
        // Codes outside 1 to 5 return false and leave the reply untouched.
        if (code != 5) {
            return false;
        }
        this.renderer.recordImpression();
        reply.writeNoException();
        return true;
    }
}
