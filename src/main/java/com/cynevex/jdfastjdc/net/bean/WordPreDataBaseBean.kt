/*
 * Groups a word with candidate WordInfoEntity options plus root, prefix, suffix and derivative
 * data, and resolves wordInfo from those options.
 */
package com.cynevex.jdfastjdc.net.bean

import com.cynevex.jdfastjdc.room.entity.WordInfoEntity
import com.cynevex.jdfastjdc.room.entity.WordSimilarEntity

class WordPreDataBaseBean(
    var word:String?,
    var options:ArrayList<WordInfoEntity>? = null,
    var root:String?,
    var prefix:String?,
    var suffix:String?,
    var derivative:List<WordSimilarEntity>?){
    var wordInfo:WordInfoEntity? = null
    get(){
        options?.let {
            it.forEach {
                if(word== it.word){
                    return it
                }
            }
        }
        return field;
    }
}
