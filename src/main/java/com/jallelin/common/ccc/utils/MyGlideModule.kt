package com.jallelin.common.ccc.utils

import s2.a_2
import x1.c_2

@c_2
class MyGlideModule : a_2()
