/*
 * Holds layout fractions for placing scene views and scene images, plus level numbers and a
 * default scene code and version. Most fractions are measured lengths divided by a 375-unit width
 * or by an 812- or 222-unit height. Each is computed with UIUtils.div, third argument 4, when the
 * object is first initialized. The first three scenes give their fractions as plain constants.
 */
package com.cynevex.jdfastjdc.utils.scene

import com.cynevex.jdfastjdc.utils.UIUtils

object FeatureUtils {


    /* ===========================第一版场景设计=====================================*/
    const val SCENE_FIRST_WIDTHPERCENT=0.7414//场景1 宽
    const val SCENE_FIRST_HEIGHTPERCENT=0.5592//场景1 高
    const val SCENE_FIRST_LEFT=0.071
    const val SCENE_FIRST_TOP=0.1197

    /**
     * The second scene keeps the first scene's width and height fractions and differs only in left
     * and top.
     */
    const val SCENE_SECOND_WIDTHPERCENT=0.7414//场景1 宽
    const val SCENE_SECOND_HEIGHTPERCENT=0.5592//场景1 高
    const val SCENE_SECOND_LEFT=0.1797
    const val SCENE_SECOND_TOP=0.0361
    
    /**
     * The third scene's width of 0.7408 is slightly narrower than the 0.7414 of the first two.
     */
    const val SCENE_THIRD_WIDTHPERCENT=0.7408//场景1 宽
    const val SCENE_THIRD_HEIGHTPERCENT=0.5592//场景1 高
    const val SCENE_THIRD_LEFT=0.0804
    const val SCENE_THIRD_TOP=0.0491


    /**
     * A left offset of 28.33 out of 375 is about 0.0755.
     */
    val SCENE_IMG_FIRST_LEFT= UIUtils.div(28.33, 375.0, 4)
    /**
     * Vertical values divide by 812, so a top of 170 is about 0.2094.
     */
    val SCENE_IMG_FIRST_TOP=UIUtils.div(170.0, 812.0, 4)
    
    val SCENE_IMG_FIRST_WIDTHPERCENT=UIUtils.div(288.67, 375.0, 4)
    
    val SCENE_IMG_FIRST_HEIGHTPERCENT=UIUtils.div(129.00, 812.0, 4)
    
    
    val SCENE_IMG_SECOND_LEFT=UIUtils.div(40.67, 375.0, 4)
    val SCENE_IMG_SECOND_TOP=UIUtils.div(296.00, 812.0, 4)
    
    /**
     * The second and third image slots reuse the first slot's size fractions, so changing the
     * first slot changes all three.
     */
    val SCENE_IMG_SECOND_WIDTHPERCENT=SCENE_IMG_FIRST_WIDTHPERCENT
    val SCENE_IMG_SECOND_HEIGHTPERCENT=SCENE_IMG_FIRST_HEIGHTPERCENT
    val SCENE_IMG_THIRD_LEFT=UIUtils.div(34.00, 375.0, 4)
    val SCENE_IMG_THIRD_TOP=UIUtils.div(410.00, 812.0, 4)
    
    val SCENE_IMG_THIRD_WIDTHPERCENT=SCENE_IMG_SECOND_WIDTHPERCENT
    val SCENE_IMG_THIRD_HEIGHTPERCENT=SCENE_IMG_SECOND_HEIGHTPERCENT
    /**
     * The build image sits 20 of 375 across and 66 of 812 down.
     */
    val SCENE_IMG_BUILD_EDD=UIUtils.div(20.00, 375.0, 4)
    val SCENE_IMG_BUILD_TOP=UIUtils.div(66.00, 812.0, 4)
    
    val SCENE_IMG_BUILD_WIDTHPERCENT=UIUtils.div(57.00, 375.0, 4)
    
    val SCENE_IMG_BUILD_HEIGHTPERCENT=UIUtils.div(53.00, 812.0, 4)
    
    /*场景2参数-----*/
    
    val SCENE2_FIRST_LEFT=UIUtils.div(101.0, 375.0, 4)
    
