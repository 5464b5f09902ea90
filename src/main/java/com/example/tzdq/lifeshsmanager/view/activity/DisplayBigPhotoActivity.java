/*
 * Shows a single image at full size. onCreate binds the views, sets up the title bar, reads the
 * image address from the intent's image extra, and then hands it to GlideImageLoader.
 * getIntentData has to run before showImage, which reads the image field.
 */
package com.example.tzdq.lifeshsmanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;
import com.example.tzdq.lifeshsmanager.view.customviews.RelativeLayout_TitleBar;

/**
 * 图片大图显示
 */

public class DisplayBigPhotoActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.displayPhoto_titleBar)
  RelativeLayout_TitleBar titlebar;
  @BindView(R.id.iv_bigPhoto)
  ImageView ivBigPhoto;
  private String TAG=getClass().getSimpleName();
  /**
   * Starts empty and is replaced by the intent extra in getIntentData.
   */
  private String image="";//图片的地址
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_display_big_photo);
    ButterKnife.bind(this);
    addActivity(this);
    initTitleBar();
    getIntentData();
    showImage();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    removeActivity(TAG);
  }
  private void initTitleBar() {
    // The bar is set to GONE, so the remaining setup only shows if the bar is made visible again.
    titlebar.setVisibility(View.GONE);
    titlebar.setTitle("");
    titlebar.setLeftVisibility(true);
    titlebar.setBackground(R.color.color_theme);
    titlebar.setLeftTitle("  ");
    titlebar.setLeftAction(this);
    titlebar.setLeftDrawableLeft(R.drawable.white_arrows);
  }

  /**
   * 展示图片
   */
  private void showImage() {
    // Loading is skipped for an empty address; the drawable passed along is the loader's
    // placeholder.
    if(!image.equals("")){
      GlideImageLoader.getInstance().displayImage(DisplayBigPhotoActivity.this,ivBigPhoto , image,getResources().getDrawable(R.drawable.default_binglixiangqing));
    }
  }

  /**
   * 获取图片的地址
   */
  private void getIntentData() {
    image = getIntent().getStringExtra("image");
  }

  @Override public void onClick(View view) {
    switch (view.getId()){
      case R.id.tv_barleft:
        finish();
        break;
    }
  }
}
