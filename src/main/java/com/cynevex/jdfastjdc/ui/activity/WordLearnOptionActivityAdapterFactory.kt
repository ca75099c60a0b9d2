/*
 * Singleton factory that builds a new WordLearnOptionAdapter on every call instead of reusing one.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.adapter.WordLearnOptionAdapter

private object WordLearnOptionActivityAdapterFactory : () -> WordLearnOptionAdapter {
    override fun invoke(): WordLearnOptionAdapter { return WordLearnOptionAdapter() }
}