    /**
     * Scene 2 tops and heights divide by 222 instead of 812, so they are fractions of a
     * 222-unit-high area.
     */
    val SCENE2_FIRST_TOP=UIUtils.div(31.67, 222.0, 4)



    val SCENE2_FIRST_WIDTHPERCENT=UIUtils.div(157.67, 375.0, 4)
    
    val SCENE2_FIRST_HEIGHTPERCENT=UIUtils.div(90.67, 222.0, 4)
    val SCENE2_SECOND_LEFT = UIUtils.div(55.0, 375.0, 4)
    val SCENE2_SECOND_TOP = UIUtils.div(1.33, 222.0, 4)
    
    val SCENE2_SECOND_WIDTHPERCENT=UIUtils.div(239.67, 375.0, 4)
    
    val SCENE2_SECOND_HEIGHTPERCENT=UIUtils.div(131.33, 222.0, 4)
    val SCENE2_THIRD_LEFT=UIUtils.div(66.00, 375.0, 4)
    /**
     * A top of 0 gives a fraction of 0, which puts this view on the area's top edge.
     */
    val SCENE2_THIRD_TOP=UIUtils.div(0.00, 222.0, 4)
    
    val SCENE2_THIRD_WIDTHPERCENT=UIUtils.div(156.66, 375.0, 4)
    
    val SCENE2_THIRD_HEIGHTPERCENT=UIUtils.div(126.67, 222.0, 4)
    
    
    
    val SCENE2_IMG_FIRST_LEFT=UIUtils.div(101.0, 375.0, 4)
    val SCENE2_IMG_FIRST_TOP=UIUtils.div(274.33, 812.0, 4)
    
    val SCENE2_IMG_FIRST_WIDTHPERCENT=UIUtils.div(156.67, 375.0, 4)
    
    /**
     * The image heights go back to the 812 base, so 90.67 gives about 0.1117 here against about
     * 0.4084 for the scene height.
     */
    val SCENE2_IMG_FIRST_HEIGHTPERCENT=UIUtils.div(90.67, 812.0, 4)
    val SCENE2_IMG_SECOND_LEFT=UIUtils.div(89.00, 375.0, 4)
    val SCENE2_IMG_SECOND_TOP=UIUtils.div(396.67, 812.0, 4)
    
    val SCENE2_IMG_SECOND_WIDTHPERCENT=UIUtils.div(239.67, 375.0, 4)
    
    val SCENE2_IMG_SECOND_HEIGHTPERCENT=UIUtils.div(131.33, 812.0, 4)
    val SCENE2_IMG_THIRD_LEFT=UIUtils.div(66.00, 375.0, 4)
    val SCENE2_IMG_THIRD_TOP=UIUtils.div(580.00, 812.0, 4)
    
    /**
     * This reuses the first image's 156.67 width, not the 156.66 of the third scene.
     */
    val SCENE2_IMG_THIRD_WIDTHPERCENT=SCENE2_IMG_FIRST_WIDTHPERCENT
    val SCENE2_IMG_THIRD_HEIGHTPERCENT=UIUtils.div(126.67, 812.0, 4)
    
    /**
     * These repeat the first version's build values as separate fields, so editing one set leaves
     * the other unchanged.
     */
    val SCENE2_IMG_BUILD_EDD=UIUtils.div(20.00, 375.0, 4)
    val SCENE2_IMG_BUILD_TOP=UIUtils.div(66.00, 812.0, 4)
    
    val SCENE2_IMG_BUILD_WIDTHPERCENT=UIUtils.div(57.00, 375.0, 4)
    
    val SCENE2_IMG_BUILD_HEIGHTPERCENT=UIUtils.div(53.00, 812.0, 4)







    /*===========================第一版场景设计结束=====================================*/

    const val LEVEL1=0//场景所处层级
    /**
     * Levels are numbered from 0 to 2 in steps of one.
     */
    const val LEVEL2=1//场景所处层级
    const val LEVEL3=2//场景所处层级

    const val DEFAULT_SCENECODE="scene_main" //默认场景编码

    const val DEFAULT_SCENEVER="1.0" //默认场景版本
}
