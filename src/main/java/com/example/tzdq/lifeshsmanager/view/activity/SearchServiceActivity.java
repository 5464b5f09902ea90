/*
 * Search-history screen for service orders. It lists the names stored by SearchRecordsSerManager
 * and starts SearchServiceDetailActivity for either a tapped entry or the typed text. The
 * launching intent's filter values (orderState, serveType, pageIndex, PAGESIZE) are stored in
 * fields and passed unchanged to each detail launch. History is reloaded in initRcy and again in
 * every onResume, and each database method creates the manager lazily on its first use. Coming
 * back from the detail screen refocuses the search field and reopens the keyboard.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.SearchMoreRcyItemBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsSerEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.SearchRecordsSerManager;
import com.example.tzdq.lifeshsmanager.utils.InputMethodManagerUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.SearchMoreRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceActivity extends BaseActivity implements View.OnClickListener {


    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.title_imgLeft)
    ImageView titleImgLeft;
    @BindView(R.id.et_search)
    EditTextWithDel etSearch;
    @BindView(R.id.tv_barright)
    TextView tvBarright;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private SearchMoreRcyAdapter adapter;
    private List<SearchMoreRcyItemBean> list;
    private SearchRecordsSerManager manager;
    /**
     * Request code for SearchServiceDetailActivity; onActivityResult reacts to this code only and
     * ignores the result code.
     */
    private final int SEARCH_RESULT_CODE = 222;

    private int orderState;
    private int serveType;
    private int pageIndex;
    private int pagesize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_more);
        ButterKnife.bind(this);
        addActivity(this);
        getIntentData();
        initView();
        initRcy();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Defaults apply when the caller omits an extra: 0 for orderState, serveType and
        // pageIndex, and 8 for the page size.
        orderState = intent.getIntExtra("orderState", 0);
        serveType = intent.getIntExtra("serveType", 0);
        pageIndex = intent.getIntExtra("pageIndex", 0);
        pagesize = intent.getIntExtra("PAGESIZE", 8);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the history each time the screen comes to the front, including the first time
        // just after onCreate, and opens the keyboard after a 500 ms delay.
        searchAll();
        InputMethodManagerUtil.showInputMethod(etSearch, true, 500);

    }

    /**
     * 初始化View
     */
    private void initView() {
        //图片左移
        Drawable drawable = getResources().getDrawable(R.drawable.search);
        // setCompoundDrawables draws the drawable at its current bounds, so it must be given
        // bounds (40×40 here) or it would draw at an empty size.
        drawable.setBounds(0, 0, 40, 40);
        etSearch.setCompoundDrawables(drawable, null, null, null);
        etSearch.setHint("请输入用户姓名");
        etSearch.setHintTextColor(Color.rgb(147, 215, 245));
    }

    /**
     * 查询数据库
     *
     * @param tempName
     */
    private void queryData(String tempName) {
        // Looks up stored records matching tempName and shows them; as with setDataToRcy
        // generally, no match leaves the rows that were already shown.
        if (manager == null)
            manager = new SearchRecordsSerManager();
        List<SearchRecordsSerEntity> listSearch = manager.findRecordsByName(tempName);
        setDataToRcy(listSearch);
    }

    private void setDataToRcy(List<SearchRecordsSerEntity> listSearch) {
        // A null or empty result returns early and leaves the current rows in place. That is why
        // deleteData clears the list itself instead of reloading it.
        if (listSearch != null && listSearch.size() != 0) {
            list.clear();
            for (int i = 0; i < listSearch.size(); i++) {
                SearchMoreRcyItemBean rcyBean = new SearchMoreRcyItemBean();
                rcyBean.setSearchHistory(listSearch.get(i).getName());
                list.add(rcyBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存数据到数据库
     *
     * @param inputStr
     */
    private void SaveData(String inputStr) {
        if (manager == null)
            manager = new SearchRecordsSerManager();
        manager.update(inputStr);
    }


    /**
     * 初始化列表
     */
    private void initRcy() {
        if (list == null)
            list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        // 添加分隔线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.albumback))
                .size(1)
                .build());
        // The adapter shares the list instance, so setDataToRcy and deleteData change the list in
        // place and then notify the adapter.
        adapter = new SearchMoreRcyAdapter(R.layout.item_search_more_rcy, list);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Copies the tapped history name into the field and opens the detail screen with
                // it trimmed; this path does not call SaveData, unlike the search button.
                SearchMoreRcyItemBean rcyItemBean = adapter.getData().get(i);
                String name = rcyItemBean.getSearchHistory();
                etSearch.setText(name);
                Intent intent = new Intent(SearchServiceActivity.this, SearchServiceDetailActivity.class);
                intent.putExtra("orderState", orderState);
                intent.putExtra("serveType", serveType);
                intent.putExtra("pageIndex", pageIndex);
                intent.putExtra("PAGESIZE", pagesize);
                intent.putExtra("name", name.trim());
                startActivityForResult(intent, SEARCH_RESULT_CODE);

            }

        });
        // Fills the list as soon as the adapter exists; onResume then loads the same records a
        // second time on first start.
        searchAll();
    }

    /**
     * 查询所有数据
     */
    private void searchAll() {
        if (manager == null)
            manager = new SearchRecordsSerManager();
        // Loads every stored record through the manager; the display goes through setDataToRcy, so
        // an empty result keeps what is on screen.
        List<SearchRecordsSerEntity> listSearch = manager.findRecordsByUserIdAll();
        setDataToRcy(listSearch);
    }

    /**
     * 监听输入键盘回车
     */
    private void setOnKeyListener() {
        String s = etSearch.getText().toString().trim();
        // Blank or all-space input only shows a toast; nothing is saved and no screen is opened.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showToast("请输入关键字");
        } else {
            // The listener hides the keyboard on an Enter key-down and returns false, so the key
            // event still goes on to normal handling.
            tvBarright.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    return false;
                }
            });
            // 保存数据
            SaveData(s);
            Intent intent = new Intent(this, SearchServiceDetailActivity.class);
            intent.putExtra("orderState", orderState);
            intent.putExtra("serveType", serveType);
            intent.putExtra("pageIndex", pageIndex);
            intent.putExtra("PAGESIZE", pagesize);
            intent.putExtra("name", etSearch.getText().toString().trim());
            startActivityForResult(intent, SEARCH_RESULT_CODE);
        }
    }

    /**
     * 删除数据库数据
     */
    private void deleteData() {
        if (manager == null)
            manager = new SearchRecordsSerManager();
        // Removes the stored records in the database, then empties the shared list and refreshes
        // the adapter so the cleared state shows right away.
        manager.deleteByUserId();

        list.clear();
        adapter.notifyDataSetChanged();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @Override
    @OnClick({R.id.title_imgLeft, R.id.tv_barright, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_imgLeft:
                // The keyboard is hidden with the search field's window token before finishing, so
                // it does not stay up over the previous screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                finish();
                break;
            case R.id.tv_clear:// 删除数据库数据
                deleteData();
                break;
            case R.id.tv_barright: // 搜索
                setOnKeyListener();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SEARCH_RESULT_CODE) {
            etSearch.requestFocus();//获取焦点
            // Places the cursor at the length of the trimmed text: for "Li " that is 2, just
            // before the trailing space. This always falls within the text.
            etSearch.setSelection(etSearch.getText().toString().trim().length());
            // Reopens the keyboard after 500 ms, as onResume does, so the user can refine the
            // query at once.
            InputMethodManagerUtil.showInputMethod(etSearch, true, 500);
        }
    }


}
