/*
 * Shape of the decrypted expand JSON; DataDecryptInterceptor checks only its outInfo field.
 */
package com.jallelin.common.ccc.net

import com.jallelin.common.NoArg

@NoArg
data class ExpandBean(
    val exitDevice: Int?,
    val exitDeviceTime: String?,
    val loginDevice: String?,
    val outInfo: GroupOutInfoBean?,
    val createdtime: Int = 0,
)
