package com.cynevex.jdfastjdc.net

import com.jallelin.common.ccc.net.BaseBean
import com.jallelin.common.ccc.net.BaseListBean
import com.jallelin.common.ccc.net.BasePageBean
import com.cynevex.jdfastjdc.net.bean.AccountBean
import com.cynevex.jdfastjdc.net.bean.AchievementNum
import com.cynevex.jdfastjdc.net.bean.AchivementBean
import com.cynevex.jdfastjdc.net.bean.AchivementDoubleBean
import com.cynevex.jdfastjdc.net.bean.AddExamBean
import com.cynevex.jdfastjdc.net.bean.AllExamBean
import com.cynevex.jdfastjdc.net.bean.AtlasBean
import com.cynevex.jdfastjdc.net.bean.AtlasDetailBean
import com.cynevex.jdfastjdc.net.bean.AvatarBoxBean
import com.cynevex.jdfastjdc.net.bean.BlindBoxBean
import com.cynevex.jdfastjdc.net.bean.BlindBoxDescBean
import com.cynevex.jdfastjdc.net.bean.BlindBoxInitBean
import com.cynevex.jdfastjdc.net.bean.BlindBoxVoucherDataBean
import com.cynevex.jdfastjdc.net.bean.BuyTeaGoodBean
import com.cynevex.jdfastjdc.net.bean.BuyVoucherBean
import com.cynevex.jdfastjdc.net.bean.CategoryBean
import com.cynevex.jdfastjdc.net.bean.CheeseRecordBean
import com.cynevex.jdfastjdc.net.bean.ClalendarBean
import com.cynevex.jdfastjdc.net.bean.CollectWordBean
import com.cynevex.jdfastjdc.net.bean.CurrencyBean
import com.cynevex.jdfastjdc.net.bean.DailyTaskList
import com.cynevex.jdfastjdc.net.bean.DailyTaskRewardBean
import com.cynevex.jdfastjdc.net.bean.DaylicardBean
import com.cynevex.jdfastjdc.net.bean.DefaultMelonBean
import com.cynevex.jdfastjdc.net.bean.EasyREviewBean
import com.cynevex.jdfastjdc.net.bean.EmailBean
import com.cynevex.jdfastjdc.net.bean.EmailDetailBean
import com.cynevex.jdfastjdc.net.bean.EmailRewardBean
import com.cynevex.jdfastjdc.net.bean.FurnitureDetailBean
import com.cynevex.jdfastjdc.net.bean.FurnitureFieldGuideBean
import com.cynevex.jdfastjdc.net.bean.GoodsDetailBean
import com.cynevex.jdfastjdc.net.bean.GroupCreateBean
import com.cynevex.jdfastjdc.net.bean.GroupDetailBean
import com.cynevex.jdfastjdc.net.bean.GroupIDBean
import com.cynevex.jdfastjdc.net.bean.GroupIntroduceListBean
import com.cynevex.jdfastjdc.net.bean.GroupListBean
import com.cynevex.jdfastjdc.net.bean.GroupMemberListBean
import com.cynevex.jdfastjdc.net.bean.GroupMessageBean
import com.cynevex.jdfastjdc.net.bean.GroupNotice
import com.cynevex.jdfastjdc.net.bean.GroupRollResultBean
import com.cynevex.jdfastjdc.net.bean.GroupRollUserListBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadCategoryBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadRewardBean
import com.cynevex.jdfastjdc.net.bean.GrowthRoadTaskBean
import com.cynevex.jdfastjdc.net.bean.HamsterFieldGuideBean
import com.cynevex.jdfastjdc.net.bean.HamsterListBean
import com.cynevex.jdfastjdc.net.bean.IdEntityBean
import com.cynevex.jdfastjdc.net.bean.LoginBean
import com.cynevex.jdfastjdc.net.bean.MallCheeseBean
import com.cynevex.jdfastjdc.net.bean.MallGoodsBean
import com.cynevex.jdfastjdc.net.bean.MallTicketBean
import com.cynevex.jdfastjdc.net.bean.MileageMapBean
import com.cynevex.jdfastjdc.net.bean.MileageNodeRewardBean
import com.cynevex.jdfastjdc.net.bean.MyExamBean
import com.cynevex.jdfastjdc.net.bean.NewWordBean
import com.cynevex.jdfastjdc.net.bean.NoticeBean
import com.cynevex.jdfastjdc.net.bean.OSSBean
import com.cynevex.jdfastjdc.net.bean.OptionLearnWordBean
import com.cynevex.jdfastjdc.net.bean.PackageBean
import com.cynevex.jdfastjdc.net.bean.PreviewWordBean
import com.cynevex.jdfastjdc.net.bean.ReviewSucessBean
import com.cynevex.jdfastjdc.net.bean.ReviewVersionBean
import com.cynevex.jdfastjdc.net.bean.RewardBatchBean
import com.cynevex.jdfastjdc.net.bean.SceneListBean
import com.cynevex.jdfastjdc.net.bean.SceneListV2Bean
import com.cynevex.jdfastjdc.net.bean.ShareBean
import com.cynevex.jdfastjdc.net.bean.ShowTypeBean
import com.cynevex.jdfastjdc.net.bean.SignInBean
import com.cynevex.jdfastjdc.net.bean.SignInDayBean
import com.cynevex.jdfastjdc.net.bean.StrategyResultBean
import com.cynevex.jdfastjdc.net.bean.StrategyRewardBean
import com.cynevex.jdfastjdc.net.bean.StrategyTaskBean
import com.cynevex.jdfastjdc.net.bean.StudyDataBean
import com.cynevex.jdfastjdc.net.bean.StudyDataNewBean
import com.cynevex.jdfastjdc.net.bean.StudyGroupReportBean
import com.cynevex.jdfastjdc.net.bean.StudyRecordBean
import com.cynevex.jdfastjdc.net.bean.StudyStatusBean
import com.cynevex.jdfastjdc.net.bean.StudyWordAwardBean
import com.cynevex.jdfastjdc.net.bean.StudyWordGroup
import com.cynevex.jdfastjdc.net.bean.TaskAwardBean
import com.cynevex.jdfastjdc.net.bean.TaskNewUserBean
import com.cynevex.jdfastjdc.net.bean.TeaBean
import com.cynevex.jdfastjdc.net.bean.UnEmailReward
import com.cynevex.jdfastjdc.net.bean.UpdateDbBean
import com.cynevex.jdfastjdc.net.bean.UpdateUserBean
import com.cynevex.jdfastjdc.net.bean.UserBean
import com.cynevex.jdfastjdc.net.bean.UserGuideBean
import com.cynevex.jdfastjdc.net.bean.UserIdentityBean
import com.cynevex.jdfastjdc.net.bean.UserInfoBean
import com.cynevex.jdfastjdc.net.bean.UserTipBean
import com.cynevex.jdfastjdc.net.bean.VersionBean
import com.cynevex.jdfastjdc.net.bean.WordBooKWrongBean
import com.cynevex.jdfastjdc.net.bean.WordBooKWrongListBean
import com.cynevex.jdfastjdc.net.bean.WordDetailBean
import com.cynevex.jdfastjdc.net.bean.WordListBean
import com.cynevex.jdfastjdc.net.bean.WordNumBean
import com.cynevex.jdfastjdc.net.bean.WordTableBean
import com.cynevex.jdfastjdc.net.bean.WxPayInfoBean
import com.cynevex.jdfastjdc.net.body.LoginBody

import org.json.JSONArray

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import io.reactivex.Observable

/**
 * A Retrofit service interface. Every method maps to one relative POST path on the configured base
 * URL, and every return type is RxJava's Observable, so the Retrofit instance that creates this interface must
 * have a CallAdapter.Factory for Observable. Without one, a method throws IllegalArgumentException
 * the first time it is invoked, not when the interface is created.
 */
