/*
 * The code ResponseTransformer accepts; other BaseBean codes raise ServerException.
 */
package com.jallelin.common.ccc.net

object StatusCode {
    const val SUCCESS: Int = 200
}
