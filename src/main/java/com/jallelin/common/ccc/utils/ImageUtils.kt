/*
 * An empty object with no members, fields or methods.
 */
package com.jallelin.common.ccc.utils

object ImageUtils
