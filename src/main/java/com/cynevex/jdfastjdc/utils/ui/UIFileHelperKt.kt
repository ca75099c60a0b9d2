/*
 * Defines the APK file-name extension, dot included, as a top-level constant.
 */
package com.cynevex.jdfastjdc.utils.ui

const val File_APK = ".apk"
