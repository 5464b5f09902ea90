/*
 * Draws a circular progress ring on top of either a background bitmap or a full base ring, with an
 * optional filled inner circle when there is no bitmap. The progress arc starts at a set angle and
 * sweeps 360 × progress / total degrees. Styled XML attributes give the sizes, colours, start
 * angle, total and bitmap. setProgress stores the value and redraws, and can be throttled by a
 * refresh interval. onMeasure sizes the view from the bitmap plus padding. onDraw hands each arc
 * to setDraw, which also records the centre that the next bitmap-angle calculation reads.
 */
package com.example.tzdq.lifeshsmanager.view.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.example.tzdq.lifeshsmanager.R;

public class Turntable_CircleView extends View {
    private int mWidth;
    private int mHeight;

    private TasksEnum type;
    public enum TasksEnum{
        XUEYA,XUEYANG_BIG,XUEYANG_SMALL,
    }

    private int mTotalProgress = 100;//总进度
    private float mProgress = 0;//当前进度
    private float mCurrentPercent = 0;//百分比
    private float mLastProgress = 0;

    private int mRingColor;
    private float mRingRadius;//环形半径(实际半径经过空间的大小决定)
    private float mRadius;//圆的半径
    private float mStrokeWidth;//画笔宽度

    private Paint mCirclePaint;//小圆的画笔
    private int mCircleColor;//小圆的颜色
    private Paint mRingPaint;//环形画笔
    private Paint mBottomPaint;//底部画笔
    private int mBottomColor;//底部颜色
    private ValueAnimator animator;
    private int mXCenter;//圆心X
    private int mYCenter;//圆心Y
    /*背景的图片*/
    private Bitmap mBitmap = null;
    /**
     * Degrees derived in onDraw from the bitmap height, the ring centre and the ring radius, then
     * shifted by the offset for the current type.
     */
    private int bitmapAngle;//旋转的图片距离底部的角度
    private int angle=-200; //画圆圈的起始位置角度
    /*刷新的延迟时间*/
    private long time =0;
    private long currentTime =0;
    /**
     * Time of the last accepted change; it starts at 0, so the first change always passes the
     * throttle.
     */
    private long lastTime =0;

