// Stand-in for BRV (com.drake.brv): a RecyclerView adapter set up by model type, with its helpers.
package com.drake.brv.annotaion

/** How items come in the first time they are shown. */
enum class AnimationType { ALPHA }
