/*
 * Tests the adoption publish form, opened from MainActivity's publish popup, using the PublishBase
 * helpers. The tests cover a full save that then shows in MyPublishActivity and on the server, the
 * order in which save reports empty or wrong fields, and editing a post seeded on the server. Each
 * test starts with a new member from newMember, so the first post myPost lists is the one the test
 * made.
 */
package com.qs.friendpet.view.publish;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.R;
import com.qs.friendpet.view.my.MyPublishActivity;

import org.junit.Test;

public class PublishAdoptActivityTest extends PublishBase {

    @Test
    public void adoptionRequestIsSavedAndListedOnTheAdoptTab() {
        String token = newMember();
        PublishAdoptActivity form = openForm(R.id.ll_adopt, PublishAdoptActivity.class);
        // Save is tapped only after the option list from /classify has loaded and the form has
        // filled et_phone on its own.
        loaded(form, R.id.rlv_type);
        waitUntil(() -> !text(form, R.id.et_phone).isEmpty());
        type(form, R.id.et_title, "想领养一只小狗狗");
        tap(screen(form), "猫");
        type(form, R.id.et_describe, "有经验");
        type(form, R.id.et_name, "陈");
        pickDistrict(form, "广东", "广州市", "天河区");
        saveShows(form, "发布成功");
        MyPublishActivity mine = follow(form, MyPublishActivity.class);
        // After saving, the form opens the member's posts with list_type 2.
        assertEquals(2, mine.getIntent().getIntExtra("list_type", -1));
        waitShows(mine, "有经验");
        JSONObject post = myPost("adopt", token, "&info_type=1");
        assertEquals("想领养一只小狗狗", post.getString("title"));
        assertEquals(2, post.getIntValue("type"));
        assertEquals(2, post.getIntValue("adopt_way"));
        // The district picked third is stored as district3.
        assertEquals(440106, post.getIntValue("district3"));
        // The public adoption search, run without a token, finds exactly one post with this title.
        assertEquals(1, call("/adopt/list?info_type=1&keyword=想领养一只小狗狗", null, null).getJSONObject("data").getJSONArray("list").size());
    }

    @Test
    public void saveChecksEachFieldInOrder() {
        newMember();
        PublishAdoptActivity form = openForm(R.id.ll_adopt, PublishAdoptActivity.class);
        loaded(form, R.id.rlv_type);
        // Each saveShows fills in only the field just reported, so the next toast names the next
        // check in the order save runs them.
        saveShows(form, "请输入标题");
        type(form, R.id.et_title, "领养");
        saveShows(form, "请输入详细描述");
        type(form, R.id.et_describe, "好");
        saveShows(form, "请输入您的姓名称呼");
        type(form, R.id.et_name, "周");
        saveShows(form, "请选择所在地区");
        pickDistrict(form, "上海", "上海市", "浦东新区");
        // An 11-digit number starting with 2 is rejected even though every other field is valid.
        type(form, R.id.et_phone, "23812345678");
        saveShows(form, "请填写正确的电话号码");
    }

    @Test
    public void editLoadsThePostAndSavesTheChange() {
        String token = newMember();
        // Seeds the post directly on the server, so the edit path starts from known stored values.
        post("adopt", token, "{\"title\":\"领养旧\",\"info_type\":1,\"type\":2,\"adopt_way\":2,\"description\":\"想要猫\","
                + "\"contact\":\"郑\",\"district1\":31,\"district2\":3101,\"district3\":310104,\"mobile\":\"13612345678\"}");
        PublishAdoptActivity form = edit(R.id.ll_adopt, "想要猫", PublishAdoptActivity.class);
        // The form loads the post after it opens, so the test waits for the stored title before
        // changing it.
        waitUntil(() -> text(form, R.id.et_title).equals("领养旧"));
        assertEquals("郑", text(form, R.id.et_name));
        type(form, R.id.et_title, "领养新");
        saveShows(form, "修改成功");
        JSONObject post = myPost("adopt", token, "&info_type=1");
        assertEquals("领养新", post.getString("title"));
        // Fields left untouched while editing keep their stored values, such as type 2 and
        // district3 310104.
        assertEquals(2, post.getIntValue("type"));
        assertEquals(310104, post.getIntValue("district3"));
    }
}
