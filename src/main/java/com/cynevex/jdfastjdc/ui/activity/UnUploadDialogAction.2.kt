/*
 * On invoke, completes the spelling flow when isEnd equals 1; any other value just finishes the
 * activity.
 */
package com.cynevex.jdfastjdc.ui.activity

class UnUploadDialogAction(private val isEnd: Int,private val activity: StudySpellActivity )   :() -> Unit{

    override fun invoke() {
        if (isEnd == 1) {
            activity.spellComplete()
        } else {
            activity.finish()
        }

    }
}
