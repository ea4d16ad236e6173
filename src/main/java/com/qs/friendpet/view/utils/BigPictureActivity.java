/*
 * Shows one image full-screen: Glide loads the "path" extra into the single ImageView and shows
 * the empty_photo drawable until the load completes.
 */
package com.qs.friendpet.view.utils;

import com.bumptech.glide.Glide;
import com.qs.friendpet.R;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.databinding.ActivityBigpictureBinding;

/**
 * 查看大图，extra "path" 是图片地址
 */
public class BigPictureActivity extends BaseActivity {

    private ActivityBigpictureBinding binding;

    @Override
    public void initVariable() {
        binding = ActivityBigpictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Glide.with(this)
                .load(getIntent().getStringExtra("path"))
                .placeholder(R.mipmap.empty_photo)
                .into(binding.iv);
    }
}
