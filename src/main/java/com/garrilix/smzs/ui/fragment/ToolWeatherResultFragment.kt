/*
 * Shows a located address with its coordinates and accuracy, then fills in the weather fetched
 * from the server for those coordinates. newInstance packs the three strings into arguments, which
 * initView reads back under the same keys.
 */
package com.garrilix.smzs.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.tool.scan.databinding.ToolFragmentWeatherResultBinding
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The weather at the located place, from the server's api/weather. */
class ToolWeatherResultFragment : BaseDbFragment<BaseViewModel, ToolFragmentWeatherResultBinding>() {

    companion object {
        fun newInstance(address: String, latLng: String, radius: String): Fragment =
            ToolWeatherResultFragment().apply {
                arguments = bundleOf("address" to address, "latLng" to latLng, "radius" to radius)
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val args = requireArguments()
        val latLng = args.getString("latLng", "")
        mDatabind.addressTv.text = args.getString("address")
        mDatabind.latLngTv.text = "经纬度：$latLng  精度：${args.getString("radius")}米"
        mDatabind.backTv.setOnClickListener { mActivity.finish() }
        // latLng must contain a comma. For example, "30.5,114.3" sends lat "30.5" and lng "114.3";
        // any part after a second comma is ignored.
        val (lat, lng) = latLng.split(",")
        NetworkClient.of(mViewModel).post("api/weather", mapOf("lat" to lat, "lng" to lng), JsonObject::class.java, {
            mDatabind.weatherTv.text = "${it["weather"].asString}  ${it["temperature"].asInt}℃  湿度${it["humidity"].asInt}%"
        }, {
            // The failure branch replaces the weather line and toasts the message it receives.
            mDatabind.weatherTv.text = "天气获取失败"
            ToastUtils.showToast(it)
        })
    }
}
