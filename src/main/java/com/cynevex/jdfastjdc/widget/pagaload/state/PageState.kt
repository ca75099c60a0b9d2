package com.cynevex.jdfastjdc.widget.pagaload.state

/**
 * page 页面级
 * view 控件级
 * loading：加载中
 * error：加载失败或直接空白
 * success：加载成功
 */
class PageState