interface AppApiService {

    /**
     * 闪验一键登录
     */
    @FormUrlEncoded
    @POST("Login/shanYanLogin")
    fun oneLogin(
        @Field("uniqe_id") uniqe_Id: String?,
        @Field("SYToken") token: String?,
        @Field("deviceInfo") deviceInfo: String?
    ): Observable<BaseBean<LoginBean>>


    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("Login/vCodeLogin")
    fun getvCodeLoginApi(
        @Field("uniqe_id") uniqe_Id: String?,
        @Field("phone") phone: String?,
        @Field("vcode") code: String?,
        @Field("deviceInfo") deviceInfo: String?
    ): Observable<BaseBean<LoginBean>>


    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("Login/sendVCode")
    fun getsendVCodeApi(
        @Field("phone") phone: String?
    ): Observable<BaseBean<Any>>


    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("Login/bindPhone")
    fun getbindPhoneApi(
        @Field("uid") uniqe_Id: String?,
        @Field("phone") phone: String?,
        @Field("vcode") code: String?
    ): Observable<BaseBean<Any>>


    /**
     * 微信登录
     */
    @POST("Login/wechatLogic")
    fun loginWXApi(
        @Body body: LoginBody
    ): Observable<BaseBean<LoginBean>>


    /**
     * QQ登录
     */
    @POST("Login/qqLogin")
    fun loginQQApi(
        @Body body: LoginBody
    ): Observable<BaseBean<LoginBean>>


    /**
     * 绑定极光推送id
     */
    @FormUrlEncoded
    @POST("user/bindJiGuang")
    fun bindJPushId(
        @Field("uid") uid: String?,
        @Field("registration_id") registration_id: String?
    ): Observable<BaseBean<Any>>


