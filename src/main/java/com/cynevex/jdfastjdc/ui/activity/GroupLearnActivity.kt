/*
 * Shows the group-learn layout and nothing more, with no data, extras or click handling.
 */
package com.cynevex.jdfastjdc.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cynevex.jdfastjdc.R

class GroupLearnActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_learn)
    }
}
