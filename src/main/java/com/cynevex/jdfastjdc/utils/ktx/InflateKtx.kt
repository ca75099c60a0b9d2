/*
 * An empty class with no members and no behaviour.
 */
package com.cynevex.jdfastjdc.utils.ktx

class InflateKtx {
}