    /**
     * 获取场景列表
     */
    @FormUrlEncoded
    @POST("Userscene/sceneList")
    fun getUserSceneList(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<SceneListBean>>


    /**
     * 获取账号信息
     */
    @FormUrlEncoded
    @POST("User/uinfo")
    fun getAccountInfo(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<AccountBean>>


    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("User/uinfo")
    fun getUserInfo(
        @Field("uid") uid: String?
    ): Observable<BaseBean<UserInfoBean>>


    /**
     * 获取头像和头像框列表
     */
    @FormUrlEncoded
    @POST("Headframe/list")
    fun getAvatarAndBox(
        @Field("uid") uniqe_Id: String?,
        @Field("type") type: Int
    ): Observable<BaseBean<AvatarBoxBean>>


    /**
     * 使用头像框
     */
    @FormUrlEncoded
    @POST("Headframe/use")
    fun setAvatarAndBox(@FieldMap map: MutableMap<String, Any>): Observable<BaseBean<UpdateUserBean>>


    /**
     * 个人装扮查看 记录上报
     */
    @FormUrlEncoded
    @POST("Userscene/decorate")
    fun uploadDecorate(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<Any>>


    /**
     * 获取签到任务
     */
    @FormUrlEncoded
    @POST("Signin/signinTask")
    fun getSignInList(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<SignInBean>>


    /**
     * 加倍签到
     */
    @FormUrlEncoded
    @POST("Signin/doubleReward")
    fun getSignDoubleReward(
        @Field("uid") uniqe_Id: String?,
        @Field("signId") signId: Int
    ): Observable<BaseBean<SignInDayBean>>


    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("Signin/signIn")
    fun getSignIn(
        @Field("uid") uniqe_Id: String?,
        @Field("signId") signId: String?,
        @Field("type") signType: String?
    ): Observable<BaseBean<SignInDayBean>>


    /**
     * 补签
     */
    @FormUrlEncoded
    @POST("Signin/fillSign")
    fun getReSignIn(
        @Field("uid") uniqe_Id: String?,
        @Field("type") type: Int,
        @Field("signId") signId: String?
    ): Observable<BaseBean<SignInDayBean>>

    /**
     * 获取学习统计数据
     */
    @FormUrlEncoded
    @POST("Statistics/studyData")
    fun getstudyDataApi(
        @Field("uid") uniqe_Id: String?,
        @Field("type") type: Int?
    ): Observable<BaseBean<StudyDataBean>>

    /**
     * 获取打卡日历
     */
    @FormUrlEncoded
    @POST("Statistics/dkCalendar")
    fun getdkCalendarApi(
        @Field("uid") uniqe_Id: String?,
        @Field("year") year: Int?,
        @Field("month") month: Int?
    ): Observable<BaseBean<ClalendarBean>>


    /**
     * 获取用户提示
     */
    @FormUrlEncoded
    @POST("User/tips")
    fun getUserTip(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<UserTipBean>>


    /**
     * 获取场景数据
     */
    @FormUrlEncoded
    @POST("Userscene/userData")
    fun getUsersenceData(
        @Field("uid") uniqe_Id: String?,
        @Field("scene_code") scene_code: String?,
        @Field("ver") ver: String?,
        @Field("time") time: Long?,
        @Field("isGz") kill: Int? = 0
    ): Observable<BaseBean<String>>

    /**
     * 上报场景数据
     */
    @FormUrlEncoded
    @POST("Userscene/report")
    fun getUsersenceReport(
        @Field("uid") uniqe_Id: String?,
        @Field("sceneId") sceneId: String?,
        @Field("objects") objects: String?,
        @Field("time") time: Long?,
        @Field("isGz") kill: Int? = 0
    ): Observable<BaseBean<Any>>


    /**
     * 上报场景数据
     */
    @FormUrlEncoded
    @POST("Userscene/report")
    fun getUsersenceReport(
        @Field("uid") uniqe_Id: String?,
        @Field("sceneId") sceneId: String?,
        @Field("objects") objects: String?,
        @Field("time") time: Long?,
        @Field("isGz") kill: Int? = 0,
        @Field("limitIds") limitIds: JSONArray
    ): Observable<BaseBean<Any>>


    /**
     * 获取场景列表
     */
    @FormUrlEncoded
    @POST("Userscene/sceneListV2")
    fun getUserSceneListV2Api(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<SceneListV2Bean>>


    /**
     * 获取学习统计数据
     */
    @FormUrlEncoded
    @POST("Statistics/newStudyData")
    fun getStatisticData(
        @Field("uid") uid: String?,
        @Field("type") type: Int?,
    ): Observable<BaseBean<StudyDataNewBean>>

    /**
     * 获取时间段内的学习统计数据
     */
    @FormUrlEncoded
    @POST("Statistics/newStudyData")
    fun getStatisticData(
        @Field("uid") uid: String?,
        @Field("type") type: Int?,
        @Field("start") start: String?,
        @Field("end") end: String?,
    ): Observable<BaseBean<StudyDataNewBean>>

    /**
     * 解锁场景
     */
    @FormUrlEncoded
    @POST("Userscene/unlockScene")
    fun unLockScene(
        @Field("uid") uniqe_Id: String?,
        @Field("sceneId") sceneId: String?
    ): Observable<BaseBean<SceneListBean>>


    /**
     * 更新用户设置
     */
    @FormUrlEncoded
    @POST("user/set")
    fun getuserSetApi(
        @Field("uid") uniqe_Id: String?,
        @Field("daily_words_number") daily_words_number: String?,
        @Field("auto_voice") auto_voice: String?,
        @Field("voice_type") voice_type: String?,
        @Field("system_tip") system_tip: String?,
        @Field("system_tip_time") system_tip_time: String?,
        @Field("wechat_tip") wechat_tip: String?,
        @Field("wechat_tip_time") wechat_tip_time: String?,
        @Field("bg_music") bg_music: String?,
        @Field("sound") sound: String?,
        @Field("touch") touch: String?,
    ): Observable<BaseBean<Any>>

    /**
     * 更新用户设置
     */
    @FormUrlEncoded
    @POST("user/set")
    fun userSet(
        @FieldMap map: MutableMap<String, Any>
    ): Observable<BaseBean<Any>>

    /**
     * 设置每日单词数
     */
    @FormUrlEncoded
    @POST("user/set")
    fun setGroupWordNumber(
        @Field("uid") uid: String?,
        @Field("daily_words_number") daily_words_number: String?
    ): Observable<BaseBean<Any>>

    /**
     * 隐私设置
     */
    @FormUrlEncoded
    @POST("user/set")
    fun setPrivacySetting(
        @Field("uid") uid: String?,
        @Field("ad_push") adPush: Int?
    ): Observable<BaseBean<Any>>

    /**
     * 单词发音设置
     */
    @FormUrlEncoded
    @POST("user/set")
    fun setWordPlaysetting(
        @Field("uid") uid: String?,
        @Field("auto_voice") auto_voice: Int?,
        @Field("voice_type") voice_type: Int?,
        @Field("sentences_voice") sentences_voice_type: Int?
    ): Observable<BaseBean<Any>>

    /**
     * 复习提醒开关
     */
    @FormUrlEncoded
    @POST("user/set")
    fun settingReviewPush(
        @Field("uid") uid: String?,
        @Field("review_push") review_push: Int?
    ): Observable<BaseBean<Any>>

    /**
     * 复习提醒时间
     */
    @FormUrlEncoded
    @POST("user/set")
    fun settingReviewPushTime(
        @Field("uid") uid: String?,
        @Field("review_push_hi") review_push_time: String?
    ): Observable<BaseBean<Any>>

    /**
     * 拼写自动提交设置
     */
    @FormUrlEncoded
    @POST("user/set")
    fun settingSpell(
        @Field("uid") uid: String?,
        @Field("spell_auto_submit") spell_auto_submit: Int?
    ): Observable<BaseBean<Any>>

    /**
     * 学习设置
     */
    @FormUrlEncoded
    @POST("user/set")
    fun settingStudy(
        @Field("uid") uid: String?,
        @Field("auto_voice") auto_voice: Int?,
        @Field("sentences_voice") sentences_voice: Int?,
        @Field("spell_auto_submit") spell_auto_submit: Int?,
        @Field("voice_type") voice_type: Int?,
        @Field("home_word") home_word: Int?
    ): Observable<BaseBean<Any>>

    /**
     * 学习提醒开关
     */
    @FormUrlEncoded
    @POST("user/set")
    fun settingStudyPush(
        @Field("uid") uid: String?,
        @Field("study_push") study_push: Int?
    ): Observable<BaseBean<Any>>

    /**
     * 学习提醒时间
     */
    @FormUrlEncoded
    @POST("user/set")
    fun settingStudyPushTime(
        @Field("uid") uid: String?,
        @Field("study_push_hi") study_push_time: String?
    ): Observable<BaseBean<Any>>

    /**
     * 获取生词数量
     */
    @FormUrlEncoded
    @POST("Newword/numbers")
    fun getWordNum(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<WordNumBean>>


    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("User/userInfo")
    fun getuserInfoApi(
        @Field("uid") uniqe_Id: String?
    ): Observable<BaseBean<UserBean>>


    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("user/saveInfo")
    fun updateAvatar(
        @Field("uid") uid: String?,
        @Field("avatar") avatar: String?
    ): Observable<BaseBean<UpdateUserBean>>


    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("user/saveInfo")
    fun updateNickName(
        @Field("uid") uid: String?,
        @Field("nickname") nickname: String?
    ): Observable<BaseBean<UpdateUserBean>>


    /**
     * 查询在线升级
     */
    @FormUrlEncoded
    @POST("Version/queryUpdate")
    fun update(@Field("uniqe_id") uniqe_Id: String?): Observable<BaseBean<VersionBean>>


    /**
     * 上报自定义事件
     */
    @FormUrlEncoded
    @POST("event/report")
    fun reportEvent(@Field("uid") uid: String? = "0", @Field("event") guide: String? = "", @Field("description") status: String? = ""): Observable<BaseBean<String>>


    /**
     * 新手引导教学上报接口
     */
    @FormUrlEncoded
    @POST("User/guide")
    fun reportGuide(@Field("uid") uid: String?, @Field("guide") guide: String?, @Field("status") status: Int = -1): Observable<BaseBean<UserGuideBean>>

    /**
     * 行为上报
     */
    @FormUrlEncoded
    @POST("actions/report")
    fun uploadAction(@Field("uid") uid: String?, @Field("type") type: Int): Observable<BaseBean<Any>>

    /**
     * 行为上报
     */
    @FormUrlEncoded
    @POST("actions/report")
    fun uploadAction(
        @Field("uid") uid: String?,
        @Field("type") type: Int,
        @Field("time") time: Long?,
        @Field("date") date: String?
    ): Observable<BaseBean<Any>>


    /**
     * 获取数据库更新数据
     */
    @FormUrlEncoded
    @POST("Dbversion/data")
    fun updateDb(@Field("uid") uid: String?, @Field("version") version: String): Observable<BaseBean<UpdateDbBean>>


    /**
     * 数据库异常上报
     */
    @FormUrlEncoded
    @POST("Dbversion/exception")
    fun reportDbError(@Field("uid") uid: String? = "0", @Field("content") content: String?): Observable<BaseBean<Any>>


    /**
     * 数据库异常上报
     */
    @FormUrlEncoded
    @POST("Dbversion/exception")
    fun reportDbErrorAndroid(@Field("uid") uid: String? = "0", @Field("content") content: String?, @Field("type") type: Int = 2): Observable<BaseBean<Any>>


    /**
     * 家具图鉴获取数据
     */
    @FormUrlEncoded
    @POST("Atlas/goods")
    fun getFurnitureFieldGuide(@Field("uid") uid: String?, @Field("page") page: Int, @Field("limit") limit: Int): Observable<BasePageBean<FurnitureFieldGuideBean>>


    /**
     * 精灵图鉴获取数据
     */
    @FormUrlEncoded
    @POST("Atlas/hamster")
    fun getHamsterFieldGuide(@Field("uid") uid: String?, @Field("page") page: Int, @Field("limit") limit: Int): Observable<BasePageBean<HamsterFieldGuideBean>>

    /**
     * 图鉴详情
     */
    @FormUrlEncoded
    @POST("Hamster/hamsterDetail")
    fun getAtlasDetail(@Field("uid") uid: String?, @Field("type") type: Int?, @Field("id") id: String?): Observable<BaseBean<AtlasDetailBean>>


    /**
     * 图鉴获取列表数据
     */
    @FormUrlEncoded
    @POST("Hamster/hamsterAtlas")
    fun getAtlasList(@Field("uid") uid: String?, @Field("type") type: Int?, @Field("page") page: Int?, @Field("limit") size: Int?): Observable<BaseBean<AtlasBean>>


    /**
     * 获取精灵列表
     */
    @FormUrlEncoded
    @POST("Hamster/hamsterList")
    fun getHamsterList(@Field("uid") uid: String?): Observable<BaseBean<HamsterListBean>>


    /**
     * 家具图鉴详情
     */
    @FormUrlEncoded
    @POST("Atlas/goodsAtlasDetail")
    fun getFurnitureDetail(@Field("uid") uid: String?, @Field("id") id: Int): Observable<BaseBean<FurnitureDetailBean>>


    /**
     * 商城分类列表
     */
    @FormUrlEncoded
    @POST("Mall/categoryList")
    fun getCategory(@Field("uid") uid: String?): Observable<BaseBean<CategoryBean>>


    /**
     * 商城商品购买
     */
    @FormUrlEncoded
    @POST("Mall/goodsBuy")
    fun detailGoodsBuy(
        @Field("uid") uid: String?,
        @Field("goods_id") goodsId: Int?,
        @Field("way") way: String?
    ): Observable<BaseBean<Any>>

    /**
     * 商城购买票券
     */
    @FormUrlEncoded
    @POST("Mall/blindVoucherBuy")
    fun buyMallTicket(
        @Field("uid") uid: String?,
        @Field("id") goodsId: Int
    ): Observable<BaseBean<Any>>


    /**
     * 商城下单支付
     */
    @FormUrlEncoded
    @POST("Mall/melonBuy")
    fun getPay(
        @Field("uid") uid: String?,
        @Field("id") id: Int,
        @Field("paytype") paytype: String
    ): Observable<BaseBean<WxPayInfoBean>>


    /**
     * 商城页面获取商品数据
     */
    @FormUrlEncoded
    @POST("Mall/mallLists")
    fun getMallGoods(
        @Field("uid") uid: String?,
        @Field("id") id: Int,
        @Field("child_id") childId: Int,
        @Field("limit") limit: Int,
        @Field("page") page: Int
    ): Observable<BasePageBean<MallGoodsBean>>

    /**
     * 商城页面获取商品数据
     */
    @FormUrlEncoded
    @POST("Mall/mallLists")
    fun getMallCheese(
        @Field("uid") uid: String?,
        @Field("id") id: Int,
        @Field("child_id") childId: Int
    ): Observable<BasePageBean<MallCheeseBean>>

    /**
     * 商城页面获取商品数据
     */
    @FormUrlEncoded
    @POST("Mall/mallLists")
    fun getMallTicket(
        @Field("uid") uid: String?,
        @Field("id") id: Int,
        @Field("child_id") childId: Int
    ): Observable<BasePageBean<MallTicketBean>>


    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("Mall/goodsDetail")
    fun getGoodsDetail(
        @Field("uid") uid: String?,
        @Field("goods_id") goodsId: String?
    ): Observable<BaseBean<GoodsDetailBean>>


    /**
     * 回收物品兑换
     */
    @FormUrlEncoded
    @POST("Goods/recovery")
    fun exchange(
        @Field("uid") uid: String?,
        @Field("goods") goods: JSONArray
    ): Observable<BaseBean<CurrencyBean>>


    /**
     * 账户记录
     */
    @FormUrlEncoded
    @POST("userAccount/record")
    fun getCheeseRecord(
        @Field("uid") uid: String?,
        @Field("type") type: Int?,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<BaseBean<CheeseRecordBean>>


    /**
     * 套餐信息查询
     */
    @FormUrlEncoded
    @POST("package/packList")
    fun getPackageListnew(
        @Field("uid") uid: String?,
        @Field("isGz") kill: Int? = 0,
        @Field("islimit") islimit: Int? = 0
    ): Observable<BaseBean<String>>

    /**
     * 套餐商品列表
     */
    @FormUrlEncoded
    @POST("package/goodsList")
    fun getPackageList(
        @Field("uid") uid: String?,
        @Field("pid") pid: String?
    ): Observable<BaseBean<PackageBean>>


    /**
     * 上报查看结果
     */
    @FormUrlEncoded
    @POST("Package/lookReport")
    fun lookGoodsReport(
        @Field("uid") uid: String? = "0",
        @Field("type") type: Int?
    ): Observable<BaseBean<Any>>


    /**
     * 获取公告列表
     */
    @FormUrlEncoded
    @POST("Announcement/announceList")
    fun getNoticeList(
        @Field("uid") uid: String?,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<BasePageBean<NoticeBean>>

    /**
     * 问题，建议反馈
     */
    @FormUrlEncoded
    @POST("Suggestion/subsug")
    fun getFeedbackRerort(
        @Field("uid") uid: String?,
        @Field("content") content: String?,
        @Field("version") version: String?
    ): Observable<BaseBean<Any>>


    /**
     * 提交评价
     */
    @FormUrlEncoded
    @POST("goodcomment/submit")
    fun submitEvaluate(
        @Field("uid") uid: String?,
        @Field("content") content: String?,
        @Field("start") start: String?,
        @Field("page") page: String?
    ): Observable<BaseBean<Any>>

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("User/cancell")
    fun cancellation(
        @Field("uid") uid: String?
    ): Observable<BaseBean<Any>>


    /**
     * 绑定第三方账号
     */
    @FormUrlEncoded
    @POST("User/bindThird")
    fun threeBind(
        @Field("uid") uid: String?,
        @Field("thirdPlatform") thirdPlatform: String?,
        @Field("unionid") unionid: String?,
        @Field("openid") openid: String?,
        @Field("name") name: String?,
        @Field("avatar") avatar: String?
    ): Observable<BaseBean<Any>>

    /**
     * 取消绑定第三方账号
     */
    @FormUrlEncoded
    @POST("User/cancelBindThird")
    fun cancelThreeBind(
        @Field("uid") uid: String?,
        @Field("thirdPlatform") thirdPlatform: String?
    ): Observable<BaseBean<Any>>

    /**
     * 获取初始化盲盒
     */
    @FormUrlEncoded
    @POST("BlindboxV2/blindinit")
    fun getBlindBoxInit(
        @Field("uid") uid: String?
    ): Observable<BaseBean<BlindBoxInitBean>>


    /**
     * 获取盲盒说明
     */
    @FormUrlEncoded
    @POST("BlindboxV2/blindshow")
    fun getBlindBoxDescApi(
        @Field("uid") uid: String?
    ): Observable<BaseBean<BlindBoxDescBean>>


    /**
     * 盲盒抽奖
     */
    @FormUrlEncoded
    @POST("BlindboxV2/lottery")
    fun getBlindBoxlottery(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<BlindBoxBean>>

    /**
     * 兑换盲盒票券
     */
    @FormUrlEncoded
    @POST("BlindboxV2/buyvoucher")
    fun exchangeBoxVoucher(
        @Field("uid") uid: String?,
        @Field("way") way: Int? = 1
    ): Observable<BaseBean<BuyVoucherBean>>


    /**
     * 购买盲盒票券
     */
    @FormUrlEncoded
    @POST("BlindboxV2/buyvouchernew")
    fun buyOneTicket(
        @Field("uid") uid: String?,
        @Field("way") way: Int? = 1,
        @Field("id") id: Int? = 0
    ): Observable<BaseBean<BuyVoucherBean>>

    /**
     * 获取所有的拥有的盲盒票券信息
     *  用户拥有的盲盒票券信息列表
     */
    @FormUrlEncoded
    @POST("BlindboxV2/blindList")
    fun getBlindBoxVoucherList(
        @Field("uid") uid: String?
    ): Observable<BaseBean<BlindBoxVoucherDataBean>>


    /**
     * 获取考试列表全部数据
     *  获取考试列表全部数据
     */
    @FormUrlEncoded
    @POST("Userexam/allexam")
    fun getAllExamListApi(
        @Field("uid") uid: String?
    ): Observable<BaseListBean<AllExamBean>>


    /**
     * 获取考试列表中的自己的考试全部数据
     *  获取考试列表中的自己的考试全部数据
     */
    @FormUrlEncoded
    @POST("Userexam/myExam")
    fun getMyExamApi(
        @Field("uid") uid: String?
    ): Observable<BaseListBean<MyExamBean>>


    /**
     * 获取考试全部单词数据
     */
    @FormUrlEncoded
    @POST("Userexam/allWords")
    fun getAllWordListApi(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
        @Field("type") type: Int?,
        @Field("exam_id") examId: String?
    ): Observable<BaseListBean<WordListBean>>

    /**
     * 获取考试全部单词数据
     */
    @FormUrlEncoded
    @POST("Userexam/allWords")
    fun getWordTable(
        @Field("uid") uid: String?,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("exam_id") examId: String?,
        @Field("type") type: Int?
    ): Observable<BaseListBean<WordTableBean>>

    /**
     * 批量记录生词
     */
    @FormUrlEncoded
    @POST("Newword/setNewword")
    fun setBathNewWord(
        @Field("uid") uid: String?,
        @Field("words") words: String?,
        @Field("type") type: Int?
    ): Observable<BaseBean<Any>>


    /**
     * 记录生词
     */
    @FormUrlEncoded
    @POST("Newword/setNewword")
    fun setNewwordApi(
        @Field("uid") uid: String?,
        @Field("word") word: String?,
        @Field("type") type: Int?
    ): Observable<BaseBean<Any>>

    /**
     * 单词处理记录例句
     *  单词处理记录例句
     */
    @FormUrlEncoded
    @POST("Newword/setNewsentence")
    fun setNewsentence(
        @Field("uid") uid: String?,
        @Field("word") word: String?,
        @Field("type") type: Int?,
        @Field("sentence") sentence: String?
    ): Observable<BaseBean<Any>>

    /**
     * 生词列表
     */
    @FormUrlEncoded
    @POST("Newword/newWordsList")
    fun newWordsListApi(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
        @Field("type") type: Int?,
        @Field("version") version: Int? = 0
    ): Observable<BaseListBean<NewWordBean>>

    /**
     * 简单标记单词接口
     *  简单标记单词接口
     */
    @FormUrlEncoded
    @POST("Userexam/setSimple")
    fun setBatchSimple(
        @Field("uid") uid: String?,
        @Field("words") words: JSONArray?,
        @Field("type") type: Int?
    ): Observable<BaseBean<Any>>


    /**
     * 获取单词详情
     */
    @FormUrlEncoded
    @POST("Study/wordData")
    fun getWordDetailWithVersion(
        @Field("uid") uid: String?,
        @Field("words") words: String?
    ): Observable<BaseBean<Any>>

    /**
     * 获取单词详情
     */
    @FormUrlEncoded
    @POST("Study/wordData")
    fun getWordListDetailApi(
        @Field("uid") uid: String?,
        @Field("word") word: String?
    ): Observable<BaseListBean<WordDetailBean>>


    /**
     * 获取考试单词详情
     */
    @FormUrlEncoded
    @POST("Userexam/wordDetail")
    fun getWordReviewDetailApi(
        @Field("uid") uid: String?,
        @Field("word") word: String?,
        @Field("exam_id") exam_id: String?
    ): Observable<BaseBean<WordDetailBean>>


    /**
     * 获取身份列表
     */
    @FormUrlEncoded
    @POST("Useridentity/identitys")
    fun getIdEntity(
        @Field("uid") uid: String?
    ): Observable<BaseListBean<IdEntityBean>>


    /**
     * 获取身份列表
     */
    @FormUrlEncoded
    @POST("Useridentity/identitys")
    fun getUserIdentityApi(
        @Field("uid") uid: String?
    ): Observable<BaseListBean<UserIdentityBean>>


    /**
     * 选择身份
     */
    @FormUrlEncoded
    @POST("Useridentity/selectidentity")
    fun getUserSelectidentityApi(
        @Field("uid") uid: String?,
        @Field("identityId") identityId: String?
    ): Observable<BaseListBean<UserIdentityBean>>


    /**
     * 初次添加考试
     */
    @FormUrlEncoded
    @POST("Userexam/addExam")
    fun addExamBookFirst(
        @Field("uid") uid: String?,
        @Field("exam") exam: String?,
        @Field("current") current: String?,
        @Field("daily_words_number") daily_words_number: String?
    ): Observable<BaseBean<AddExamBean>>

    /**
     * 删除考试
     */
    @FormUrlEncoded
    @POST("Userexam/delExam")
    fun getDeleteExamApi(
        @Field("uid") uid: String?,
        @Field("exam") exam: String?
    ): Observable<BaseBean<Any>>


    /**
     * 重置考试
     */
    @FormUrlEncoded
    @POST("Userexam/resetExam")
    fun resetExam(
        @Field("uid") uid: String?,
        @Field("exam") exam: String?
    ): Observable<BaseBean<Any>>


    /**
     * 设置当前考试
     */
    @FormUrlEncoded
    @POST("Userexam/switchExam")
    fun getChangeExamApi(
        @Field("uid") uid: String?,
        @Field("exam") exam: String?
    ): Observable<BaseBean<AddExamBean>>

    /**
     * 添加考试
     */
    @FormUrlEncoded
    @POST("Userexam/addExam")
    fun getAddExamApi(
        @Field("uid") uid: String?,
        @Field("exam") exam: String?,
        @Field("sync") sync: String?,
        @Field("current") current: Int?
    ): Observable<BaseBean<AddExamBean>>


    /**
     * 复习单词上报
     */
    @FormUrlEncoded
    @POST("Review/reviewWordNew")
    fun postReviewReportNew(
        @Field("uid") uid: String?,
        @Field("is_end") is_end: Int,
        @Field("groupId") groupid: Int?,
        @Field("simple") simple: JSONArray,
        @Field("words") words: JSONArray
    ): Observable<BaseBean<ReviewSucessBean>>

    /**
     * 学习单词上报
     */
    @FormUrlEncoded
    @POST("Study/studyReportNew")
    fun postStudyReportNew(
        @Field("uid") uid: String?,
        @Field("is_end") is_end: Int,
        @Field("simple") simple: JSONArray?,
        @Field("words") words: JSONArray
    ): Observable<BaseBean<StudyWordAwardBean>>


    /**
     * 上报复习拼写
     */
    @FormUrlEncoded
    @POST("Review/spellReport")
    fun getReviewSpellSuccessApi(
        @Field("uid") uid: String?,
        @Field("is_end") is_end: Int?,
        @Field("groupId") group_id: Int?,
        @Field("words") wordIds: JSONArray?,
        @Field("addError") addError: Int? = 1
    ): Observable<BaseBean<DefaultMelonBean>>

    /**
     * 上报复习拼写时长
     */
    @FormUrlEncoded
    @POST("Study/studyTime")
    fun getReviewTimeSpellApi(
        @Field("uid") uid: String?,
        @Field("reviewSpellTime") time: Long?
    ): Observable<BaseListBean<Any>>

    /**
     * 上报复习时长
     */
    @FormUrlEncoded
    @POST("Study/studyTime")
    fun getStudyTimeReviewApi(
        @Field("uid") uid: String?,
        @Field("reviewTime") time: Long?
    ): Observable<BaseListBean<Any>>

    /**
     * 上报拼写时长
     */
    @FormUrlEncoded
    @POST("Study/studyTime")
    fun getStudyTimeSpellApi(
        @Field("uid") uid: String?,
        @Field("spellTime") time: Long?
    ): Observable<BaseListBean<Any>>

    /**
     * 上报学习时长
     */
    @FormUrlEncoded
    @POST("Study/studyTime")
    fun getStudyTimeStudyApi(
        @Field("uid") uid: String?,
        @Field("studyTime") time: Long?
    ): Observable<BaseListBean<Any>>

    /**
     * 上报回顾时长
     */
    @FormUrlEncoded
    @POST("Study/studyTime")
    fun uploadBackTime(
        @Field("uid") uid: String?,
        @Field("hgTime") time: Long?
    ): Observable<BaseListBean<Any>>

    /**
     * 上报学习拼写
     */
    @FormUrlEncoded
    @POST("Study/spellReport")
    fun getStudySpellSuccessApi(
        @Field("uid") uid: String?,
        @Field("is_end") is_end: Int?,
        @Field("words") wordIds: JSONArray?,
        @Field("addError") addError: Int? = 1
    ): Observable<BaseBean<DefaultMelonBean>>

    /**
     * 获取学习单词分组
     */
    @FormUrlEncoded
    @POST("Study/wordGroup")
    fun getStudyWordGroupApi(
        @Field("uid") uid: String?
    ): Observable<BaseBean<StudyWordGroup>>

    /**
     * 获取预习单词列表
     */
    @FormUrlEncoded
    @POST("study/preview")
    fun getPreviewWordList(
        @Field("uid") uid: String?
    ): Observable<BaseBean<PreviewWordBean>>

    /**
     * 上报训练单词
     */
    @FormUrlEncoded
    @POST("StudyTrain/report")
    fun reportStudyTrainApi(
        @Field("uid") uid: String?,
        @Field("words") words: JSONArray
    ): Observable<BaseBean<Any>>

    /**
     * 获取未领取的邮件奖励
     */
    @FormUrlEncoded
    @POST("Useremail/unclaimedReward")
    fun getUnclaimedReward(
        @Field("uid") uid: String?
    ): Observable<BaseBean<UnEmailReward>>

    /**
     * 批量领取邮件奖励
     */
    @FormUrlEncoded
    @POST("Useremail/batchGetReward")
    fun getEmailbatchGetReward(
        @Field("uid") uid: String?,
        @Field("emailIds") emailIds: String?
    ): Observable<BaseBean<Any>>

    /**
     * 邮件列表
     */
    @FormUrlEncoded
    @POST("Useremail/emailList")
    fun getEmailList(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?
    ): Observable<BaseBean<EmailBean>>

    /**
     * 邮件详情
     */
    @FormUrlEncoded
    @POST("Useremail/detail")
    fun getEmailDetail(
        @Field("uid") uid: String?,
        @Field("emailId") emailId: String?
    ): Observable<BaseBean<EmailDetailBean>>

    /**
     * 每日任务
     *  每日任务
     */
    @FormUrlEncoded
    @POST("dailytask/active")
    fun reportDailyTask(
        @Field("uid") uid: String?,
        @Field("type") type: Int
    ): Observable<BaseBean<Any>>

    /**
     * 每日任务
     *  每日任务
     */
    @FormUrlEncoded
    @POST("dailytask/indexv2")
    fun getDailyTask(
        @Field("uid") uid: String?
    ): Observable<BaseBean<DailyTaskList>>

    /**
     * 每日任务
     *  每日任务
     */
    @FormUrlEncoded
    @POST("dailytask/reward")
    fun receiveAward(
        @Field("uid") uid: String?,
        @Field("id") id: Int
    ): Observable<BaseBean<DailyTaskRewardBean>>

    /**
     * 每日任务
     *  每日任务
     */
    @FormUrlEncoded
    @POST("dailytask/doubleReward")
    fun dailyTaskDoubleReward(
        @Field("uid") uid: String?,
        @Field("id") id: Int
    ): Observable<BaseBean<AchivementDoubleBean>>

    /**
     * 新手任务列表
     */
    @FormUrlEncoded
    @POST("TaskNewuser/list")
    fun getNewUserTaskListApi(
        @Field("uid") uid: String?
    ): Observable<BaseBean<TaskNewUserBean>>

    /**
     * 领取新手任务奖励
     */
    @FormUrlEncoded
    @POST("TaskNewuser/reward")
    fun getNewUserTaskRewardApi(
        @Field("uid") uid: String?,
        @Field("task_id") taskId: Int?
    ): Observable<BaseBean<TaskAwardBean>>

    /**
     * 领取邮件数据
     *  领取邮件数据
     */
    @FormUrlEncoded
    @POST("Useremail/getReward")
    fun getEmailReceive(
        @Field("uid") uid: String?,
        @Field("emailId") emailId: String?
    ): Observable<BaseBean<EmailRewardBean>>

    /**
     * 已学单词列表
     */
    @FormUrlEncoded
    @POST("Study/alreadyStudy")
    fun getAlreadyStudyApi(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?
    ): Observable<BaseBean<EasyREviewBean>>

    /**
     * 复习单词列表
     */
    @FormUrlEncoded
    @POST("Review/reviewList")
    fun getReviewListApi(
        @Field("uid") uid: String?,
        @Field("version") version: Int? = 1
    ): Observable<BaseBean<ReviewVersionBean>>

    /**
     * 阶段奖励
     *  阶段奖励
     */
    @FormUrlEncoded
    @POST("Activity/batchReward")
    fun getBatchActivityReward(
        @Field("uid") uid: String?
    ): Observable<BaseBean<RewardBatchBean>>

    /**
     * 领取勋章
     *  领取勋章
     */
    @FormUrlEncoded
    @POST("Vocabulary/batchComplete")
    fun getBatchAchivementReward(
        @Field("uid") uid: String?
    ): Observable<BaseBean<RewardBatchBean>>

    /**
     * 完成任务
     *  完成任务
     */
    @FormUrlEncoded
    @POST("Vocabulary/complete")
    fun getTaskComplete(
        @Field("uid") uid: String?,
        @Field("id") id: String?
    ): Observable<BaseBean<AchievementNum>>

    /**
     * 全部勋章列表
     *  全部勋章列表
     */
    @FormUrlEncoded
    @POST("Vocabulary/taskList")
    fun getTaskList(
        @Field("uid") uid: String?
    ): Observable<BaseBean<AchivementBean>>


    /**
     * 学习记录
     */
    @FormUrlEncoded
    @POST("StudyRecord/data")
    fun getStudyRecord(
        @Field("uid") uid: String?,
        @Field("type") type: Int?,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<BaseBean<StudyRecordBean>>


    /**
     * 新学单词记录
     */
    @FormUrlEncoded
    @POST("StudyRecord/newStudy")
    fun getBooksWordRecord(
        @Field("uid") uid: String?,
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): Observable<BaseBean<WordBooKWrongBean>>


    /**
     * 查询支付结果
     *  查询支付结果
     */
    @FormUrlEncoded
    @POST("Tea/queryOrder")
    fun getBuySuccess(
        @Field("uid") uid: String?,
        @Field("orderId") orderId: String?
    ): Observable<BaseBean<BuyTeaGoodBean>>


    /**
     * 获取详情
     */
    @FormUrlEncoded
    @POST("Tea/detail")
    fun getTeaDetail(
        @Field("uid") uid: String?,
        @Field("isFromHome") isFromHome: Int?
    ): Observable<BaseBean<TeaBean>>


    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("Tea/buy")
    fun getTeaOrder(
        @Field("uid") uid: String?,
        @Field("package_id") package_id: String?,
        @Field("paytype") paytype: String?,
        @Field("from_path") from_path: String?
    ): Observable<BaseBean<WxPayInfoBean>>


    /**
     * 获取团队信息
     *  获取团队信息
     */
    @FormUrlEncoded
    @POST("myGroup/data")
    fun getGroupDetailApi(
        @Field("uid") uid: String? = "0", @Field("isRolledPop") isRolledPop: Int?,
    ): Observable<BaseBean<GroupDetailBean>>

    /**
     * 获取摇一摇用户列表
     */
    @FormUrlEncoded
    @POST("myGroup/rollUsers")
    fun getGroupRollUsersApi(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<GroupRollUserListBean>>

    /**
     * 小组报告
     *  小组报告
     */
    @FormUrlEncoded
    @POST("myGroup/result")
    fun getStudyGroupReport(
        @Field("uid") uid: String?
    ): Observable<BaseBean<StudyGroupReportBean>>

    /**
     * 摇一摇
     *  摇一摇
     */
    @FormUrlEncoded
    @POST("myGroup/roll")
    fun gerGroupRollApi(
        @Field("uid") uid: String?,
        @Field("roll_id") roll_id: Int?,
        @Field("icon_id") icon_id: Int?
    ): Observable<BaseBean<GroupRollResultBean>>

    /**
     * 获取团队公告
     */
    @FormUrlEncoded
    @POST("MyGroup/notice")
    fun getGroupNotice(
        @Field("uid") uid: String?
    ): Observable<BaseBean<GroupNotice>>

    /**
     * 获取单词收藏一览表
     *  获取单词收藏一览表
     */
    @FormUrlEncoded
    @POST("Study/newwordlist")
    fun getAllNewWord(
        @Field("uid") uid: String?
    ): Observable<BaseBean<CollectWordBean>>

    /**
     * 获取广告位id
     */
    @FormUrlEncoded
    @POST("config/androidAdId")
    fun getADSlotApi(
        @Field("uid") uid: String?,
        @Field("code") adSource: String?,
    ): Observable<BaseBean<String>>

    /**
     * 选择精灵座位
     *  @param uid：用户id
     *  @param sort：位置index
     *  @param hamsterId：精灵id
     */
    @FormUrlEncoded
    @POST("MyGroup/selectHamster")
    fun selectHamsterSit(
        @Field("uid") uid: String?,
        @Field("sort") sort: Int,
        @Field("hamsterId") hamsterId: Int,
    ): Observable<BaseBean<Any>>


    /**
     * 回顾复习词
     */
    @FormUrlEncoded
    @POST("lookback/review")
    fun getReviewBackList(
        @Field("uid") uid: String?, @Field("page") page: Int?, @Field("limit") limit: Int?, @Field("version") level: Int? = 1,
    ): Observable<BaseListBean<NewWordBean>>


    /**
     * 单词记录读取
     */
    @FormUrlEncoded
    @POST("StudyRecord/allStudyRecord")
    fun getOptionStudyRecord(
        @Field("uid") uid: String?,
        @Field("day") day: String? = "",
    ): Observable<BaseBean<OptionLearnWordBean>>


    /**
     * 上报选择的单词
     */
    @FormUrlEncoded
    @POST("StudyRecord/choseWordsLog")
    fun reportOptionWord(
        @Field("uid") uid: String?,
        @Field("words") type: String? = "",
    ): Observable<BaseBean<String>>

    /**
     * 回顾学习词
     */
    @FormUrlEncoded
    @POST("lookback/study")
    fun getStudyBackList(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
        @Field("version") level: Int? = 1,
    ): Observable<BaseListBean<NewWordBean>>

    /**
     * 回顾学习词
     */
    @FormUrlEncoded
    @POST("lookback/study")
    fun getStudyBackList(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
        @Field("day") day: String? = "0",
        @Field("version") level: Int? = 1,
    ): Observable<BaseListBean<NewWordBean>>

    /**
     * 回顾学习状态
     */
    @FormUrlEncoded
    @POST("lookback/studyStatus")
    fun getStudyStatus(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<StudyStatusBean>>

    /**
     * 错词中心
     */
    @FormUrlEncoded
    @POST("ErrorWordBook/errorList")
    fun getBooksWrongList(
        @Field("uid") uid: String?,
        @Field("bookType") bookType: Int?,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("day") day: String? = "0",
        @Field("version") level: Int? = 0,
    ): Observable<BaseListBean<WordBooKWrongListBean>>


    /**
     * 错词中心
     */
    @FormUrlEncoded
    @POST("ErrorWordBook/errorList")
    fun getEasyBackBooksWrongList(
        @Field("uid") uid: String?,
        @Field("bookType") bookType: Int?,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("day") day: String? = "0",
        @Field("version") level: Int? = 1,
    ): Observable<BaseListBean<NewWordBean>>

    /**
     * 错词本
     */
    @FormUrlEncoded
    @POST("ErrorWordBook/book")
    fun getBooksWrong(
        @Field("uid") uid: String?,
        @Field("bookType") bookType: Int?,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
    ): Observable<BaseBean<WordBooKWrongBean>>


    /**
     * 单词纠错反馈
     */
    @FormUrlEncoded
    @POST("ErrorCorrection/submitError")
    fun getWrongFeedback(
        @Field("uid") uid: String?,
        @Field("word") word: String?,
        @Field("version") version: String?,
        @Field("errType") errType: String?,
        @Field("err_info") err_info: String?,
    ): Observable<BaseBean<Any>>


    /**
     * 单词发音纠错反馈
     */
    @FormUrlEncoded
    @POST("ErrorCorrection/submitError")
    fun getWordVoiceFeedback(
        @Field("uid") uid: String?,
        @Field("word") word: String?,
        @Field("errType") errType: String?,
        @Field("err_info") err_info: String?,
    ): Observable<BaseBean<Any>>


    /**
     * 搜索无结果上报
     */
    @FormUrlEncoded
    @POST("Search/noResult")
    fun uploadSearchEmpty(
        @Field("uid") uid: String?,
        @Field("searchs") searchs: String?,
    ): Observable<BaseBean<Any>>

    /**
     * 获取OSS临时凭证
     */
    @FormUrlEncoded
    @POST("Alists/getStsToken")
    fun oss(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<OSSBean>>

    /**
     * 设置背景音乐、音效、振动
     */
    @FormUrlEncoded
    @POST("user/set")
    fun settingMusic(
        @Field("uid") uid: String?,
        @Field("bg_music") auto_voice: Int?,
        @Field("sound") voice_type: Int?,
        @Field("touch") vibrate: Int?,
    ): Observable<BaseBean<Any>>

    /**
     * 团队成员列表
     */
    @FormUrlEncoded
    @POST("MyGroup/groupUser")
    fun getGroupMemberListApi(
        @Field("uid") uid: String?,
    ): Observable<BaseListBean<GroupMemberListBean>>


    /**
     * 退出团队
     */
    @FormUrlEncoded
    @POST("myGroup/exitGroup")
    fun getExitOrRemoveApi(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<Any>>

    /**
     * 每日卡片
     */
    @FormUrlEncoded
    @POST("Dailycard/index")
    fun getDailyCard(
        @Field("uid") uid: String?,
        @Field("page") scencecode: Int?,
        @Field("limit") ver: Int?,
    ): Observable<BaseBean<DaylicardBean>>

    /**
     * 点赞卡片
     */
    @FormUrlEncoded
    @POST("Dailycard/likeCard")
    fun postLikeCard(
        @Field("uid") uid: String?,
        @Field("id") id: Int?,
        @Field("like") isLike: Int?,
    ): Observable<BaseBean<Any>>

    /**
     * 分享卡片
     */
    @FormUrlEncoded
    @POST("Dailycard/shareCard")
    fun postShareCard(
        @Field("uid") uid: String?,
        @Field("id") id: Int?,
    ): Observable<BaseBean<Any>>

    /**
     * 申诉
     */
    @FormUrlEncoded
    @POST("myGroup/appeal")
    fun getAppealApi(
        @Field("uid") uid: String?,
        @Field("outId") outUserId: Int,
        @Field(value = "appeal") reason: String,
        @Field("type") type: Int,
    ): Observable<BaseBean<Any>>

    /**
     * 加入公开团队
     */
    @FormUrlEncoded
    @POST("Group/joinGroup")
    fun joinOpenGroupApi(
        @Field("uid") uid: String,
        @Field("isOpen") type: Int? = 1,
        @Field("groupId") groupId: Int,
    ): Observable<BaseBean<String>>

    /**
     * 通过分享加入团队
     */
    @FormUrlEncoded
    @POST("Group/joinGroup")
    fun joinShareGroupApi(
        @Field("uid") uid: String,
        @Field("groupId") groupId: Int,
        @Field("joinType") type: Int = 1,
    ): Observable<BaseBean<String>>

    /**
     * 通过团队码加入团队
     */
    @FormUrlEncoded
    @POST("Group/joinGroup")
    fun joinPrivacyGroupApi(
        @Field("uid") uid: String,
        @Field("isOpen") type: Int? = 0,
        @Field("groupCode") groupCode: String?,
        @Field("joinType") joinType: Int? = 0,
    ): Observable<BaseBean<String>>

    /**
     * 创建团队
     */
    @FormUrlEncoded
    @POST("Group/createdGroup")
    fun addNewGroupApi(
        @Field("uid") uid: String?,
        @Field("groupName") groupName: String?,
        @Field("isOpen") isOpen: Int? = 1,
        @Field("describe") describe: String?,
        @Field("dayLastTime") dayLastTime: Int?,
        @Field("notTaskDayOut") notTaskDayOut: Int?,
    ): Observable<BaseBean<GroupCreateBean>>

    /**
     * 团队列表
     */
    @FormUrlEncoded
    @POST("Group/groupList")
    fun getGroupListApi(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
        @Field("requestTimes") requestNum: Int? = 1,
    ): Observable<BaseBean<GroupListBean>>

    /**
     * 按分享的团队id获取团队列表
     */
    @FormUrlEncoded
    @POST("Group/groupList")
    fun getGroupListFromShare(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
        @Field("groupId") groupId: String?,
    ): Observable<BaseBean<GroupListBean>>

    /**
     * 修改团队信息
     */
    @FormUrlEncoded
    @POST("myGroup/saveGroupInfo")
    fun updateGroupInfo(
        @Field("uid") uid: String?,
        @Field("isOpen") type: Int,
        @Field("groupId") groupId: String,
        @Field("groupName") groupName: String,
    ): Observable<BaseBean<Any>>

    /**
     * 退出团队
     */
    @FormUrlEncoded
    @POST("myGroup/exitGroup")
    fun getExitOrRemoveApi(
        @Field("uid") uid: String?,
        @Field("leaderUser") type: Int,
    ): Observable<BaseBean<Any>>

    /**
     * 移出团队成员
     */
    @FormUrlEncoded
    @POST("myGroup/exitGroup")
    fun getExitOrRemoveApi(
        @Field("uid") uid: String?,
        @Field("outUser") kickId: Int,
        @Field("type") type: String,
        @Field("reason") reason: String,
    ): Observable<BaseBean<Any>>

    /**
     * 退出团队
     */
    @FormUrlEncoded
    @POST("myGroup/exitGroup")
    fun quitGroupApi(
        @Field("uid") uid: String? = "0",
        @Field("outUser") outUserId: String?,
        @Field("reason") reason: String?,
    ): Observable<BaseBean<Any>>

    /**
     * 获取团队id
     */
    @FormUrlEncoded
    @POST("Group/groupInterceptor")
    fun getGroupIDApi(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<GroupIDBean>>

    /**
     * 团队介绍列表
     */
    @FormUrlEncoded
    @POST("Group/groupIntroduce")
    fun getGroupIntroduceApi(
        @Field("uid") uid: String?,
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
    ): Observable<BaseBean<GroupIntroduceListBean>>

    /**
     * 里程奖励列表
     */
    @FormUrlEncoded
    @POST("MyGroup/groupRewardList")
    fun getGroupMileageRewardApi(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<MileageMapBean>>

    /**
     * 领取里程节点奖励
     */
    @FormUrlEncoded
    @POST("MyGroup/receiveReward")
    fun getMileageNodeRewardApi(
        @Field("uid") uid: String?,
        @Field("recordId") recordId: String? = "",
        @Field("rewardId") rewardId: String? = "",
    ): Observable<BaseBean<MileageNodeRewardBean>>

    /**
     * 开始里程
     */
    @FormUrlEncoded
    @POST("MyGroup/groupStart")
    fun startMileage(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<Any>>


    /**
     * 团队动态
     */
    @FormUrlEncoded
    @POST("MyGroup/dynamic")
    fun getGroupMileageDayDataApi(
        @Field("uid") uid: String?, @Field("currentMileage") kill: String? = "",
    ): Observable<BaseBean<GroupMessageBean>>

    /**
     * 戳一戳团队成员
     */
    @FormUrlEncoded
    @POST("MyGroup/poke")
    fun getPokeApi(
        @Field("uid") uid: String?,
        @Field("pokeid") pokeid: Int,
    ): Observable<BaseBean<Any>>

    /**
     * 发送常用语动态
     */
    @FormUrlEncoded
    @POST("MyGroup/commWordDynamic")
    fun addDynamicCommonWordsApi(
        @Field("uid") uid: String?,
        @Field("commWordId") wordId: Int?,
    ): Observable<BaseBean<GroupMessageBean>>

    /**
     * 添加团队公告
     */
    @FormUrlEncoded
    @POST("myGroup/addNotice")
    fun addGroupNotice(
        @Field("uid") uid: String?,
        @Field("describe") content: String?,
        @Field("dayLastTime") dayLastTime: Int?,
        @Field("notTaskDayOut") notTaskDayOut: Int?,
    ): Observable<BaseBean<GroupNotice>>

    /**
     * 成长之路分类
     */
    @FormUrlEncoded
    @POST("road/category")
    fun getGrowthRoadCategoryApi(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<GrowthRoadCategoryBean>>

    /**
     * 成长之路任务
     */
    @FormUrlEncoded
    @POST("road/task")
    fun getGrowthRoadCenterApi(
        @Field("uid") uid: String?,
        @Field("id") id: Int?,
    ): Observable<BaseBean<GrowthRoadTaskBean>>

    /**
     * 领取成长之路奖励
     */
    @FormUrlEncoded
    @POST("road/receiveReward")
    fun getGrowthRoadRewardDetailApi(
        @Field("uid") uid: String?,
        @Field("recordId") recordId: Int?,
    ): Observable<BaseBean<GrowthRoadRewardBean>>

    /**
     * 首页弹窗类型
     */
    @FormUrlEncoded
    @POST("Indexshow/showtype")
    fun showHomeDialog(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<ShowTypeBean>>

    /**
     * 关闭提示
     */
    @FormUrlEncoded
    @POST("Indexshow/closeTea")
    fun closeTieTie(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<Any>>


    /**
     * 上报单词拼写
     */
    @FormUrlEncoded
    @POST("Study/spellTimes")
    fun reportNormalSpell(
        @Field("uid") uid: String?,
        @Field("words") words: JSONArray?,
    ): Observable<BaseBean<Any>>

    /**
     * 获取学习分享信息
     */
    @FormUrlEncoded
    @POST("share/studyshare")
    fun getShareInfo(
        @Field("uid") uid: String?,
    ): Observable<BaseBean<ShareBean>>

    /**
     * 分享记录上报
     */
    @FormUrlEncoded
    @POST("Share/record")
    fun reportShareEvent(
        @Field("uid") uid: String? = "0",
        @Field("type") event: Int,
        @Field("shareType") shareType: Int,
    ): Observable<BaseBean<String>>

    /**
     * 策略列表
     */
    @FormUrlEncoded
    @POST("Spstrategy/index")
    fun getStrategyList(
        @Field("uid") uid: String?,
        @Field("type") type: Int? = 0
    ): Observable<BaseBean<StrategyResultBean>>

    /**
     * 策略任务
     */
    @FormUrlEncoded
    @POST("Spstrategy/indexpro")
    fun getStrategyTask(
        @Field("uid") uid: String?
    ): Observable<BaseBean<StrategyTaskBean>>

    /**
     * 领取策略奖励
     */
    @FormUrlEncoded
    @POST("Spstrategy/reward")
    fun rewardStrategy(
        @Field("uid") uid: String?,
        @Field("taskid") taskid: Int,
        @Field("strategy_type") strategy_type: Int,
    ): Observable<BaseBean<StrategyRewardBean>>

}
