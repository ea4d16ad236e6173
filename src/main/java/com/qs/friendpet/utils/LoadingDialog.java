package com.qs.friendpet.utils;

import android.app.Dialog;
import android.content.Context;

import com.qs.friendpet.R;
import com.qs.friendpet.databinding.CommomLoadingLayoutBinding;

/**
 * 加载中弹窗. The layout is set in the constructor, so text() works before the first show().
 */
public class LoadingDialog extends Dialog {

    private CommomLoadingLayoutBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        binding = CommomLoadingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void text(String text) {
        binding.tvLoad.setText(text);
    }
}
