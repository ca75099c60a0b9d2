package com.jallelin.common.ccc.ktx

/**
 * Holds no members and declares no view extensions.
 */
class ViewKtx
