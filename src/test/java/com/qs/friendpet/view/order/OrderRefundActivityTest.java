/*
 * Tests the refund request screen. One test takes the happy path from a row in OrderActivity's
 * list, submitting a reason and one uploaded photo. The other checks validation on order 5004: an
 * empty reason, a full photo grid, and uploads of missing files. pick taps the grid's add tile,
 * skips intents until the picker's, answers it with one LocalMedia, and waits for the grid to grow
 * by one. tile lays the grid out at a fixed size so that a view holder can be looked up. Results
 * are checked on screen through toasts and on the server through /order/info.
 */
package com.qs.friendpet.view.order;

import static com.qs.friendpet.view.order.OrderActivityTest.call;
import static com.qs.friendpet.view.order.OrderActivityTest.list;
import static com.qs.friendpet.view.order.OrderActivityTest.row;
import static com.qs.friendpet.view.order.OrderActivityTest.started;
import static com.qs.friendpet.view.order.OrderActivityTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.qs.friendpet.AppTest;
import com.qs.friendpet.R;
import com.qs.friendpet.utils.MediaKeys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class OrderRefundActivityTest extends AppTest {

    @Test
    public void refundWithReasonAndPhotoFromThePaidOrder() throws Exception {
        login("seed-token-1001");
        startApp();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The list at index 2 is the one whose row for order 5002 carries the refund button; its
        // rows arrive from the server, hence the wait.
        RecyclerView paid = list(orders, 2);
        waitUntil(() -> row(paid, "5002") != null);
        row(paid, "5002").findViewById(R.id.btnRefund).performClick();
        // The refund screen is built from the intent that the row's refund button started.
        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, started(orders)).setup().get();

        File photo = File.createTempFile("refund", ".png");
        photo.deleteOnExit();
        // Writes seven bytes beginning with the PNG signature's opening bytes, so the upload has a
        // non-empty file typed as a PNG.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = pick(refund, photo.getPath());
        ((EditText) refund.findViewById(R.id.editReason)).setText("狗狗精神不好");
        refund.findViewById(R.id.btnRefund).performClick();
        waitUntil(() -> toasted("退款申请已提交"));
        assertTrue(refund.isFinishing());

        JSONObject order = call("seed-token-1001", "/order/info?id=5002").getJSONObject("data");
        // A submitted refund moves order 5002 to trade_status 4, and the reason becomes the
        // content of the last service_log entry.
        assertEquals(4, order.getIntValue("trade_status"));
        JSONArray log = order.getJSONArray("service_log");
        assertEquals("狗狗精神不好", log.getJSONObject(log.size() - 1).getString("content"));
        // MediaKeys.get gives the URL recorded for this photo's upload, which must lie under the
        // server's /files/ and answer 200.
        String url = MediaKeys.get(media);
        assertTrue(url.startsWith(server.url() + "/files/"));
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void refundChecksTheReasonThePhotoCountAndTheUploads() throws Exception {
        login("seed-token-1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity.class).putExtra("order_id", "5004");
        OrderRefundActivity refund = Robolectric.buildActivity(OrderRefundActivity.class, intent).setup().get();
        // With nothing typed, the reason check fires before anything is uploaded.
        refund.findViewById(R.id.btnRefund).performClick();
        waitUntil(() -> toasted("请输入退款原因"));

        // six photos whose files are gone
        for (int i = 0; i < 6; i++) {
            // Paths that do not exist still fill the grid, which sets up the upload failure at the
            // end of the test.
            pick(refund, "/nonexistent/refund" + i + ".png");
        }
        // Clearing the queue means nextStarted can only report something started by the following
        // tap.
        shadowOf(refund).clearNextStartedActivities();
        // After six photos the add tile sits at position 6, the last one, just as pick taps count
        // - 1.
        tile(refund, 6).performClick();
        waitUntil(() -> toasted("最多可上传6张"));
        assertNull(nextStarted(refund));

        ((EditText) refund.findViewById(R.id.editReason)).setText("猫咪有耳螨");
        refund.findViewById(R.id.btnRefund).performClick();
        // Any failed upload stops the submit, so the screen stays open and order 5004 keeps
        // trade_status 3.
        waitUntil(() -> toasted("有部分图片或视频上传失败"));
        assertFalse(refund.isFinishing());
        assertEquals(3, call("seed-token-1001", "/order/info?id=5004").getJSONObject("data").getIntValue("trade_status"));
    }

    // taps the add tile and answers the picker with one photo
    private static LocalMedia pick(Activity refund, String path) throws Exception {
        RecyclerView grid = refund.findViewById(R.id.rlvImg);
        // The count includes the trailing add tile, which is why the add tile sits at count - 1
        // and a successful pick makes the count count + 1.
        int count = grid.getAdapter().getItemCount();
        // the picker ignores a tap within 800 ms of its last one, kept across tests while the clock restarts
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        tile(refund, count - 1).performClick();
        Intent picker = started(refund);
        // Intents without a component are skipped until the picker's own intent turns up.
        while (picker.getComponent() == null) {
            picker = started(refund); // the storage permission asked on open
        }
        LocalMedia media = new LocalMedia();
        // Fills the path, real path, MIME type and size, as the picker would fill them for a
        // picked photo.
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType("image/png");
        media.setWidth(10);
        media.setHeight(10);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked list goes back under "extra_result_media", the key the screen reads the
        // picker's result from.
        shadowOf(refund).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        waitUntil(() -> grid.getAdapter().getItemCount() == count + 1);
        return media;
    }

    private static View tile(Activity refund, int position) {
        RecyclerView grid = refund.findViewById(R.id.rlvImg);
        // Measuring and laying out at a fixed 1080×3000 binds the holders, because
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out
        // holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 3000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
