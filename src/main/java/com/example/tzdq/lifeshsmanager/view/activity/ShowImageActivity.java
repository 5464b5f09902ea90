/*
 * Shows full-screen images in a swipeable pager, starting at a given page. The intent supplies
 * either a string array "imageArray" or a string list "imageList", with the array taking
 * precedence, plus "position", which defaults to 0 when absent.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.view.adapter.ImageVPAdapter;
import com.example.tzdq.lifeshsmanager.view.customviews.HackyViewPager;

import java.util.List;

//用于显示多个图片，在viewPager滑动显示的Activity
public class ShowImageActivity extends BaseActivity {


  @BindView(R.id.pager)
  HackyViewPager pager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // 隐藏标题栏和状态栏
    this.requestWindowFeature( Window.FEATURE_NO_TITLE );
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_show_image);
    ButterKnife.bind(this);
    addActivity(this);
    Intent                intent        = getIntent();
    List<String>          imageList     = intent.getStringArrayListExtra("imageList");
    String[]              imageArray    = intent.getStringArrayExtra("imageArray");
    int                   position      = intent.getIntExtra("position", 0);
    ImageVPAdapter        imageVPAdapter = null;
    if (imageArray != null) {
      imageVPAdapter = new ImageVPAdapter(getSupportFragmentManager(), imageArray);
    } else if (imageList != null) {
      imageVPAdapter = new ImageVPAdapter(getSupportFragmentManager(), imageList);
    }
    pager.setAdapter(imageVPAdapter);
    // Opens the pager at the page given by the "position" extra.
    pager.setCurrentItem(position);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    removeActivity(getClass().getSimpleName());
  }

}
