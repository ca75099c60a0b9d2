/*
 * Sorts a list of SceneLayout views in place with a bubble sort, swapping neighbours whenever
 * isfirstThan returns true. The pair test first compares the views' outer horizontal spans. Next
 * it compares spans built from each parallelView's inner offset and width, shifted by the view's
 * bottom. It compares bottoms only when both span tests report an overlap.
 */
package com.cynevex.jdfastjdc.utils.scene

import com.cynevex.jdfastjdc.widget.scene.SceneLayout

object BubbleStratege {


    private val LEFT=1
    private val RIGHT=2
    private val CROSS=0

    /***
     * 判断两个view在平面内的相对位置
     * 0：有交集
     * 1：view1在view2的左边
     * 2：view1在view2的右边
     */
    private fun isIntersectRelation(sceneViewFirst:SceneLayout,sceneViewSecond:SceneLayout): Int {
        // If either view has no parallelView, this throws NullPointerException.
        val ilp1=sceneViewFirst.parallelView!!
        val ilp2=sceneViewSecond.parallelView!!

        // For example, left 10, innerLeftr 5.7 (truncated to 5) and bottom 100 give 115.
        val left1=sceneViewFirst.left+ilp1.innerLeftr.toInt()+sceneViewFirst.bottom
        val left2=sceneViewSecond.left+ilp2.innerLeftr.toInt()+sceneViewSecond.bottom

        val right1=left1+ilp1.innerWidth.toInt()
        val right2=left2+ilp2.innerWidth.toInt()

        return when{
            // The comparisons are strict, so spans that touch at an edge count as CROSS.
            right1<left2->LEFT
            right2<left1->RIGHT
            else->CROSS
        }
    }

    private fun isSqureRelation(sceneViewFirst:SceneLayout,sceneViewSecond:SceneLayout): Int {

        val left1=sceneViewFirst.left
        val left2=sceneViewSecond.left

        val right1=left1+sceneViewFirst.width
        val right2=left2+sceneViewSecond.width

        return when{
            right1<left2->LEFT
            right2<left1->RIGHT
            else->CROSS
        }
    }


    /**
     * 判断两个view谁在前谁在后
     *
     * true：view1在前，view2在后
     * false：view1在后，view2在前
     */
    private fun isfirstThan(sceneViewFirst:SceneLayout,sceneViewSecond:SceneLayout): Boolean {
        // Views whose outer spans do not overlap are never swapped, whichever side they lie on.
        val isIntersect=isSqureRelation(sceneViewFirst,sceneViewSecond)
        if(isIntersect==LEFT){
            return false
        }
        else if(isIntersect==RIGHT){
            return false
        }

        // Only pairs with overlapping outer spans get here; a swap happens when the first inner
        // span lies wholly to the right.
        val isInterval=isIntersectRelation(sceneViewFirst,sceneViewSecond)
        if(isInterval==LEFT){
            return false
        }
        else if(isInterval==RIGHT){
            return true
        }
        // Both spans overlap, so the pair swaps when the first view's bottom is larger, which is
        // lower on screen.
        return isInFrontView(sceneViewFirst,sceneViewSecond)
    }


    private fun isInFrontView(sceneViewFirst:SceneLayout,sceneViewSecond:SceneLayout): Boolean{

        return sceneViewFirst.bottom>sceneViewSecond.bottom
    }

    fun bubbleSort(list: MutableList<SceneLayout>): MutableList<SceneLayout> {
        var temp:SceneLayout
        // For an empty list this is -1 and for one element it is 0, so no pass runs and the list
        // comes back unchanged.
        val size=list.size-1//表示最多需要多少次“冒泡”

        for(i in 0 until size){
            val size2=size-i//依次均少一个数据
            for(j in 0 until size2){
                if(isfirstThan(list[j],list[j+1])){
                    temp=list[j+1]
                    list[j+1]=list[j]
                    list[j]=temp
                }
            }
        }
        // This is the same list instance that was passed in, now reordered.
        return list
    }





}
