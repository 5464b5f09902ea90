/*
 * Connects a HomePageFragment's views and click handlers, and later undoes that connection. The
 * constructor finds each view by resource id in the source through the Finder, checks it against
 * the declared class and stores it in the fragment's field. Seven of those views also get a
 * debouncing click listener that forwards to the fragment's onTopClicked or onTabClicked. Those
 * seven are also kept in private fields so that unbind can detach their listeners. unbind works
 * once: it clears the fragment's fields, removes the listeners and drops the target, and a second
 * call throws.
 */
package com.example.tzdq.lifeshsmanager.view.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind sets it to null at the very end,
   * so null marks a binding that has already been undone.
   */
  protected T target;

  /**
   * Each of these seven fields keeps a view that carries a click listener. unbind nulls the
   * fragment's own fields first, so it needs these separate references to reach the views and
   * remove their listeners.
   */
  private View uploadInfoClickView;

  private View homeQrCodeClickView;

  private View homeMessageClickView;

  private View storeHeaderClickView;

  private View homeMemberClickView;

  private View homeUnTaskClickView;

  private View homeOrderClickView;

  /**
   * Finds and assigns every view before the constructor returns, so the fragment can use all of
   * its bound fields as soon as bind comes back.
   */
  public HomePageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is not in the source or the view is not of
    // the given class. The quoted text names the field in that error message.
    target.mTvInfoTips = finder.findRequiredViewAsType(source, R.id.tv_infoTips, "field 'mTvInfoTips'", TextView.class);
    target.mLlpgHomepage = finder.findRequiredViewAsType(source, R.id.ll_pg_homepage, "field 'mLlpgHomepage'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once with findRequiredView, and
    // castView then checks its type. That single lookup serves the field, the listener and the
    // saved reference.
    View view = finder.findRequiredView(source, R.id.tv_uploadInfo, "field 'mTvUploadInfo' and method 'onTopClicked'");
    target.mTvUploadInfo = finder.castView(view, R.id.tv_uploadInfo, "field 'mTvUploadInfo'", TextView.class);
    uploadInfoClickView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already being
    // handled, so a rapid double tap reaches onTopClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through. The upload link, QR code, message icon and store
        // header all share onTopClicked, and it can tell them apart only by the view's id.
        target.onTopClicked(clickedView);
      }
    });
    target.mLyNoPass = finder.findRequiredViewAsType(source, R.id.ly_noPass, "field 'mLyNoPass'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_home_QrCode, "field 'mIvHomeQrCode' and method 'onTopClicked'");
    target.mIvHomeQrCode = finder.castView(view, R.id.iv_home_QrCode, "field 'mIvHomeQrCode'", ImageView.class);
    // The local view is reused for every clickable lookup, so its value is saved here before the
    // next lookup overwrites it.
    homeQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTopClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_message, "field 'mIvHomeMessage' and method 'onTopClicked'");
    target.mIvHomeMessage = finder.castView(view, R.id.iv_home_message, "field 'mIvHomeMessage'", ImageView.class);
    homeMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTopClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_storeHeader, "field 'mIvStoreHeader' and method 'onTopClicked'");
    target.mIvStoreHeader = finder.castView(view, R.id.iv_storeHeader, "field 'mIvStoreHeader'", ImageView.class);
    storeHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTopClicked(clickedView);
      }
    });
    target.mTvStoreName = finder.findRequiredViewAsType(source, R.id.tv_storeName, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreId = finder.findRequiredViewAsType(source, R.id.tv_storeId, "field 'mTvStoreId'", TextView.class);
    target.mTvStoreDesc = finder.findRequiredViewAsType(source, R.id.tv_storeDesc, "field 'mTvStoreDesc'", TextView.class);
    target.mTvWeatherLocal = finder.findRequiredViewAsType(source, R.id.tv_weather_local, "field 'mTvWeatherLocal'", TextView.class);
    target.mTvWeatherDate = finder.findRequiredViewAsType(source, R.id.tv_weather_date, "field 'mTvWeatherDate'", TextView.class);
    target.mTvWeatherWeek = finder.findRequiredViewAsType(source, R.id.tv_weather_week, "field 'mTvWeatherWeek'", TextView.class);
    target.mTvWeatherTemp = finder.findRequiredViewAsType(source, R.id.tv_weather_temp, "field 'mTvWeatherTemp'", TextView.class);
    target.mTvWeatherSky = finder.findRequiredViewAsType(source, R.id.tv_weather_sky, "field 'mTvWeatherSky'", TextView.class);
    target.mTvHomeTabMemberCount = finder.findRequiredViewAsType(source, R.id.tv_home_tab_memberCount, "field 'mTvHomeTabMemberCount'", TextView.class);
    // The three tab entries (member, pending task and order) forward to onTabClicked instead of
    // onTopClicked.
    view = finder.findRequiredView(source, R.id.ll_home_member, "field 'mLlHomeMember' and method 'onTabClicked'");
    // The member and order entries must be AutoLinearLayout in the layout, while the pending-task
    // entry only needs to be a LinearLayout. A view of another class makes castView fail.
    target.mLlHomeMember = finder.castView(view, R.id.ll_home_member, "field 'mLlHomeMember'", AutoLinearLayout.class);
    homeMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTabClicked(clickedView);
      }
    });
    // Bound as a TextView, so the element with id ll_home_unTaskCount must be a TextView or
    // binding fails.
    target.mLlHomeUnTaskCount = finder.findRequiredViewAsType(source, R.id.ll_home_unTaskCount, "field 'mLlHomeUnTaskCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_home_unTask, "field 'mLlHomeUnTask' and method 'onTabClicked'");
    target.mLlHomeUnTask = finder.castView(view, R.id.ll_home_unTask, "field 'mLlHomeUnTask'", LinearLayout.class);
    homeUnTaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTabClicked(clickedView);
      }
    });
    target.mTvHomeOrderCount = finder.findRequiredViewAsType(source, R.id.tv_home_orderCount, "field 'mTvHomeOrderCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_home_order, "field 'mLlHomeOrder' and method 'onTabClicked'");
    target.mLlHomeOrder = finder.castView(view, R.id.ll_home_order, "field 'mLlHomeOrder'", AutoLinearLayout.class);
    homeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTabClicked(clickedView);
      }
    });
    target.mHomePageTitleBar = finder.findRequiredViewAsType(source, R.id.homePage_TitleBar, "field 'mHomePageTitleBar'", RelativeLayout_TitleBar.class);
    target.mLlHomeStore = finder.findRequiredViewAsType(source, R.id.ll_home_store, "field 'mLlHomeStore'", AutoLinearLayout.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGoodIn = finder.findRequiredViewAsType(source, R.id.tv_home_topInfo_Good, "field 'mGoodIn'", TextView.class);
    target.mTvTaskOrMember = finder.findRequiredViewAsType(source, R.id.tv_taskOrmember, "field 'mTvTaskOrMember'", TextView.class);
    target.mHomeRefresh = finder.findRequiredViewAsType(source, R.id.home_refresh, "field 'mHomeRefresh'", SwipeRefreshLayout.class);
    target.mRecyAbnormalMessageList = finder.findRequiredViewAsType(source, R.id.recy_abnormalMessageList, "field 'mRecyAbnormalMessageList'", RecyclerView.class);
    target.mRecyTaskMessageList = finder.findRequiredViewAsType(source, R.id.recy_taskMessageList, "field 'mRecyTaskMessageList'", RecyclerView.class);
    // The service message list is an EaseConversationList from the Hyphenate EaseUI library, not a
    // RecyclerView like the two lists above.
    target.MServiceMessageList = finder.findRequiredViewAsType(source, R.id.list_serviceMessageList, "field 'MServiceMessageList'", EaseConversationList.class);
    target.mTitleMemberAbnormal = finder.findRequiredViewAsType(source, R.id.title_member_abnormal, "field 'mTitleMemberAbnormal'", AutoRelativeLayout.class);
    target.mTitleTaskMessage = finder.findRequiredViewAsType(source, R.id.title_taskMessage, "field 'mTitleTaskMessage'", AutoRelativeLayout.class);
    target.mTitleServiceMessage = finder.findRequiredViewAsType(source, R.id.title_ServiceMessage, "field 'mTitleServiceMessage'", AutoRelativeLayout.class);
    // The two separator lines are fetched without a type check, so any View with these ids is
    // accepted.
    target.mLine2 = finder.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine3 = finder.findRequiredView(source, R.id.line3, "field 'mLine3'");
  }

  /**
   * Must run at most once per binding. It clears the fragment's references to the bound views and
   * detaches the click listeners.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws IllegalStateException, because target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field stops the fragment from holding the old view tree after it is torn
    // down. Any fragment code that reads these fields after unbind gets null.
    target.mTvInfoTips = null;
    target.mLlpgHomepage = null;
    target.mTvUploadInfo = null;
    target.mLyNoPass = null;
    target.mIvHomeQrCode = null;
    target.mIvHomeMessage = null;
    target.mIvStoreHeader = null;
    target.mTvStoreName = null;
    target.mTvStoreId = null;
    target.mTvStoreDesc = null;
    target.mTvWeatherLocal = null;
    target.mTvWeatherDate = null;
    target.mTvWeatherWeek = null;
    target.mTvWeatherTemp = null;
    target.mTvWeatherSky = null;
    target.mTvHomeTabMemberCount = null;
    target.mLlHomeMember = null;
    target.mLlHomeUnTaskCount = null;
    target.mLlHomeUnTask = null;
    target.mTvHomeOrderCount = null;
    target.mLlHomeOrder = null;
    target.mHomePageTitleBar = null;
    target.mLlHomeStore = null;
    target.mTvTitle = null;
    target.mGoodIn = null;
    target.mTvTaskOrMember = null;
    target.mHomeRefresh = null;
    target.mRecyAbnormalMessageList = null;
    target.mRecyTaskMessageList = null;
    target.MServiceMessageList = null;
    target.mTitleMemberAbnormal = null;
    target.mTitleTaskMessage = null;
    target.mTitleServiceMessage = null;
    target.mLine2 = null;
    target.mLine3 = null;

    // Each anonymous listener refers to target, so setting the listener to null keeps the views
    // from holding the fragment. The saved view reference is then dropped as well.
    uploadInfoClickView.setOnClickListener(null);
    uploadInfoClickView = null;
    homeQrCodeClickView.setOnClickListener(null);
    homeQrCodeClickView = null;
    homeMessageClickView.setOnClickListener(null);
    homeMessageClickView = null;
    storeHeaderClickView.setOnClickListener(null);
    storeHeaderClickView = null;
    homeMemberClickView.setOnClickListener(null);
    homeMemberClickView = null;
    homeUnTaskClickView.setOnClickListener(null);
    homeUnTaskClickView = null;
    homeOrderClickView.setOnClickListener(null);
    homeOrderClickView = null;

    // Clearing target last marks this binding as used up for the guard at the top of unbind.
    this.target = null;
  }
}
