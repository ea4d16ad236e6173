/*
 * Lets the user pick a pet breed for a post. On start it posts one classify request for the
 * pet_breed alias with the stored member token, reads the pet_breed group out of the reply, and
 * fills the single list with either the dog entries in one column or the cat entries in three
 * columns, chosen by the type extra. Tapping an entry in either list goes through select, which
 * hands the entry's value and label back to the caller under result code 5 and closes the screen.
 * A reply code other than 200 goes to ErrorHandle, and a transport failure is only logged.
 */
package com.qs.friendpet.view.publish;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.adapter.SelVarietyAdapter;
import com.qs.friendpet.adapter.SelVarietyTwoAdapter;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.ClassBean;
import com.qs.friendpet.bean.PetsVarietyBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.databinding.ActivitySelpetsvarietyBinding;
import com.qs.friendpet.utils.ErrorHandle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布时选择宠物品种，结果码5带回 varietyid 和 varietyname
 */
public class SelPetsVarietyActivity extends BaseActivity {

    private ActivitySelpetsvarietyBinding binding;
    /**
     * The pet_type value of the form: 1 shows the dog groups, anything else the cat list.
     */
    private int type;

    @Override
    public void initVariable() {
        binding = ActivitySelpetsvarietyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.top.llBack.setOnClickListener(v -> finish());
        binding.top.tvMenuname.setText("选择品种");
        binding.top.tvMenuname.setVisibility(View.VISIBLE);

        // The default of 1 means a caller that passes no type gets the dog list.
        type = getIntent().getIntExtra("type", 1);
        // The request is sent only after the binding exists, because the callback writes its
        // adapter into binding.rlvData.
        getdata();
    }

    /**
     * Both adapters' click listeners end here, so the caller gets the same two extras whichever
     * list was shown, and it must match on result code 5.
     */
    private void select(ClassBean data) {
        Intent intent = new Intent();
        intent.putExtra("varietyid", data.getValue());
        intent.putExtra("varietyname", data.getLabel());
        setResult(5, intent);
        finish();
    }

    private void getdata() {
        // The body sent is {"alias":["pet_breed"]}, and onSuccess reads that same key back out of
        // the reply's data.
        List<String> alias = new ArrayList<>();
        alias.add("pet_breed");
        Map<String, Object> params = new HashMap<>();
        params.put("alias", alias);

        OkHttpUtil.Builder()
                .build(SelPetsVarietyActivity.this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("https://api.app.example/classify")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParamJson(JSON.toJSONString(params))
                                .build()
                        , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // The reply is parsed twice: once into GetBean for code and message, then
                        // its data string again as a JSON object holding one entry per requested
                        // alias.
                        GetBean bean_ = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (bean_.getCode() == 200) {
                            JSONObject object = JSONObject.parseObject(bean_.getData());
                            PetsVarietyBean varietyBean = JSON.parseObject(object.getString("pet_breed"), PetsVarietyBean.class);//品种类

                            // Any value other than 1 falls to the cat branch; for example, type 2
                            // gets the three-column cat grid.
                            if (type == 1) {
                                // A one-column grid lays the dog entries out as a plain vertical
                                // list.
                                GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                                manager.setOrientation(RecyclerView.VERTICAL);
                                binding.rlvData.setLayoutManager(manager);
                                SelVarietyAdapter adapter = new SelVarietyAdapter(mContext, varietyBean.getDog());
                                adapter.setOnItemClickListener((view, data) -> select(data));
                                binding.rlvData.setAdapter(adapter);
                            } else {
                                GridLayoutManager manager = new GridLayoutManager(mContext, 3);//3列
                                manager.setOrientation(RecyclerView.VERTICAL);
                                binding.rlvData.setLayoutManager(manager);
                                SelVarietyTwoAdapter adapter = new SelVarietyTwoAdapter(mContext, varietyBean.getCat());
                                adapter.setOnItemClickListener((view, data) -> select(data));
                                binding.rlvData.setAdapter(adapter);
                            }
                        } else {
                            // For a non-200 code no adapter is set, so the list stays empty and
                            // ErrorHandle decides what the user sees.
                            ErrorHandle.error(mContext, bean_.getCode(), bean_.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // A failed request is only logged: there is no retry and the list stays
                        // without an adapter.
                        String troerr = info.getRetDetail();
                        Log.i("SelPetsVarietyActivity", troerr);
                    }
                });
    }
}
