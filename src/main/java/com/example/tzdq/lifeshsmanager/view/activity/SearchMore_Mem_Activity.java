/*
 * Member search page: it lists earlier search names stored locally through SearchRecordsMemManager
 * and opens SearchMore_Mem_DetailActivity for a chosen name. A name comes either from tapping a
 * history row or from the search text when the right-hand bar button is pressed, and the button
 * path saves the term first. The adapter and this activity share one list, which is cleared and
 * refilled in place. The history is reloaded in onResume, and onActivityResult puts focus and the
 * keyboard back on the search field when the detail page returns.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.model.bean.SearchMoreRcyItemBean;
import com.example.tzdq.lifeshsmanager.model.data.greendao.entity.SearchRecordsMemEntity;
import com.example.tzdq.lifeshsmanager.model.data.greendao.manager.SearchRecordsMemManager;
import com.example.tzdq.lifeshsmanager.utils.InputMethodManagerUtil;
import com.example.tzdq.lifeshsmanager.utils.ToastUtil;
import com.example.tzdq.lifeshsmanager.view.adapter.SearchMoreRcyAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.EditTextWithDel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*会员搜索页*/
public class SearchMore_Mem_Activity extends BaseActivity {
    //当前页面的名字，用来移除栈中的当前页面
    private final String TAG = getClass().getSimpleName();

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
    @BindView(R.id.titlebar)
    LinearLayout titlebar;
    private SearchMoreRcyAdapter adapter;//数据适配器
    private List<SearchMoreRcyItemBean> list;//数据容器
    private SearchRecordsMemManager manager;//数据库管理类
    /**
     * Request code for the detail page. onActivityResult acts only when it sees this value.
     */
    private final int SEARCH_RESULT_CODE=888;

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
        // Reloading here lets a term saved before opening the detail page appear when the user
        // comes back.
        searchAll();
        InputMethodManagerUtil.showInputMethod(etSearch, true,500);
    }

    /*初始化控件*/
    private void initView() {
        //设置EditText输入框属性
        Drawable drawable = getResources().getDrawable(R.drawable.search);
        // setCompoundDrawables draws with the drawable's own bounds, so a 40 by 40 box is set
        // first. Without bounds the icon would not show.
        drawable.setBounds(0, 0, 40, 40);
        etSearch.setCompoundDrawables(drawable, null, null, null);
        etSearch.setHint("会员姓名");
        etSearch.setHintTextColor(Color.rgb(147, 215, 245));
    }

    /*按名字查询*/
    private void queryData(String tempName) {
        if (manager == null) {
            manager = new SearchRecordsMemManager();
        }
        List<SearchRecordsMemEntity> listSearch = manager.findRecordsByName(tempName);
        //设置数据,并且刷新适配器
        setDataToRcy(listSearch);
    }

    /*查询全部*/
    private void searchAll(){
        if (manager == null) {
            manager = new SearchRecordsMemManager();
        }
        List<SearchRecordsMemEntity> listSearch = manager.findRecordsByUserIdAll();
        //设置数据,并且刷新适配器
        setDataToRcy(listSearch);
    }

    /*设置RecyclerView数据*/
    private void setDataToRcy(List<SearchRecordsMemEntity> listSearch) {
        // A null or empty result leaves the current rows as they are. Only a non-empty one
        // replaces them, with each record contributing its name as one history row.
        if (listSearch != null && listSearch.size() != 0) {
            // list is the adapter's backing list, so it is cleared and refilled in place, and then
            // the adapter is told to redraw.
            list.clear();
            for (int i = 0; i < listSearch.size(); i++) {
                SearchMoreRcyItemBean rcyBean = new SearchMoreRcyItemBean();
                rcyBean.setSearchHistory(listSearch.get(i).getName());
                list.add(rcyBean);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /*存储数据*/
    private void SaveData(String inputStr) {
        // The manager is created on first use by whichever database method runs first.
        if(manager == null) {
            manager = new SearchRecordsMemManager();
        }
        manager.update(inputStr);
    }

    /*初始化RecyclerView*/
    private void initRcy() {
        if (list == null) {
            list = new ArrayList<>();
        }
        //设置布局管理者
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.albumback)).size(1).build());
        //设置适配器
        adapter = new SearchMoreRcyAdapter(R.layout.item_search_more_rcy, list);
        adapter.isFirstOnly(false);//如果要每次都有动画效果，需要调用这个方法，传入false。如果不设置或传入true，只有第一次的时候会有动画
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);//设置加载动画
        //适配器
        recyclerView.setAdapter(adapter);
        //设置item监听
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = SearchMore_Mem_Activity.this.adapter.getData().get(position).getSearchHistory();
                // The chosen name is also put in the field so it is there when the detail page
                // returns. The extra carries it trimmed.
                etSearch.setText(name);
                Intent intent = new Intent(SearchMore_Mem_Activity.this, SearchMore_Mem_DetailActivity.class);
                intent.putExtra("name", name.trim());
                startActivityForResult(intent,SEARCH_RESULT_CODE);
            }
        });
        searchAll();
    }

    /*添加回车监听动作*/
    private void setOnKeyListener() {
        String input = etSearch.getText().toString().trim();
        // Empty or whitespace-only input only shows a toast; nothing is saved or opened.
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showToast("请输入关键字");
        } else {
            //导航栏搜索按钮回车监听
            tvBarright.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // On an Enter key press the keyboard is hidden. Returning false leaves the
                    // event for other handling.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return false;
                }
            });
            //存储数据
            SaveData(input);
            //传递数据搜索
            Intent intent = new Intent(this, SearchMore_Mem_DetailActivity.class);
            // The term saved just above is listed by onResume when this page comes back. The extra
            // gets the same trimmed text.
            intent.putExtra("name", etSearch.getText().toString().trim());
            startActivityForResult(intent,SEARCH_RESULT_CODE);
        }
    }

    /*删除数据*/
    private void deleteData() {
        if(manager == null) {
            manager = new SearchRecordsMemManager();
        }
        // Deletes the stored records through deleteByUserId, then empties the shared list so the
        // rows disappear at once. setDataToRcy would not clear them on an empty result.
        manager.deleteByUserId();
        list.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity(TAG);
    }

    @OnClick({R.id.title_imgLeft, R.id.tv_barright,R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_imgLeft:
                // The keyboard is hidden before finishing so it is not left open after this page
                // closes.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                finish();
                break;
            case R.id.tv_barright:
                // Runs the search: it checks the typed text, saves it and opens the detail page.
                setOnKeyListener();
                break;
            case R.id.tv_clear:
                deleteData();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==SEARCH_RESULT_CODE){
            etSearch.requestFocus();
            // The cursor goes to the end of the trimmed text; for "Ann" it lands after the third
            // character.
            etSearch.setSelection(etSearch.getText().toString().trim().length());
            InputMethodManagerUtil.showInputMethod(etSearch, true,500);
        }
    }

}
