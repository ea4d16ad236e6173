/*
 * Drives the sale publish form against the test server and checks what was stored. The first test
 * publishes a cat with a breed, a district and a photo, follows to MyPublishActivity, and reads
 * the post back with myPost, fetch and the /sell/list search. The second walks save through each
 * missing field in order. The third edits a seeded post and changes only its title. Unlike the
 * buying form, saving here needs at least one image or video.
 */
package com.qs.friendpet.view.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.R;
import com.qs.friendpet.view.my.MyPublishActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class PublishSellActivityTest extends PublishBase {

    @Test
    public void saleWithBreedDistrictAndPhotoIsSavedAndListed() throws Exception {
        String token = newMember();
        PublishSellActivity form = openForm(R.id.ll_sell, PublishSellActivity.class);
        loaded(form, R.id.rlv_class);
        waitUntil(() -> !text(form, R.id.et_phone).isEmpty());
        type(form, R.id.et_title, "布偶猫出售测试");
        tap(screen(form), "猫");
        pickBreed(form, "布偶");
        assertEquals("布偶", text(form, R.id.tv_variety));
        type(form, R.id.et_describe, "健康活泼");
        type(form, R.id.et_name, "张先生");
        pickDistrict(form, "广东", "深圳市", "南山区");
        // The address line joins province, city and district with " / ".
        assertEquals("广东 / 深圳市 / 南山区", text(form, R.id.tv_address));
        // a second pick closed midway keeps the first one
        pickDistrict(form, "北京");
        popup().findViewById(R.id.ll_close).performClick();
        assertEquals("广东 / 深圳市 / 南山区", text(form, R.id.tv_address));
        File photo = photo();
        pickMedia(form, photo);

        saveShows(form, "发布成功");
        MyPublishActivity mine = follow(form, MyPublishActivity.class);
        // A successful publish finishes the form as it opens MyPublishActivity on list_type 0.
        assertTrue(form.isFinishing());
        assertEquals(0, mine.getIntent().getIntExtra("list_type", -1));
        waitShows(mine, "布偶猫出售测试");

        JSONObject post = myPost("sell", token, "");
        // The 猫 choice is stored as type 2, and breed_text keeps the breed's display name.
        assertEquals(2, post.getIntValue("type"));
        assertEquals("布偶", post.getString("breed_text"));
        assertEquals(440305, post.getIntValue("district3"));
        String url = post.getJSONArray("img").getJSONObject(0).getString("url");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(url));
        assertEquals(1, call("/sell/list?keyword=布偶猫出售测试", null, null).getJSONObject("data").getJSONArray("list").size());
    }

    @Test
    public void saveChecksEachFieldInOrderAndTypeClearsBreed() throws Exception {
        newMember();
        PublishSellActivity form = openForm(R.id.ll_sell, PublishSellActivity.class);
        loaded(form, R.id.rlv_class);
        saveShows(form, "请输入标题");
        type(form, R.id.et_title, "柯基");
        saveShows(form, "请选择宠物品种");
        pickBreed(form, "柯基");
        // Switching the type to 猫 clears the corgi pick, so save asks for a breed again.
        tap(screen(form), "猫");
        assertEquals("", text(form, R.id.tv_variety));
        saveShows(form, "请选择宠物品种");
        pickBreed(form, "英短");
        saveShows(form, "请输入宠物介绍");
        type(form, R.id.et_describe, "乖");
        saveShows(form, "请输入您的姓名称呼");
        type(form, R.id.et_name, "李");
        saveShows(form, "请选择所在地区");
        pickDistrict(form, "北京", "北京市", "海淀区");
        // Five digits fail the phone check; an 11-digit number passes, after which save asks for
        // media.
        type(form, R.id.et_phone, "12345");
        saveShows(form, "请输入正确的电话号码");
        type(form, R.id.et_phone, "13712345678");
        saveShows(form, "请上传最少一张图片或视频");
        // With a nonexistent file picked, the upload fails, and this is the last check save
        // reports.
        pickMedia(form, new File("/nonexistent/pick.png"));
        saveShows(form, "有部分图片或视频上传失败");
    }

    @Test
    public void editLoadsThePostKeepsItsMediaAndSavesTheChange() {
        String token = newMember();
        String url = server.url() + "/files/dog.png";
        post("sell", token, "{\"title\":\"编辑前\",\"type\":1,\"breed\":111,\"description\":\"原介绍\",\"contact\":\"孙\","
                + "\"district1\":44,\"district2\":4403,\"district3\":440305,\"mobile\":\"13612345678\","
                + "\"img\":[{\"type\":\"image\",\"url\":\"" + url + "\"}]}");
        PublishSellActivity form = edit(R.id.ll_sell, "编辑前", PublishSellActivity.class);
        // Waits for the form to load the seeded post before its fields are checked.
        waitUntil(() -> text(form, R.id.et_title).equals("编辑前"));
        loaded(form, R.id.rlv_class);
        // The seeded breed 111 shows as 柯基.
        assertEquals("柯基", text(form, R.id.tv_variety));
        assertEquals("13612345678", text(form, R.id.et_phone));
        // The image list holds one row more than the post's single stored image.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rlv_img)).getAdapter().getItemCount());
        type(form, R.id.et_title, "编辑后");
        saveShows(form, "修改成功");
        follow(form, MyPublishActivity.class);
        JSONObject post = myPost("sell", token, "");
        assertEquals("编辑后", post.getString("title"));
        assertEquals(111, post.getIntValue("breed"));
        assertEquals(440305, post.getIntValue("district3"));
        // Saving with the media left alone neither re-uploads nor duplicates the stored image.
        assertEquals(1, post.getJSONArray("img").size());
        assertEquals(url, post.getJSONArray("img").getJSONObject(0).getString("url"));
    }
}