    public Turntable_CircleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttrs(context, attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Turntable_CircleView,
                0, 0);
        // 属性按 R.styleable.Turntable_CircleView 中的下标读取
        mRadius = typeArray.getDimension(0, 80);
        // Dimension defaults are in pixels: a radius of 80 and a stroke of 10 when the attributes
        // are absent.
        mStrokeWidth = typeArray.getDimension(1, 10);
        mBottomColor = typeArray.getColor(4,
                Color.WHITE);//底部颜色
        mRingColor = typeArray.getColor(3,
                Color.WHITE);//弧线颜色
        mCircleColor = typeArray.getColor(2,
                Color.TRANSPARENT);//内层颜色
        angle = typeArray.getInteger(6,-200);//进度条弧线圆圈的起始角度
        mTotalProgress = typeArray.getInteger(5,
                100);
        // A resource id of 0 means no bitmap attribute was given, so mBitmap stays null and onDraw
        // draws the base ring instead.
        int resourceId = typeArray.getResourceId(7, 0);
        if (resourceId != 0) {
            mBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        }
        // Computed only once here, so later changes to mRadius or mStrokeWidth do not move the
        // ring; with the defaults this gives 80 - 5 + 10/2 = 80.
        mRingRadius = mRadius - 5 + mStrokeWidth / 2;
        setProgress(0);
    }

    private void initVariable() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        setRingPaint(mRingColor);

        mBottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBottomPaint.setColor(mBottomColor);//底部颜色
        mBottomPaint.setStyle(Paint.Style.STROKE);
        mBottomPaint.setStrokeWidth(mStrokeWidth);

    }



    /**
     * Builds a new stroke paint with the current mStrokeWidth and a round cap, so the progress arc
     * has rounded ends.
     */
    private void setRingPaint(int ringColor) {
        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(ringColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Desired size is padding plus the bitmap size; without a bitmap it is padding only. For
     * example, AT_MOST 500 with a 300 px bitmap and 20 px of padding gives 320.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth = getPaddingLeft() + getPaddingRight();
        int desiredHeight = getPaddingTop() + getPaddingBottom();
        if(mBitmap != null){
            desiredWidth += mBitmap.getWidth();
            desiredHeight += mBitmap.getHeight();
        }

        switch (widthMode){
            case MeasureSpec.AT_MOST:
                mWidth = Math.min(widthSize, desiredWidth);
                break;
            case MeasureSpec.EXACTLY:
                mWidth = widthSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                mWidth = desiredWidth;
                break;
        }

        switch (heightMode){
            case MeasureSpec.AT_MOST:
                mHeight = Math.min(heightSize, desiredHeight);
                break;
            case MeasureSpec.EXACTLY:
                mHeight = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                mHeight = desiredHeight;
                break;
        }
        setMeasuredDimension(mWidth, mHeight);
    }
    public void setBackgroundBitmap(int backgroundBitmap) {
        mBitmap = BitmapFactory.decodeResource(getResources(),
                backgroundBitmap);
        setProgress(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mBitmap != null){
            canvas.drawBitmap(mBitmap, 0, 0, null);
            // mYCenter is the value stored by the previous setDraw call, so it is 0 on the very
            // first frame. When the ratio is outside [-1, 1], asin returns NaN, which the int cast
            // turns into 0. Example: height 200, centre 100, radius 100 gives asin(1) = 90, and
            // XUEYA makes it 93.
            float asin = (float) (mBitmap.getHeight() - mYCenter) / mRingRadius;
            bitmapAngle = (int) Math.toDegrees(Math.asin(asin));
            bitmapAngle=getBitmapError(bitmapAngle);
        }else{
            if(mCircleColor != Color.TRANSPARENT){
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, mRadius, mCirclePaint);
            }
            setDraw(canvas,getWidth() / 2, getHeight() / 2, 0, 360, mBottomPaint);
        }
        if (mProgress > 0){
            // mProgress is a float, so the division is not truncated: progress 25 of 100 sweeps 90
            // degrees.
            setDraw(canvas,getWidth() / 2, getHeight() / 2, angle, 360*(mProgress/mTotalProgress), mRingPaint);
        }
        super.onDraw(canvas);
    }

    /**
     * Stores the given centre in the fields, then bounds the arc by a square of side 2 ×
     * mRingRadius around that centre; the stroke is centred on this path.
     */
    private void setDraw(Canvas canvas, int mXCenter,
                         int mYCenter, int startAngle,float sweepAngle, Paint ringPaint) {
        this.mXCenter = mXCenter;
        this.mYCenter = mYCenter;
        // 用于定义的圆弧的形状和大小的界限
        RectF oval = new RectF();
        // 左上角
        oval.left = this.mXCenter - mRingRadius;
        oval.top = this.mYCenter - mRingRadius;
        //设置长宽
        oval.right = mRingRadius * 2 + (this.mXCenter - mRingRadius);
        oval.bottom = mRingRadius * 2 + (this.mYCenter - mRingRadius);
        canvas.drawArc(oval, startAngle, sweepAngle, false, ringPaint);
    }

    /**
     * setType must be called before any frame is drawn with a bitmap, because a switch on a null
     * enum throws NullPointerException.
     */
    private int getBitmapError(int error) {
        switch (type){
            case XUEYA:
                error+=3;
                break;
            case XUEYANG_BIG:
                error+=10;
                break;
            case XUEYANG_SMALL:
                error+=13;
                break;
        }
        return error;
    }

    /*设置总进度*/
    public void setTotal(int total){
        this.mTotalProgress=total;
    }
    /*弧度起始角度*/
    public void setAngle(int angle){
        this.angle=angle;
    }
    /*设置当前进度*/
    public void setProgress(final float progress) {
        // A value equal to the current one is ignored. With throttling on, a change that comes
        // within time ms of the last accepted one is dropped, not deferred. For example, with time
        // 100 and a change accepted at 1000, a change at 1050 is lost and one at 1100 is applied.
        if (progress != mProgress) {
            if(time!=0){
                currentTime = System.currentTimeMillis();
                if(currentTime-lastTime<time){
                    return;
                }else{
                    lastTime = System.currentTimeMillis();
                }
            }
            if (progress == 0) {
                mCurrentPercent = 0;
            }
            this.mProgress = progress;
            invalidate();
        }
    }

    public void setRefreshTime(long time){
        this.time=time;
    }

    public void setRingColor(int ringColor) {
        this.setRingPaint(ringColor);
    }

    public void setType(TasksEnum type) {
        this.type=type;
    }

}
