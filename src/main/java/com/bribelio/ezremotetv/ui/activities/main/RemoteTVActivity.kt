/*
 * Hosts the remote screen with FragmentRemoteBinding as its content view, and calls setupUI only
 * after that binding is assigned.
 */
package com.bribelio.ezremotetv.ui.activities.main

import android.os.Bundle
import com.bribelio.ezremotetv.databinding.FragmentRemoteBinding
import com.bribelio.ezremotetv.ui.activities.BaseActivity

class RemoteTVActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setupUI runs; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentRemoteBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = FragmentRemoteBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupUI()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupUI() {

    }
}
