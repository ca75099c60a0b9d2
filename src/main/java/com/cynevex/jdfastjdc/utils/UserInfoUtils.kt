/*
 * Stores, reads and clears a UserGuideBean as JSON under one SPUtils key, "userinfo_guide";
 * clearing writes an empty string.
 */
package com.cynevex.jdfastjdc.utils

import com.jallelin.common.ccc.utils.SPUtils
import com.cynevex.jdfastjdc.net.bean.UserGuideBean

object UserInfoUtils {

//读取guid用户信息
    fun readGuid(): UserGuideBean? {
        val saveUserCodeJson = SPUtils.getString("userinfo_guide", "")
        // An empty or blank saved value, as left by clearGuid, reads back as null.
        if (saveUserCodeJson.isNullOrBlank()) return null
        return JsonParseUtils.toBean(saveUserCodeJson, UserGuideBean::class.java)
    }

    //保存guid用户信息
     fun saveGuidToFile(userCodeBean: UserGuideBean?) {
        val saveUserCodeJson = JsonParseUtils.toJson(userCodeBean)
        SPUtils.put("userinfo_guide", saveUserCodeJson)
    }

    fun clearGuid() {
        SPUtils.put("userinfo_guide", "")
    }
}
