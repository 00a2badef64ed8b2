/*
 * Shows the media at the URL passed in the "url" extra on a full screen. If the URL contains "mp4"
 * it plays in the video view with a MediaController; otherwise it hides the video view, shows the
 * background view and loads the URL as an image. The back button finishes the screen, and
 * onDestroy stops playback if it is still running.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.view.View
import android.widget.MediaController
import androidx.lifecycle.ViewModelProvider
import com.qmuiteam.qmui.kotlin.onClick
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LookPictureActivity : Hilt_LookPictureActivity() {

    private var mUrl = ""

    override fun initLayout() = R.layout.activity_look_picture

    override fun initViewModel(): CommonSecKillViewModel {
        return ViewModelProvider(this).get(CommonSecKillViewModel::class.java)
    }

    override fun initView() {
        hideTitleBar()
        setTransparentStatusBar()
        if (intent != null) {
            mUrl = intent.getStringExtra("url")!!
        }
        // Matches "mp4" anywhere in the string, so "a/clip.mp4?x=1" takes the video branch.
        if (mUrl.contains("mp4")) {
            mBindView.ivVideo.visibility = View.VISIBLE
            loadMedia()
        } else {
            mBindView.ivVideo.visibility = View.GONE
            mBindView.ivBg.visibility = View.VISIBLE
            ImageloaderUtil.load(mBindView.ivPicture, mUrl)
        }
        mBindView.ivBack.onClick(1000) {
            finish()
        }
    }

    override fun initLiveData() {

    }

    override fun initRequest() {

    }

    /**
     * Sets the path, attaches the controller, seeks to the start and takes focus before playback
     * starts.
     */
    private fun loadMedia() {
        val vc = MediaController(mContext)
        mBindView.ivVideo.setVideoPath(mUrl)
        mBindView.ivVideo.setMediaController(vc)
        mBindView.ivVideo.seekTo(0)
        mBindView.ivVideo.requestFocus()
        mBindView.ivVideo.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only stops playback when the video is currently playing.
        if (mBindView.ivVideo.isPlaying) {
            mBindView.ivVideo.stopPlayback()
        }
    }
}
