/*
 * Supplies a user settings screen. Construction fills the default guest name, the user ID text and
 * the guest flag. requestToolSetting filters the network settings into aboutList, saves some
 * entries' URLs to SpUtils instead of listing them, and sets the user image and record AI types.
 * It also stores the IS_VIVO flag that ToolAboutUsViewModel reads when it is created.
 */
package com.garrilix.sbds.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.app.App
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.utils.CacheUtils

import unnamed.SpUtils
import unnamed.SuccessObserver
import unnamed.UserInfoHolder

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

public class ToolUserViewModel:BaseViewModel() {

    val aboutList = MutableLiveData<List<ToolWalkUserModel.Result.About>>()
    val guestName=MutableLiveData<String>()
    val userImage=MutableLiveData<String>()
    val userIdText=MutableLiveData<String>()
    val guestFlag=MutableLiveData<Boolean>()
    val recordAitypes= MutableLiveData<List<ToolWalkUserModel.Result.RecordAitype>>()

    init {
        guestName.value="游客"
        userIdText.value="ID:"+ UserInfoHolder.getInstance().getUserId()
        // A logged-in user is never a guest; otherwise the user counts as a guest only when no
        // USER_NAME is stored.
        if (App.isLoggedIn()) {
            guestFlag.value=false
        }else{
            guestFlag.value=TextUtils.isEmpty(SpUtils.getString("USER_NAME"))
        }
    }

    fun requestToolSetting() {
        NetworkClient.of(this).requestToolSetting(SuccessObserver {
            if(it!=null){
                // mapNotNull drops entries whose branch returns null, so the two link-only items
                // disappear, while the account deletion and cache entries stay with a new
                // subtitle.
                aboutList.value = it.aboutList.mapNotNull { about ->
                    when (about.text) {
                        // 只保存链接，不显示在列表中
                        "第三方sdk列表" -> {
                            SpUtils.putString("第三方SDK列表", about.url)
                            null
                        }
                        "应用权限说明" -> {
                            SpUtils.putString("应用权限说明", about.url)
                            null
                        }
                        "注销账户" -> {
                            SpUtils.putString("注销", about.url)
                            about.subTitle="注销后无法恢复"
                            about
                        }
                        "清除缓存" -> {
                            about.subTitle=CacheUtils.getTotalCacheSize(App.context)+"MB"
                            about
                        }
                        else -> about
                    }
                }
                userImage.value=it.userImg
                recordAitypes.value=it.recordAitypeList
                SpUtils.putBoolean("IS_VIVO",it.isVivo)
            }
        })
    }
}
