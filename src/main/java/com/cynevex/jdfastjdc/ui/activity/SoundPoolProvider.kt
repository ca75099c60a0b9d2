/*
 * Factory function that builds a new SoundPoolHelper on every call.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.utils.SoundPoolHelper

object SoundPoolProvider : () -> SoundPoolHelper {

    override fun invoke() = SoundPoolHelper()
}
