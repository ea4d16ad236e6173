/*
 * Shows the title, time and content taken from intent extras; a missing extra gives null, which
 * TextView shows as empty text.
 */
package com.qs.friendpet.view.chat;

import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.databinding.ActivityNoticedetailsBinding;

/**
 * 公告详情，内容由 NoticeActivity 通过 extras 传入
 */
public class NoticeDetailsActivity extends BaseActivity {

    private ActivityNoticedetailsBinding binding;

    @Override
    public void initVariable() {
        binding = ActivityNoticedetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvTime.setText(getIntent().getStringExtra("time"));
        binding.tvContent.setText(getIntent().getStringExtra("content"));
    }
}
