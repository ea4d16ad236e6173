/*
 * Plays one video from the "path" extra in a VideoView with standard media controls, and starts
 * playback as soon as the player reports it is prepared. The tv_noplayer notice starts hidden and
 * is shown in two cases: a missing or empty path, where setup stops before the player is touched,
 * and any playback error the player reports.
 */
package com.qs.friendpet.view.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.databinding.ActivityBigvideoBinding;

/**
 * 播放视频，extra "path" 是视频地址；播放不了时显示 tv_noplayer
 */
public class BigVideoActivity extends BaseActivity {

    private ActivityBigvideoBinding binding;

    @Override
    public void initVariable() {
        binding = ActivityBigvideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The notice is hidden in code, so its initial visibility in the layout does not matter.
        binding.tvNoplayer.setVisibility(View.GONE);

        String path = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(path)) {
            binding.tvNoplayer.setVisibility(View.VISIBLE);
            return;
        }
        binding.player.setMediaController(new MediaController(this));
        // The listeners are attached before setVideoURI, so they are already in place when
        // preparation or an error follows from setting the URI.
        binding.player.setOnPreparedListener(mp -> binding.player.start());
        // Returning true keeps the VideoView's own error dialog away; tv_noplayer tells instead.
        binding.player.setOnErrorListener((mp, what, extra) -> {
            binding.tvNoplayer.setVisibility(View.VISIBLE);
            return true;
        });
        binding.player.setVideoURI(Uri.parse(path));
    }
}
