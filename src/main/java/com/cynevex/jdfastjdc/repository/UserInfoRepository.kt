/*
 * Declares an empty repository class with no members or behavior.
 */
package com.cynevex.jdfastjdc.repository

class UserInfoRepository {
}
