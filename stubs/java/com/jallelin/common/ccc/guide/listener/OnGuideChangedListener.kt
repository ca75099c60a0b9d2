// Stand-in for the NewbieGuide library's API, which the common library carries under its own
// package and no registry serves: what a guide tells when it shows and when it goes.
package com.jallelin.common.ccc.guide.listener

import com.jallelin.common.ccc.guide.core.Controller

interface OnGuideChangedListener {
    fun onShowed(controller: Controller?)
    fun onRemoved(controller: Controller?)
}
