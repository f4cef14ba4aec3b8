/*
 * Wraps one process-wide LocationClient, registers this object as its listener, and publishes each
 * non-null location it reports to locationLiveData on the main thread. start creates the client
 * once through initialize, then configureClient applies an option set and calls ಶ on the client.
 * stop clears the started flag and calls भ. The started flag is volatile, and initialize is
 * synchronized so its setup runs once. The permission helpers only query the platform and do not
 * touch the client.
 */
package com.garrilix.smzs.dw

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object BDLocationHelper : BDAbstractLocationListener() {
    /**
     * The client is built from the application context in initialize, so this static reference
     * holds no Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private var locationClient: LocationClient? = null
    /**
     * Set only after the client exists and its listener is registered, so a throw part-way leaves
     * it false and the next start retries.
     */
    private var initialized = false

    @Volatile
    private var started = false
    private val scope = MainScope()
    /**
     * Starts as null and is reset to null when start fails.
     */
    val locationLiveData = MutableLiveData<BDLocation?>(null)
    val isStarted: Boolean
        get() = started

    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    val locationPermissions: Array<String>
        get() = LOCATION_PERMISSIONS

    @Synchronized
    @Throws(Exception::class)
    fun initialize(context: Context) {
        if (initialized) return
        LocationClient.ᖳ(true)
        val client = LocationClient(context.applicationContext)
        client.প(this)
        locationClient = client
        initialized = true
    }

    fun start(context: Context) {
        // A repeated start while started returns without reconfiguring. Stop or a failed setup clears the flag.
        if (started) return
        // Set before setup so a second start arriving meanwhile returns early, and reset in the
        // catch below.
        started = true
        try {
            initialize(context)
            // Runs on every start, including one after stop, while initialize runs its setup only
            // the first time.
            configureClient()
        } catch (e: Throwable) {
            started = false
            locationLiveData.value = null
        }
    }

    fun stop() {
        started = false
        // Any exception from the client is swallowed, and the call is skipped if initialize never
        // succeeded.
        try {
            locationClient?.भ()
        } catch (e: Throwable) {
        }
    }

    fun hasLocationPermission(context: Context): Boolean =
        LOCATION_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    fun shouldShowLocationRationale(activity: Activity): Boolean =
        LOCATION_PERMISSIONS.all {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    private fun configureClient() {
        val option = LocationClientOption().apply {
            ᱠ(LocationClientOption.LocationMode.Hight_Accuracy)
            ᣚ("bd09ll")
            ᐒ(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC)
            ᠨ(1000)
            क(true)
            ᬞ(true)
            ᘗ(false)
            Ⴢ(false)
            ᔹ(300000)
            ᾕ(false)
            ዶ(true)
            ᴗ(true)
        }
        // The option is applied before ಶ is called on the client.
        locationClient?.የ(option)
        locationClient?.ಶ()
    }

    override fun onReceiveLocation(location: BDLocation?) {
        // Null callbacks are dropped, so the LiveData keeps its last value.
        if (location == null) return
        // LiveData.value may only be set on the main thread, so the update is posted there
        // whatever thread the callback runs on.
        scope.launch(Dispatchers.Main) {
            locationLiveData.value = location
        }
    }
}
