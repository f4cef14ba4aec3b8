/*
 * main starts ScanServer, sets NetworkClient.BASE_URL_PROPERTY to its url and runs the start test
 * through JUnitCore. The test builds ToolMainActivity and waits until the rvScan list has items.
 * It then prints those items and renders the window to a PNG file. The process exits with 0 only
 * when JUnit reports success.
 */
package com.garrilix.sbds

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.model.scan.ToolScanMainModel.Result.Type.MyList
import com.garrilix.common.network.NetworkClient
import com.garrilix.sbds.ui.ToolMainActivity
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import scanserver.ScanServer
import scanserver.idleUntil

/**
 * Starts the app as its launcher does, against the server replacement, under Robolectric; prints the
 * tools the home screen shows and saves a picture of the screen to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun start() {
        // setup() takes the activity through create, start, resume and visible, so the decor view
        // has been laid out and has a size when it is drawn below.
        val activity = Robolectric.buildActivity(ToolMainActivity::class.java).setup().get()
        val tools = activity.findViewById<RecyclerView>(R.id.rvScan)
        // The list may still be empty right after setup, so the test waits; while no adapter is
        // set, the count reads as 0.
        idleUntil { (tools.adapter?.itemCount ?: 0) > 0 }
        println("Home screen tools:")
        (tools.adapter as BaseQuickAdapter<*, *>).data.forEach { println("  " + (it as MyList).name + " - " + it.topText) }
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // PNG is lossless, so the quality of 100 has no effect on the file.
        File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to app/target/home.png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The server is up before Robolectric creates the app, whose start loads its config from it.
            val server = ScanServer.start()
            System.setProperty(NetworkClient.BASE_URL_PROPERTY, server.url)
            val result = JUnitCore.runClasses(RunApp::class.java)
            server.stop()
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
