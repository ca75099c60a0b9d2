/*
 * A stateless factory that builds a new WordLearnBooksAdapter instance on each call.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.cynevex.jdfastjdc.ui.adapter.WordLearnBooksAdapter

internal data object WordLearnBooksAdapterProvider : () -> WordLearnBooksAdapter {
    override fun invoke(): WordLearnBooksAdapter {
        return WordLearnBooksAdapter()
    }
}
