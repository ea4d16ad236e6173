/*
 * Shows the pet-breed list fetched from the classify endpoint and saves the chosen breed ids as a
 * comma-separated preference before moving on to the main screen. initVariable inflates the
 * layout, wires the back and confirm buttons and starts the asynchronous request. The success
 * callback picks the layout and adapter from the stored "pettype" value: a one-column dog list or
 * a three-column cat grid. The selection lives in the static selid list, which the confirm button
 * reads, joins and then clears.
 */
package com.qs.friendpet.view.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.ClassTwoAdapter;
import com.qs.friendpet.adapter.PetsVarietyAdapter;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.PetsVarietyBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.view.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择感兴趣的宠物品种
 */
public class PetsVarietyActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity instance and is shared with any other code that adds
     * ids to it; confirm clears it after use so the next visit starts from an empty selection.
     */
    public  static List<Integer> selid=new ArrayList<>();

    private LinearLayout ll_back;
    private TextView tv_menuname,tv_ok;
    private RecyclerView rlv_data;
    private PetsVarietyAdapter adapter;
    private  ClassTwoAdapter classAdapter;

    @Override
    public void initVariable() {
        setContentView(R.layout.activity_petsvariety);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        tv_menuname = (TextView) findViewById(R.id.tv_menuname);
        tv_menuname.setVisibility(View.VISIBLE);
        tv_menuname.setText("选择感兴趣的分类");

        rlv_data = (RecyclerView) findViewById(R.id.rlv_data);
        tv_ok=(TextView)findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        // The request is asynchronous, so the RecyclerView has no layout manager or adapter until
        // the response arrives.
        getdata();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ok:
                //点确定进入主界面

                String ids="";
                // Joins with commas and no trailing separator: [3, 7, 12] gives "3,7,12", one id
                // gives "3", and an empty list gives "".
                for (int i=0;i<selid.size();i++){
                    if (i==selid.size()-1){
                        ids+=String.valueOf(selid.get(i));
                    }else {
                        ids+=String.valueOf(selid.get(i))+",";
                    }
                }

                // Cleared only after the join, because the loop above reads the list.
                selid.clear();

                // Always written, even when empty, so it replaces any earlier saved selection.
                sp.setValue("variety", ids);

                // Closes the earlier interest screen so Back does not return to it, and starts
                // MainActivity only when its static mWin is null, which avoids a second main
                // screen.
                ActivityUtils.finishActivity(InterestedPetsActivity.class);
                if (MainActivity.mWin == null)
                    startActivity(new Intent(PetsVarietyActivity.this, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * Posts the JSON body {"alias":["pet_breed"]} with the stored member token, then reads the
     * "pet_breed" entry from the response data.
     */
    private void getdata(){
        List<String> alias=new ArrayList<>();
        alias.add("pet_breed");
        Map<String,Object> params=new HashMap<>();
        params.put("alias",alias);

        OkHttpUtil.Builder()
                .build(PetsVarietyActivity.this)
                .doPostAsync(
                        HttpInfo.Builder()
                                .setUrl("https://api.app.example/classify")
                                .addHead("membertoken", sp.getValue("token", ""))
                                .addParamJson(JSON.toJSONString(params))
                                .build()
                        , new Callback() {

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean bean_=JSON.parseObject(info.getRetDetail(),GetBean.class);
                        // Only code 200 fills the list. Any other code is passed to ErrorHandle
                        // and the list stays empty.
                        if (bean_.getCode()==200) {

                            JSONObject object=JSONObject.parseObject(bean_.getData());
                            PetsVarietyBean varietyBean=JSON.parseObject(object.getString("pet_breed"), PetsVarietyBean.class);//品种类

                            // pettype defaults to 1 when unset, which selects the dog list. Any
                            // other value selects the cat grid.
                            if (sp.getValue("pettype",1)==1){
                                GridLayoutManager manager=new GridLayoutManager(mContext,1);
                                manager.setOrientation(RecyclerView.VERTICAL);
                                rlv_data.setLayoutManager(manager);

                                adapter=new PetsVarietyAdapter(mContext,varietyBean.getDog());
                                rlv_data.setAdapter(adapter);

                            }else {
                                GridLayoutManager manager=new GridLayoutManager(mContext,3);//3列
                                manager.setOrientation(RecyclerView.VERTICAL);
                                rlv_data.setLayoutManager(manager);

                                classAdapter=new ClassTwoAdapter(mContext,varietyBean.getCat());
                                rlv_data.setAdapter(classAdapter);

                            }

                        }else{
                            ErrorHandle.error(mContext,bean_.getCode(),bean_.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String troerr = info.getRetDetail();
                        Log.i("PetsVarietyActivity",troerr);
                    }
                });
    }

}
