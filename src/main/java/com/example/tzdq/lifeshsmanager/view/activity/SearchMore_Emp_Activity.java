/*
 * Lets the user search employees by name and keeps a per-user history of past searches. The
 * right-hand bar text saves the entered name with Search_RecordsManager and opens
 * SearchMore_Emp_DetailActivity with it as the "name" extra. Tapping a history row opens that
 * screen with the row's text. History is read back into list and shown through
 * SearchMoreRcyAdapter on creation and on every resume, and the clear text deletes it from storage
 * and from the screen. Each method that needs the manager creates it if it is still null, and
 * returning from the detail screen puts focus back in the search box.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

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
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.Search_RecordsManager;
import com.example.tzdq.lifeshsmanager.utils.InputMethodManagerUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.SearchMoreRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchMore_Emp_Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_imgLeft)
    ImageView titleImgLeft;
    @BindView(R.id.et_search)
    EditTextWithDel etSearch;
    @BindView(R.id.tv_barright)
    TextView tvBarright;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    private SearchMoreRcyAdapter adapter;
    private List<SearchMoreRcyItemBean> list;
    private Search_RecordsManager manager;
    private final String TAG = getClass().getSimpleName();
    /**
     * Request code for the detail screen; onActivityResult checks only this code and ignores
     * resultCode.
     */
    private final int SEARCH_RESULT_CODE = 999;

    @Override
    protected void onCreate(Bundle onSaveInstanceState) {
        super.onCreate(onSaveInstanceState);
        setContentView(R.layout.activity_search_more);
        ButterKnife.bind(this);
        addActivity(this);
        initView();
        initRcy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history on each resume, so a name saved just before opening the detail screen
        // appears on return; on first launch this repeats the load that initRcy already did.
        searchAll();
        InputMethodManagerUtil.showInputMethod(etSearch,true,500);
    }

    private void initView() {
        Drawable drawable = getResources().getDrawable(com.example.tzdq.lifeshsmanager.R.drawable.search);
        // setCompoundDrawables draws with the drawable's own bounds, and a drawable with no bounds
        // set draws nothing, so the icon is fixed here at 40 by 40 pixels.
        drawable.setBounds(0, 0, 40, 40);
        etSearch.setCompoundDrawables(drawable, null, null, null);
        etSearch.setHint("员工姓名");
        etSearch.setHintTextColor(Color.rgb(147, 215, 245));//设置提示文字的颜色
    }

    private void clickEvent() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String tempName = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(tempName)) {
                    ToastUtil.showToast("请输入关键字");
                } else {
                    if (keyCode == KeyEvent.KEYCODE_ENTER &&
                            event.getAction() == KeyEvent.ACTION_DOWN) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(SearchMore_Emp_Activity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        SaveData(tempName);
                        Intent intent = new Intent(SearchMore_Emp_Activity.this, SearchMore_Emp_DetailActivity.class);
                        intent.putExtra("name", etSearch.getText().toString().trim());
                        startActivityForResult(intent, SEARCH_RESULT_CODE);

                    }
                }
                return false;
            }
        });
    }


    /**
     * 查询本地数据,并设置到适配器
     */
    private void queryData(String tempName) {
        if (manager == null) {
            manager = new Search_RecordsManager();
        }
        List<SearchRecordsEntity> listSearch = manager.findRecordsByName(tempName);
        setDataToRcy(listSearch);
    }

    //设置到列表
    private void setDataToRcy(List<SearchRecordsEntity> listSearch) {
        // A null or empty result leaves list and the adapter untouched, so rows from an earlier
        // load stay on screen; otherwise the old rows are replaced, e.g. three stored records
        // become exactly three rows.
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
     * 保存数据
     */
    private void SaveData(String inputStr) {
        if (manager == null) {
            manager = new Search_RecordsManager();
        }
        // Saves through the manager; Search_RecordsManager alone decides what update does with a
        // name that is already stored.
        manager.update(inputStr);
    }

    /**
     * 初始化列表
     */
    private void initRcy() {
        // The list must exist before the adapter is built from it; setDataToRcy and deleteData
        // later change it in place and then call notifyDataSetChanged.
        if (list == null) {
            list = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.albumback))
                .size(1).build());
        adapter = new SearchMoreRcyAdapter(R.layout.item_search_more_rcy, list);
        // With isFirstOnly(false) the ALPHAIN load animation plays whenever a row is shown, not
        // only the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter hides the field, so the field is reached
                // through the outer instance to get typed SearchMoreRcyItemBean items. The tapped
                // name fills the search box and opens the detail screen without being saved again.
                String name = SearchMore_Emp_Activity.this.adapter.getData().get(position).getSearchHistory();
                etSearch.setText(name);
                Intent intent = new Intent(SearchMore_Emp_Activity.this, SearchMore_Emp_DetailActivity.class);
                intent.putExtra("name", name.trim());
                startActivityForResult(intent, SEARCH_RESULT_CODE);
            }
        });
        searchAll();
    }

    /**
     * 查询所有
     */
    private void searchAll() {
        if (manager == null) {
            manager = new Search_RecordsManager();
        }
        List<SearchRecordsEntity> entities = manager.findRecordsByUserIdAll();
        setDataToRcy(entities);
    }

    private void setOnKeyListener() {
        // Reads the trimmed text; an empty box only shows a toast, otherwise the name is saved to
        // history and the detail screen is opened with it.
        String name = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入关键字");
        } else {
            tvBarright.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER &&
                            event.getAction() == KeyEvent.ACTION_DOWN) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(SearchMore_Emp_Activity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return false;
                }
            });
            SaveData(name);
            //跳转搜索结果界面
            Intent intent = new Intent(SearchMore_Emp_Activity.this, SearchMore_Emp_DetailActivity.class);
            intent.putExtra("name", etSearch.getText().toString().trim());
            startActivityForResult(intent, SEARCH_RESULT_CODE);
        }
    }

    /**
     * 删除所有数据
     */
    private void deleteData() {
        if (manager == null) {
            manager = new Search_RecordsManager();
        }
        // Deletes the stored history and then empties the in-memory list, so the screen clears
        // without reloading from storage.
        manager.deleteByUserId();
        list.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @OnClick({R.id.title_imgLeft, R.id.tv_barright, R.id.tv_clear})
    @Override
    public void onClick(View v) {
        // The binding class wires each of these ids to this method: back closes the keyboard
        // before finishing, the right-hand bar text runs a search, and clear wipes the history.
        switch (v.getId()) {
            case R.id.title_imgLeft:
                InputMethodManagerUtil.closeInput(etSearch);
                finish();
                break;
            case R.id.tv_barright:
                setOnKeyListener();
                break;
            case R.id.tv_clear:
                deleteData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any result from the detail screen; the cursor goes to the length of the trimmed
        // text, e.g. "Li " (three characters) puts it at position 2.
        if (requestCode == SEARCH_RESULT_CODE) {
            etSearch.requestFocus();
            etSearch.setSelection(etSearch.getText().toString().trim().length());
            InputMethodManagerUtil.showInputMethod(etSearch,true,500);
        }
    }
}
