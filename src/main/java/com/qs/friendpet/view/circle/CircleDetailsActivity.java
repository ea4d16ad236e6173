/*
 * Shows one circle post: it loads the post's details, its comment count and pages of its comments
 * from the server with OkHttpUtil, and lets a signed-in user post comments and like or unlike
 * them. initVariable binds the views and starts the three loading requests at once, and each
 * callback fills its own views, so they may finish in any order. Paging state is shared by page,
 * fla and list: the scroll listener raises page, commentlist replaces or extends list, and
 * loadMorenEnd clears fla once a short page arrives. Posting a comment resets that state and
 * reloads both the count and the first page.
 */
package com.qs.friendpet.view.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.qs.friendpet.R;
import com.qs.friendpet.adapter.CircleDetailsAdapter;
import com.qs.friendpet.adapter.DetailImgAdapter;
import com.qs.friendpet.base.App;
import com.qs.friendpet.base.BaseActivity;
import com.qs.friendpet.bean.CircleDetailsBean;
import com.qs.friendpet.bean.CommentBean;
import com.qs.friendpet.bean.CommentListBean;
import com.qs.friendpet.bean.ListImgBean;
import com.qs.friendpet.bean.basebean.GetBean;
import com.qs.friendpet.listener.OnScrollListener;
import com.qs.friendpet.utils.Constants;
import com.qs.friendpet.utils.ErrorHandle;
import com.qs.friendpet.utils.SharePreUtil;
import com.qs.friendpet.utils.SupportMultipleScreensUtil;
import com.qs.friendpet.view.login.LoginActivity;
import com.qs.friendpet.view.utils.BigPictureActivity;
import com.qs.friendpet.view.utils.BigVideoActivity;
import com.qs.friendpet.view.utils.PopuUtils;
import com.qs.friendpet.view.utils.ReportActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子详情
 */
public class CircleDetailsActivity extends BaseActivity {

    /**
     * Log tag used by every onFailure callback to record the raw failure detail.
     */
    private String Tag = CircleDetailsActivity.class.getSimpleName();

    private LinearLayout ll_back;//返回
    private TextView tv_menuname;//标题
    private RelativeLayout rl_right;//举报
    private TextView tv_title,//帖子标题
            tv_class,//宠物种类
            tv_vaccine,//分类
            tv_look,//次数
            tv_time,//时间
            tv_content,//内容
            tv_datanull,//评论为空
            tv_commentnum;//评论条数
    private ImageView iv_right;//右侧图片
    /**
     * Stored preferences; the "token" entry is sent as the membertoken header on each request, and
     * its absence sends account actions to LoginActivity.
     */
    protected SharePreUtil sp;
    private RecyclerView rlv_data, rlv_comment;
    private DetailImgAdapter adapter;//图片
    private EditText et_text;//评论内容
    private TextView tv_publish;//发布
    /**
     * True while further comment pages may exist; cleared by loadMorenEnd on a short page and set
     * again after a successful post.
     */
    private boolean fla = true;
    /**
     * One-based page number of the comment list, shared by the scroll listener, commentlist and
     * comment.
     */
    private int page = 1;
    private int pagesize = 10;
    private RelativeLayout rl_trade;
    private NestedScrollView nsv;//滚动条
    private LinearLayout ll_context;//内容布局
    /**
     * Post id taken from the launching Intent's "id" extra and sent with the detail, count and
     * list requests.
     */
    private String id;//帖子id
    /**
     * Backing list owned by adaptertwo; commentlist clears or extends it in place and then calls
     * notifyDataSetChanged through loadMorenEnd.
     */
    private List<CommentBean> list = new ArrayList<>();
    /**
     * Post details; null until getdata succeeds, so comment() refuses to send and the tv_menuname
     * click can only happen after it is set.
     */
    private CircleDetailsBean bean;
    private CircleDetailsAdapter adaptertwo;//评论

    @Override
    public void initVariable() {

        // keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard so the comment
        // box at the bottom stays usable.
        ImmersionBar.with(this).keyboardEnable(true).init();
        setContentView(R.layout.activity_circledetails);
        View view = findViewById(android.R.id.content);
        SupportMultipleScreensUtil.init(getApplication());
        // Scales the whole content view for the current screen; it must run after setContentView
        // so the inflated views exist.
        SupportMultipleScreensUtil.scale(view);
        App.getInstance().addActivity(this);
        sp = new SharePreUtil(this);

        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);//返回

        tv_menuname = (TextView) findViewById(R.id.tv_menuname);//标题

        rl_right = (RelativeLayout) findViewById(R.id.rl_right);
        rl_right.setOnClickListener(this);//举报

        iv_right = (ImageView) findViewById(R.id.iv_right);
        // The right-hand icon is made visible here because the shared title bar layout may not
        // show it by default.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_moretwo);

