/*
 * Drives the rehoming (送养) publish form against the test server. The form waits on rlv_type, and
 * the tests never pick a breed. Its save checks run through title, description, name, district and
 * phone before any upload. The tests publish a cat with two photos, walk the checks down to a
 * failed upload, and edit a seeded post. Posts are read back through myPost and /adopt/list with
 * info_type=2.
 */
package com.qs.friendpet.view.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.qs.friendpet.R;
import com.qs.friendpet.view.my.MyPublishActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class PublishSendActivityTest extends PublishBase {

    @Test
    public void rehomingWithPhotosIsSavedAndListedOnTheSendTab() throws Exception {
        String token = newMember();
        PublishSendActivity form = openForm(R.id.ll_send, PublishSendActivity.class);
        loaded(form, R.id.rlv_type);
        waitUntil(() -> !text(form, R.id.et_phone).isEmpty());
        type(form, R.id.et_title, "小猫咪送养");
        tap(screen(form), "猫");
        // Tapping 母 is stored as sex 2, and 猫 as type 2.
        tap(screen(form), "母");
        type(form, R.id.et_describe, "已驱虫的小猫");
        type(form, R.id.et_name, "刘");
        pickDistrict(form, "北京", "北京市", "朝阳区");
        File one = photo();
        File two = photo();
        pickMedia(form, one);
        // Two picks give two stored images; only the first is compared byte for byte, against the
        // first pick.
        pickMedia(form, two);
        saveShows(form, "发布成功");
        MyPublishActivity mine = follow(form, MyPublishActivity.class);
        assertEquals(3, mine.getIntent().getIntExtra("list_type", -1));
        waitShows(mine, "已驱虫的小猫");
        // The third argument narrows myPost to info_type 2, the same filter the /adopt/list call
        // below uses.
        JSONObject post = myPost("adopt", token, "&info_type=2");
        assertEquals("小猫咪送养", post.getString("title"));
        assertEquals(2, post.getIntValue("type"));
        assertEquals(2, post.getIntValue("sex"));
        JSONArray img = post.getJSONArray("img");
        assertEquals(2, img.size());
        assertArrayEquals(Files.readAllBytes(one.toPath()), fetch(img.getJSONObject(0).getString("url")));
        assertEquals(1, call("/adopt/list?info_type=2&keyword=小猫咪送养", null, null).getJSONObject("data").getJSONArray("list").size());
    }

    @Test
    public void saveChecksEachFieldInOrderThenReportsAFailedUpload() throws Exception {
        newMember();
        PublishSendActivity form = openForm(R.id.ll_send, PublishSendActivity.class);
        loaded(form, R.id.rlv_type);
        saveShows(form, "请输入标题");
        type(form, R.id.et_title, "送养");
        saveShows(form, "请输入详细描述");
        type(form, R.id.et_describe, "乖");
        saveShows(form, "请输入您的姓名称呼");
        type(form, R.id.et_name, "吴");
        saveShows(form, "请选择所在地区");
        pickDistrict(form, "广东", "深圳市", "福田区");
        // An empty phone is rejected with this form's own wording, which says 请填写 where the other
        // forms say 请输入.
        type(form, R.id.et_phone, "");
        saveShows(form, "请填写正确的电话号码");
        type(form, R.id.et_phone, "15912345678");
        pickMedia(form, new File("/nonexistent/send.png"));
        // Save is clicked directly because the failure toast carries more text after its colon, so
        // only the prefix is matched.
        form.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> toast() != null && toast().startsWith("有图片或视频上传失败："));
    }

    @Test
    public void editLoadsThePostKeepsItsPhotosAndSavesTheChange() {
        String token = newMember();
        String url = server.url() + "/files/puppy.png";
        post("adopt", token, "{\"title\":\"送养旧\",\"info_type\":2,\"type\":1,\"sex\":2,\"age\":3,\"yimiao\":1,\"adopt_way\":2,"
                + "\"description\":\"小狗\",\"contact\":\"冯\",\"district1\":44,\"district2\":4401,\"district3\":440103,"
                + "\"mobile\":\"13612345678\",\"img\":[{\"type\":\"image\",\"url\":\"" + url + "\"}]}");
        PublishSendActivity form = edit(R.id.ll_send, "小狗", PublishSendActivity.class);
        waitUntil(() -> text(form, R.id.et_title).equals("送养旧"));
        // One seeded image gives two rows in the image list, as in the sell edit test.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rlv_img)).getAdapter().getItemCount());
        type(form, R.id.et_title, "送养新");
        saveShows(form, "修改成功");
        JSONObject post = myPost("adopt", token, "&info_type=2");
        assertEquals("送养新", post.getString("title"));
        // Sex and age come back unchanged, so saving an edit sends the loaded fields as well as
        // the new title.
        assertEquals(2, post.getIntValue("sex"));
        assertEquals(3, post.getIntValue("age"));
        assertEquals(url, post.getJSONArray("img").getJSONObject(0).getString("url"));
        assertEquals(1, post.getJSONArray("img").size());
    }
}
