package com.cynevex.jdfastjdc.ui.activity

import androidx.lifecycle.lifecycleScope
import com.jallelin.common.ccc.weight.view.OnSingleClickListener
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.repository.WordRepository
import com.cynevex.jdfastjdc.room.entity.WordTrainingLearnEntity
import com.cynevex.jdfastjdc.ui.adapter.RememberWordAdapter
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordTrainingActivity : WordActivity(), RememberWordAdapter.OnItemClick, OnSingleClickListener {

    companion object {
        private const val size = 10
    }

    private lateinit var wordRepository: WordRepository

    private var wordRoundOneList = LinkedList<NewWordBean>()
    private var wordSucessList = arrayListOf<NewWordBean>()
    private var detailword: String = ""
    private var choosedWrongWord: String = ""
    private var isPageStatus: Int = 0


    // Restores the cached training words (group 0 into the first round, the rest into the
    // succeeded list), then loads their local data on the IO dispatcher.
    private fun initDataFromCache(mlist: ArrayList<WordTrainingLearnEntity>,arrayList: ArrayList<NewWordBean>) {
        val list1 = arrayListOf<WordTrainingLearnEntity>()
        val list2 = arrayListOf<WordTrainingLearnEntity>()
        mlist.forEach {
            // Any group other than 0 counts as succeeded.
            if (it.group==0){
                list1.add(it)
            }else{
                list2.add(it)
            }
        }
        if(list1.isNotEmpty()){
            if(list1.size>1){
                // Sorting by id keeps words in saved order and makes first the lowest id.
                list1.sortBy { it.id }
            }
            // Page status, detail word and chosen wrong word come only from the lowest-id group 0
            // row; values on later rows are ignored.
            val first = list1.first()
            this.isPageStatus=first.isPageStatus
            this.detailword = first.detailword
            this.choosedWrongWord=first.choosedWrongWord
            val cacheWordListFromDB = wordRepository.getCacheWordListFromDB(list1, arrayList)
            wordRoundOneList.addAll(cacheWordListFromDB)
        }
        if(list2.isNotEmpty()){
            if(list2.size>1){
                list2.sortBy { it.id }
            }
            val cacheWordListFromDB = wordRepository.getCacheWordListFromDB(list2,arrayList)
            wordSucessList.addAll(cacheWordListFromDB)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Only first-round words get local data here; an empty cache still runs this on an
            // empty list.
            val localWordList = wordRepository.queryLocalData(getSimpleQueryList(wordRoundOneList))//收集
            setWordPreDataList(localWordList)
            // Restoring the screen touches views, so this switches back to the main thread.
            withContext(Dispatchers.Main){
                initDataFromCacheMain(this@WordTrainingActivity)
            }

        }
    }
}
