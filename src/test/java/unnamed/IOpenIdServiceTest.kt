/*
 * Tests IOpenIdService's binder classes against in-process Binders. asInterface wraps a plain
 * Binder in an OpenIdProxy, and getOpenId sends three strings as transaction 1 and reads back the
 * reply string; an exception written into the reply is expected to come back as null.
 */
package unnamed

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IOpenIdServiceTest {
    /** A service answering code 1 with the three arguments it was sent. */
    private val service = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != 1) return super.onTransact(code, data, reply, flags)
            // Throws unless the proxy wrote this interface token before its arguments.
            data.enforceInterface("com.heytap.openid.IOpenID")
            // The answer joins the strings in the order they were read, so "app|1.0|com.example"
            // also proves the argument order.
            val answer = "${data.readString()}|${data.readString()}|${data.readString()}"
            reply!!.writeNoException()
            reply.writeString(answer)
            return true
        }
    }

    @Test
    fun proxyTransactsWithTheService() {
        // This Binder has no attached local interface, so asInterface is expected to return a
        // proxy; otherwise the cast fails.
        val proxy = IOpenIdService.OpenIdStub.asInterface(service) as IOpenIdService.OpenIdProxy
        assertEquals(service, proxy.asBinder())
        assertEquals("app|1.0|com.example", proxy.getOpenId("app", "1.0", "com.example"))
        assertNull(IOpenIdService.OpenIdStub.asInterface(null))
    }

    @Test
    fun remoteExceptionGivesNull() {
        val failing = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // The reply carries the exception for any transaction code, so the proxy's read of
                // the reply finds an error.
                reply!!.writeException(SecurityException("denied"))
                return true
            }
        }
        assertNull(IOpenIdService.OpenIdProxy(failing).getOpenId("a", "b", "c"))
    }
}
