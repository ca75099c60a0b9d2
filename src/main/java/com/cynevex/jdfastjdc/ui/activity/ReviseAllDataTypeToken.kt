/*
 * Gson type token that keeps the ArrayList<ReportWordBean> element type for deserializing the
 * list.
 */
package com.cynevex.jdfastjdc.ui.activity

import com.google.gson.reflect.TypeToken

private class ReviseAllDataTypeToken : TypeToken<ArrayList<WordLearnOptionActivity.ReportWordBean>>() {
}
