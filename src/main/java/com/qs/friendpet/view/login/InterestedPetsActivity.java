/*
 * Lets the user pick dog or cat. select updates the field and the highlights; Next stores the pick
 * under "pettype" and opens breed selection, while Skip stores nothing and goes to the main
 * screen.
 */
package com.qs.friendpet.view.login;

import android.content.Intent;
import android.graphics.Color;

import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.databinding.ActivityInterestedpetsBinding;
import com.qs.friendpet.view.MainActivity;

/**
 * 选择感兴趣的宠物：狗或猫
 */
public class InterestedPetsActivity extends BaseActivity {

    private ActivityInterestedpetsBinding binding;
    /**
     * Stored as sp "pettype": 1 dog, 2 cat, the pet_type values PetsVarietyActivity and
     * IndexFragment read.
     */
    private int pettype = 1;

    @Override
    public void initVariable() {
        binding = ActivityInterestedpetsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Image and label of each choice both select it, so either can be tapped.
        binding.ivDog.setOnClickListener(v -> select(1));
        binding.tvDog.setOnClickListener(v -> select(1));
        binding.ivCat.setOnClickListener(v -> select(2));
        binding.tvCat.setOnClickListener(v -> select(2));
        binding.tvNext.setOnClickListener(v -> {
            // The value is written only here, so Skip leaves any earlier stored pettype as it was.
            sp.setValue("pettype", pettype);
            // PetsVarietyActivity finishes this screen when the breeds are chosen.
            startActivity(new Intent(mContext, PetsVarietyActivity.class));
        });
        binding.tvRight.setText("跳过");
        binding.tvRight.setOnClickListener(v -> {
            // A main screen is started only when none exists; if one is already open, finishing
            // returns to it.
            if (MainActivity.mWin == null)
                startActivity(new Intent(mContext, MainActivity.class));
            finish();
        });
        // Applies the highlight for the default dog choice on first display.
        select(pettype);
    }

    private void select(int type) {
        pettype = type;
        binding.ivDog.setSelected(type == 1);
        binding.ivCat.setSelected(type == 2);
        binding.tvDog.setTextColor(Color.parseColor(type == 1 ? "#44b16d" : "#666666"));
        binding.tvCat.setTextColor(Color.parseColor(type == 2 ? "#44b16d" : "#666666"));
    }
}
