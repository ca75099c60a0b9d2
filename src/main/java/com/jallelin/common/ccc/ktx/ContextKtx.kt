/*
 * Declares an object with no members of its own.
 */
package com.jallelin.common.ccc.ktx

object ContextKtx