        id = getIntent().getStringExtra("id");

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_class = (TextView) findViewById(R.id.tv_class);
        tv_vaccine = (TextView) findViewById(R.id.tv_yimiao);
        tv_look = (TextView) findViewById(R.id.tv_look);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);

        rlv_data = (RecyclerView) findViewById(R.id.rlv_data);

        tv_datanull = (TextView) findViewById(R.id.tv_datanull);

        tv_commentnum = (TextView) findViewById(R.id.tv_commentnum);

        rlv_comment = (RecyclerView) findViewById(R.id.rlv_comment);

        et_text = (EditText) findViewById(R.id.et_text);
        tv_publish = (TextView) findViewById(R.id.tv_publish);
        tv_publish.setVisibility(View.GONE);
        tv_publish.setOnClickListener(this);//发表
        rl_trade = (RelativeLayout) findViewById(R.id.ll_report);
        rl_trade.setOnClickListener(this);//举报

        nsv = (NestedScrollView) findViewById(R.id.nsv);

        ll_context = (LinearLayout) findViewById(R.id.ll_context);

        //软键盘回车监听
        et_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send key is handled; any other action returns false so the editor keeps
                // its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (sp.getValue("token", "").equals("")) {
                        startActivity(new Intent(CircleDetailsActivity.this, LoginActivity.class));
                        return true;
                    }
                    // Whitespace-only input is refused and the field is cleared, which also hides
                    // the publish button through the text watcher.
                    if (et_text.getText().toString().trim().isEmpty()) {
                        showToast("不能发表空白内容");
                        et_text.setText("");
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before the request so the scroll to the new
                        // comment after success is not covered by it.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        comment();
                    }
                    // Returning true consumes the send action, including the login redirect above.
                    return true;
                }
                return false;
            }

        });
        //输入监听
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The publish button shows for any non-empty text, even spaces; the trim check on
                // click then rejects blank content.
                if (s.toString().length() > 0) {
                    tv_publish.setVisibility(View.VISIBLE);
                } else {
                    tv_publish.setVisibility(View.GONE);
                }
            }
        });
        //评论
        GridLayoutManager manager2 = new GridLayoutManager(this, 1);
        manager2.setOrientation(RecyclerView.VERTICAL);
        rlv_comment.setLayoutManager(manager2);
        adaptertwo = new CircleDetailsAdapter(this, list);
        rlv_comment.setAdapter(adaptertwo);
        adaptertwo.setOnItemClickListener(new CircleDetailsAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, CommentBean data) {
                if (sp.getValue("token", "").equals("")) {
                    startActivity(new Intent(CircleDetailsActivity.this, LoginActivity.class));
                    return;
                }
                // The clicked row view is passed along so likecomment can update that row's like
                // icon and count directly instead of reloading the list.
                likecomment(data.getId(), view);
            }
        });

        rlv_comment.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onLoadMore() {
                if (fla) {
                    // page is raised before the request. It is lowered again if the request fails
                    // on the network, but not if it returns nothing.
                    page++;
                    commentlist();
                } else {
                    Toast.makeText(getApplication(), "没有更多信息", Toast.LENGTH_SHORT).show();
                }
            }
        });

        getdata();//获取详情
        commentnul();//查询条数
        commentlist();//查询评论列表

    }

    /**
     * 默认加载完成
     */
    private void loadMorenEnd(int size, int pagesize) {
        // A page shorter than pagesize marks the end. For example, 7 comments with pagesize 10
        // sets fla to false, while exactly 10 allows one more request, and if that returns 0 fla
        // is then cleared.
        if (size < pagesize) {
            fla = false;
        }
        adaptertwo.notifyDataSetChanged();
    }

    /**
     * 点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.rl_right://举报
                // report must run first because showAtLocation uses the popup window that
                // PopuUtils keeps in its static field.
                PopuUtils.report(this, 4, id);
                PopuUtils.popupwindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_menuname://分类
                // Only reachable when the activity was launched with type 1, since only then is
                // this listener set; the static Constants values let the screen below pick up the
                // category after finish.
                Constants.isrefresh = true;
                Constants.classname = bean.getCategory_text();
                finish();
                break;
            case R.id.ll_report://举报
                // The report screen opens only with a stored token; otherwise the user is sent to
                // log in.
                if (sp.getValue("token", "").equals("")) {
                    startActivity(new Intent(CircleDetailsActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(CircleDetailsActivity.this, ReportActivity.class));
                }
                break;
            case R.id.tv_publish://评论
                if (sp.getValue("token", "").equals("")) {
                    startActivity(new Intent(CircleDetailsActivity.this, LoginActivity.class));
                    return;
                }
                if (et_text.getText().toString().trim().isEmpty()) {
                    showToast("不能发表空白内容");
                    et_text.setText("");
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    //发表评论
                    comment();
                }
                break;
        }
    }

    /**
     * 圈子详情
     */
    private void getdata() {
        // The loading dialog is closed in both onFailure and onSuccess, so it never outlives the
        // request.
        getLoadingDialog().show();
        OkHttpUtil.Builder()
                .build(this).doGetAsync(
                HttpInfo.Builder()
                        .setUrl("https://dev.app.example/forum/detail")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParam("id", id)
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();
                        Log.i(Tag, result);
                        getLoadingDialog().cancel();
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        // Only code 200 fills the views; any other code goes to ErrorHandle with
                        // the server's message and the views keep their layout defaults.
                        if (getBean.getCode() == 200) {
                            bean = JSON.parseObject(getBean.getData(), CircleDetailsBean.class);
                            tv_menuname.setVisibility(View.VISIBLE);
                            // With type 1 the title becomes a green, clickable category link
                            // ending in " >"; any other type shows a fixed title with no click
                            // handler.
                            if (getIntent().getIntExtra("type", 0) == 1) {
                                tv_menuname.setTextColor(Color.parseColor("#2cae68"));
                                tv_menuname.setOnClickListener(CircleDetailsActivity.this);
                                tv_menuname.setText(bean.getCategory_text() + " >");
                            } else {
                                tv_menuname.setText("信息详情");
                            }

                            tv_title.setText(bean.getTitle());

                            //判断名称
                            if (bean.getType_text().equals("猫")) {
                                tv_class.setBackgroundResource(R.drawable.index_type);
                                tv_class.setTextColor(Color.parseColor("#fe7ec0"));
                            } else {
                                tv_class.setBackgroundResource(R.drawable.index_typetwo);
                                tv_class.setTextColor(Color.parseColor("#ff9461"));
                            }
                            tv_class.setText(bean.getType_text());

                            //判断名称
                            if (bean.getCategory_text().equals("饮食")) {
                                tv_vaccine.setTextColor(Color.parseColor("#70a1ed"));
                                tv_vaccine.setBackgroundResource(R.drawable.circle_typeone);
                            } else if (bean.getCategory_text().equals("疾病")) {
                                tv_vaccine.setTextColor(Color.parseColor("#56adbe"));
                                tv_vaccine.setBackgroundResource(R.drawable.circle_typetwo);
                            } else if (bean.getCategory_text().equals("训练")) {
                                tv_vaccine.setTextColor(Color.parseColor("#96c63c"));
                                tv_vaccine.setBackgroundResource(R.drawable.circle_typethree);
                            }
                            tv_vaccine.setText(bean.getCategory_text());

                            tv_look.setText(bean.getClick() + "次围观");
                            tv_time.setText(bean.getRefreshtime_text());
                            tv_content.setText(bean.getDescription());

                            //加入数据
                            GridLayoutManager manager1 = new GridLayoutManager(CircleDetailsActivity.this, 1);
                            manager1.setOrientation(RecyclerView.VERTICAL);
                            // The image adapter is created afresh with the post's media list each
                            // time the detail loads.
                            rlv_data.setLayoutManager(manager1);
                            adapter = new DetailImgAdapter(CircleDetailsActivity.this, bean.getImg());
                            rlv_data.setAdapter(adapter);
                            //点击事件监听
                            adapter.setOnItemClickListener(new DetailImgAdapter.MyItemClickListener() {
                                @Override
                                public void onItemClick(View view, ListImgBean data) {
                                    // Items typed "image" open the full-size picture viewer; any
                                    // other type is treated as a video, and both receive the
                                    // original file path.
                                    if (data.getType().equals("image")) {
                                        Intent intent = new Intent(CircleDetailsActivity.this, BigPictureActivity.class);
                                        intent.putExtra("path", data.getOriginal());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(CircleDetailsActivity.this, BigVideoActivity.class);
                                        intent.putExtra("path", data.getOriginal());
                                        startActivity(intent);
                                    }
                                }

                            });

                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                        getLoadingDialog().cancel();
                    }
                });
    }


    /**
     * 查询评论条数
     */
    private void commentnul() {
        OkHttpUtil.Builder()
                .build(this).doGetAsync(
                HttpInfo.Builder()
                        .setUrl("https://dev.app.example/forum/comment/total")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParam("id", id)
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();
                        Log.i(Tag, result);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (getBean.getCode() == 200) {
                            // The count arrives as the data string and is wrapped directly into
                            // the label without parsing.
                            tv_commentnum.setText("共" + getBean.getData() + "条评论");
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询评论列表
     */
    private void commentlist() {
        // The page this request asks for is captured so the response can be matched against page
        // when it arrives later.
        final int requestPage = page;
        OkHttpUtil.Builder()
                .build(this).doGetAsync(
                HttpInfo.Builder()
                        .setUrl("https://dev.app.example/forum/comment/list")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParam("id", id)
                        .addParam("page", page + "")
                        .addParam("pagesize", pagesize + "")
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();
                        Log.i(Tag, result);
                        // A failed request gives back the page that the scroll listener advanced,
                        // so the next scroll retries it; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Drops a response for a page higher than the current one. For example, if
                        // page 3 is in flight and a posted comment resets page to 1, the page 3
                        // result arrives with 3 > 1 and is ignored rather than appended to the
                        // cleared list.
                        if (requestPage > page) {
                            return;
                        }
                        CommentListBean getBean = JSON.parseObject(info.getRetDetail(), CommentListBean.class);
                        if (getBean.getCode() == 200) {
                            // Page 1 replaces the whole list and toggles between the empty message
                            // and the list; later pages only append, and a null page adds nothing.
                            if (page == 1) {
                                list.clear();
                                if (getBean.getData() == null || getBean.getData().size() == 0) {
                                    tv_datanull.setVisibility(View.VISIBLE);
                                    rlv_comment.setVisibility(View.GONE);
                                } else {
                                    tv_datanull.setVisibility(View.GONE);
                                    rlv_comment.setVisibility(View.VISIBLE);
                                    list.addAll(getBean.getData());
                                }
                            } else if (getBean.getData() != null) {
                                list.addAll(getBean.getData());
                            }
                            // A null data list counts as size 0, which ends paging.
                            loadMorenEnd(getBean.getData() == null ? 0 : getBean.getData().size(), pagesize);
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                            // A server error also ends paging, so further scrolls show the no-more
                            // toast until a comment is posted.
                            loadMorenEnd(0, pagesize);
                        }
                    }
                });
    }

    /**
     * 点赞取消点赞
     *
     * @param comment_id
     */
    private void likecomment(String comment_id, View view) {
        Map<String, String> map = new HashMap<>();
        // The comment id is sent as a JSON body; the same request toggles the like, and the
        // server's data says which state resulted.
        map.put("comment_id", comment_id);
        OkHttpUtil.Builder()
                .build(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("https://dev.app.example/member/forum/comment/praise")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParamJson(JSON.toJSONString(map))
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();
                        Log.i(Tag, result);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (getBean.getCode() == 200) {
                            ImageView iv_like = view.findViewById(R.id.iv_like);
                            TextView tv_like = view.findViewById(R.id.tv_like);
                            // The new count is worked out from the number shown in the row rather
                            // than from the server, so it stays in step only with what is on
                            // screen.
                            int likeSize = Integer.parseInt(tv_like.getText().toString());
                            // Data "1" means the comment is now liked: 4 becomes 5 with the green
                            // colour and filled icon; any other value means unliked: 5 becomes 4
                            // with grey and the plain icon.
                            if (getBean.getData().equals("1")) {//点赞
                                likeSize++;
                                tv_like.setText("" + likeSize);
                                tv_like.setTextColor(Color.parseColor("#44b16d"));
                                iv_like.setImageResource(R.mipmap.sel_liketwo);
                            } else {//取消点赞
                                likeSize--;
                                tv_like.setText("" + likeSize);
                                tv_like.setTextColor(Color.parseColor("#999999"));
                                iv_like.setImageResource(R.mipmap.liketwo);
                            }
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 评论
     */
    private void comment() {
        Map<String, Object> map = new HashMap<>();
        // Without loaded details there is no forum id to send, so the post is silently skipped.
        if (bean == null) {
            return;
        }
        map.put("forum_id", bean.getId());
        // The untrimmed text is sent; the callers have only checked that its trimmed form is not
        // empty.
        map.put("content", et_text.getText().toString());
        OkHttpUtil.Builder()
                .build(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl("https://dev.app.example/member/forum/comment/add")
                        .addHead("membertoken", sp.getValue("token", ""))
                        .addParamJson(JSON.toJSONString(map))
                        .build()
                , new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        String result = info.getRetDetail();
                        Log.i(Tag, result);
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        GetBean getBean = JSON.parseObject(info.getRetDetail(), GetBean.class);
                        if (getBean.getCode() == 200) {
                            et_text.setText("");
                            // Resetting page and fla before reloading makes commentlist fetch page
                            // 1 and replace the list, and any older page still in flight is then
                            // dropped by its requestPage check.
                            page = 1;
                            fla = true;
                            commentlist();
                            commentnul();
                            // The scroll is posted to the view's message queue so it runs after
                            // the current work, then scrolls down by the height of the content
                            // layout toward the comments.
                            nsv.post(new Runnable() {
                                @Override
                                public void run() {
                                    nsv.smoothScrollTo(0, ll_context.getHeight());
                                }
                            });
                        } else {
                            ErrorHandle.error(mContext, getBean.getCode(), getBean.getMessage());
                        }
                    }
                });
    }
}
