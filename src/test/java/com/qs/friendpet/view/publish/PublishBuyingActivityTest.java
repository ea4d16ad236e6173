/*
 * Drives the buying-request publish form against the test server and reads back what was stored.
 * Each test makes a member with newMember before opening the form; fill then types every field
 * except the phone and picks a breed and a district. The tests cover saving with and without a
 * photo, the order in which save reports missing fields, and an edit that keeps a stored image
 * while adding a new one. Results are checked through MyPublishActivity, myPost, fetch and the
 * /buy/list search.
 */
package com.qs.friendpet.view.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.R;
import com.qs.friendpet.view.my.MyPublishActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class PublishBuyingActivityTest extends PublishBase {

    private static PublishBuyingActivity fill(String title) {
        PublishBuyingActivity form = openForm(R.id.ll_buying, PublishBuyingActivity.class);
        loaded(form, R.id.rlv_class);
        // The form fills in the phone itself, and fill never types one, so without this wait save
        // could stop at the phone check.
        waitUntil(() -> !text(form, R.id.et_phone).isEmpty());
        type(form, R.id.et_title, title);
        pickBreed(form, "柴犬");
        type(form, R.id.et_describe, "想要一只");
        type(form, R.id.et_name, "王");
        pickDistrict(form, "上海", "上海市", "徐汇区");
        return form;
    }

    @Test
    public void buyingRequestWithPhotoAndWithoutMediaIsSaved() throws Exception {
        String token = newMember();
        PublishBuyingActivity form = fill("求购柴犬带图");
        File photo = photo();
        pickMedia(form, photo);
        saveShows(form, "发布成功");
        MyPublishActivity mine = follow(form, MyPublishActivity.class);
        // Publishing a buying request opens MyPublishActivity on list_type 1, where the sell form
        // uses 0 and the rehoming form 3.
        assertEquals(1, mine.getIntent().getIntExtra("list_type", -1));
        waitShows(mine, "想要一只");
        JSONObject post = myPost("buy", token, "");
        assertEquals(112, post.getIntValue("breed"));
        assertEquals(310104, post.getIntValue("district3"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                fetch(post.getJSONArray("img").getJSONObject(0).getString("url")));
        assertEquals(1, call("/buy/list?keyword=求购柴犬带图", null, null).getJSONObject("data").getJSONArray("list").size());

        // A second request with no media still saves, so the buying form, unlike the sell form,
        // has no at-least-one-image check.
        PublishBuyingActivity plain = fill("求购柴犬无图");
        saveShows(plain, "发布成功");
        post = myPost("buy", token, "");
        assertEquals("求购柴犬无图", post.getString("title"));
        assertEquals(0, post.getJSONArray("img").size());
    }

    @Test
    public void saveChecksEachFieldInOrderAndTypeClearsBreed() throws Exception {
        newMember();
        PublishBuyingActivity form = openForm(R.id.ll_buying, PublishBuyingActivity.class);
        loaded(form, R.id.rlv_class);
        saveShows(form, "请输入标题");
        type(form, R.id.et_title, "求购");
        saveShows(form, "请选择宠物品种");
        pickBreed(form, "金毛");
        // Changing the pet type to 猫 empties the breed that was picked for the other type.
        tap(screen(form), "猫");
        assertEquals("", text(form, R.id.tv_variety));
        pickBreed(form, "美短");
        saveShows(form, "请输入求购宠物描述");
        type(form, R.id.et_describe, "要");
        saveShows(form, "请输入您的姓名称呼");
        type(form, R.id.et_name, "赵");
        saveShows(form, "请选择所在地区");
        pickDistrict(form, "北京", "北京市", "东城区");
        // A 10-digit phone fails the check; the 11-digit one below passes, since the next save
        // gets as far as the upload.
        type(form, R.id.et_phone, "1381234567");
        saveShows(form, "请输入正确的电话号码");
        type(form, R.id.et_phone, "13812345678");
        // Picking a file that does not exist makes the upload fail, and save reports this only
        // after every field has passed.
        pickMedia(form, new File("/nonexistent/buy.png"));
        saveShows(form, "有部分图片或视频上传失败");
    }

    @Test
    public void editKeepsTheStoredPhotoAndUploadsOnlyTheNewOne() throws Exception {
        String token = newMember();
        String url = server.url() + "/files/cat.png";
        post("buy", token, "{\"title\":\"求购猫\",\"type\":2,\"breed\":204,\"description\":\"要橘猫\",\"contact\":\"钱\","
                + "\"district1\":11,\"district2\":1101,\"district3\":110108,\"mobile\":\"13612345678\","
                + "\"img\":[{\"type\":\"image\",\"url\":\"" + url + "\"}]}");
        PublishBuyingActivity form = edit(R.id.ll_buying, "要橘猫", PublishBuyingActivity.class);
        waitUntil(() -> text(form, R.id.et_title).equals("求购猫"));
        assertEquals("橘猫", text(form, R.id.tv_variety));
        File photo = photo();
        pickMedia(form, photo);
        type(form, R.id.et_describe, "要橘猫或狸花");
        saveShows(form, "修改成功");
        JSONObject post = myPost("buy", token, "");
        assertEquals("要橘猫或狸花", post.getString("description"));
        assertEquals(204, post.getIntValue("breed"));
        // The stored image keeps its original URL as the first entry, and the newly uploaded photo
        // is appended after it.
        assertEquals(url, post.getJSONArray("img").getJSONObject(0).getString("url"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                fetch(post.getJSONArray("img").getJSONObject(1).getString("url")));
    }
}
