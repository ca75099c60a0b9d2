/*
 * Declares a class with no members of its own.
 */
package com.jallelin.common.ccc.ktx

class StringKtx
