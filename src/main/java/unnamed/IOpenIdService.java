/*
 * Client side of a Binder IPC interface identified by a fixed descriptor string. asInterface
 * returns null for a null binder, returns the object itself when the binder lives in this process,
 * and otherwise wraps the binder in OpenIdProxy. The proxy's getOpenId writes the descriptor and
 * three strings into a Parcel, sends transaction code 1, and reads back one string. Any exception,
 * including one reported by the remote side, ends in a null result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenIdService extends IInterface {

    public static abstract class OpenIdStub extends Binder implements IOpenIdService {
        public static IOpenIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns a non-null object only when the binder is in this
            // process; the instanceof check guards against an object registered under the same
            // descriptor that does not implement this interface.
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin == null || !(iin instanceof IOpenIdService)) {
                return new OpenIdProxy(obj);
            }
            return (IOpenIdService) iin;
        }
    }

    class OpenIdProxy implements IOpenIdService {
        public IBinder remote;

        public OpenIdProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        public String getOpenId(String pkg, String version, String packageName) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The remote side checks this token and reads the three strings in exactly this
                // order, so the write order must match its read order.
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(pkg);
                data.writeString(version);
                data.writeString(packageName);
                // Flag 0 makes the call synchronous, so reply is filled before transact returns.
                this.remote.transact(1, data, reply, 0);
                // readException rethrows any exception the remote side wrote; the catch below
                // turns it into a null result.
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Both parcels come from the shared pool and are returned on every path, including
                // the early returns.
                data.recycle();
                reply.recycle();
            }
        }
    }
}
