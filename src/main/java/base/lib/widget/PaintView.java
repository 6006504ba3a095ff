/*
 * A drawing surface over a scaled image that turns a hand-drawn loop into tag strings. changeRes
 * draws the scaled foreground into a backing bitmap that onDraw copies to the screen; each touch
 * move draws a red trail into that same bitmap and records the point. On release, a stroke that
 * stays near the straight line from its first to its last point is rejected with a toast.
 * Otherwise containTags maps the stroke's bounding box onto the tags grid laid over the image, and
 * resultfilter reduces the collected tags to at most three strings passed to the
 * DrawFinishListener.
 */
package base.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import base.lib.util.ScreenUtils;
import base.lib.util.ToastUtils;
import base.lib.widget.circlecar.bean.TagInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PaintView extends View {

    /** TAG */
    private String TAG = "PaintView";

    private int width;
    private int height;

    /**
     * Grid of tags over the foreground: the outer list holds rows of equal height from top to
     * bottom, each inner list holds that row's columns of equal width, and rows may differ in
     * column count.
     */
    private List<List<TagInfo>> tags = new ArrayList<>();
    /**
     * mCanvas draws into this bitmap and onDraw only copies it, so init must run before the view
     * is first drawn.
     */
    private Bitmap mBgBitmap; // 背景图
    private Bitmap mImgBitmap;// 缩放后的前景图
    private Canvas mCanvas; // 画布
    private Paint mPaint; // 设置画笔为红色
    /**
     * Alpha 0, so the box drawn with it on release leaves no visible mark.
     */
    private Paint mPaint_rec; // 设置画笔为红色

    private DrawFinishListener mDrawStateListener;
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    /**
     * Points of the current stroke, cleared on each press. X and Y stay index-aligned, and the
     * release point itself is never added.
     */
    private ArrayList<Float> mList_X = new ArrayList<>(); // 存放路徑點的X坐標
    private ArrayList<Float> mList_Y = new ArrayList<>(); // 存放路徑點的Y坐標

    public PaintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mBgBitmap, 0, 0, null); // 將畫布放置到控件指定區域即可完成畫版
    }

    public void init(int width, int height, int resId, List<List<TagInfo>> tags) {
        this.width = width;
        this.height = height;
        this.tags = tags;
        mPaint = new Paint();
        mPaint.setColor(Color.RED); // 筆的顏色
        mPaint.setStrokeWidth(6.0f); // 筆的寬度

        mPaint_rec = new Paint();
        mPaint_rec.setColor(Color.RED); // 筆的顏色
        mPaint_rec.setAlpha(0);                 // 完全透明

        mBgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        mCanvas = new Canvas(mBgBitmap); // 建立畫布
        changeRes(resId, tags);
    }

    public boolean isInit() {
        return mCanvas != null;
    }

    public void changeRes(int resId, List<List<TagInfo>> tags) {
        // Recycles the previous foreground and background before allocating new ones, so bitmaps
        // from an earlier call must not be kept elsewhere.
        if (mImgBitmap != null && mCanvas != null) {
            mImgBitmap.recycle();
            mImgBitmap = null;
            mCanvas = null;
            Log.e("PaintView","回收了！！！！！");
        }

        if (mBgBitmap != null) {
            mBgBitmap.recycle();
            mBgBitmap = null;
        }

        this.tags = tags;
        mBgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        mCanvas = new Canvas(mBgBitmap); // 建立畫布

        // The image is scaled to fit width by height less 35dp, keeping its aspect ratio, then
        // centered horizontally. Its top offset is half the leftover height capped at 20px: a view
        // 1000 high with a 700px image gives 150, which is capped to 20. The same offset is
        // recomputed wherever the image is redrawn.
        mImgBitmap = zoomImg(getBitmap(resId).copy(Bitmap.Config.ARGB_4444, true), width, height - ScreenUtils.Dp2Px(getContext(), 35));
        mCanvas.drawBitmap(mImgBitmap,
                (width - mImgBitmap.getWidth()) / 2,
                ((height - mImgBitmap.getHeight()) / 2) > 20 ? 20 : ((height - mImgBitmap.getHeight()) / 2),
                null);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 清除畫布
                mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // The CLEAR fill above erased the previous trail; the foreground is drawn back at
                // the same position as in changeRes.
                mCanvas.drawBitmap(mImgBitmap,
                        (width - mImgBitmap.getWidth()) / 2,
                        ((height - mImgBitmap.getHeight()) / 2) > 20 ? 20 : ((height - mImgBitmap.getHeight()) / 2),
                        null);

                mList_X.clear();
                mList_Y.clear();

                startX = event.getX(); // 取得按下點X坐標
                startY = event.getY(); // 取得按下點Y坐標
                // 存取按下點坐標
                mList_X.add(startX);
                mList_Y.add(startY);
                break;
            // Collections.min and max need the point this gesture's press recorded. A tap with no
            // move leaves one point and a zero-size box, and it ends at the straight-stroke toast
            // below.
            case MotionEvent.ACTION_UP://1
                // 取得這個矩形
                RectF rec = new RectF(
                        Collections.min(mList_X), Collections.min(mList_Y),
                        Collections.max(mList_X), Collections.max(mList_Y));
                // 畫一個矩形
                mCanvas.drawRect(rec, mPaint_rec);
                invalidate();

                // 先取出起始點和終點
                float sx = mList_X.get(0);
                float sy = mList_Y.get(0);
                float ex = mList_X.get(mList_X.size() - 1);
                float ey = mList_Y.get(mList_Y.size() - 1);

                // The segment from the first to the last point gives the stroke's direction. Its
                // bounds are widened below into a band that a straight stroke stays inside.
                Path pathInit = new Path();
                pathInit.moveTo(sx, sy);
                pathInit.lineTo(ex, ey);
                RectF rectPathInit = new RectF();
                pathInit.computeBounds(rectPathInit, true);

                float pathWidth = rectPathInit.right - rectPathInit.left;
                float pathHeight = rectPathInit.bottom - rectPathInit.top;

                // A steeper segment widens sideways by a quarter of its height, and a flatter one
                // moves top and bottom out by a quarter of its height. Example: (100,100) to
                // (300,140) is 200 wide and 40 high, giving the band x 100..300, y 90..150. When
                // width equals height, neither side moves.
                if (pathHeight > pathWidth)
                {
                    rectPathInit.left = rectPathInit.left - (pathHeight / 4);
                    rectPathInit.right = rectPathInit.right + (pathHeight / 4);
                }

                if (pathHeight < pathWidth)
                {
                    rectPathInit.top = rectPathInit.top - (pathHeight / 4);
                    rectPathInit.bottom = rectPathInit.bottom + (pathHeight / 4);
                }

                // 判断是否在矩形里面，有一个不在就退出
                boolean isIn = true;
                // Band edges count as inside. One point outside means the stroke curved away and
                // is treated as a loop; if all points stay inside, the toast asks for a circle and
                // nothing is reported.
                for (int i = 0; i < mList_X.size(); i++) {
                    float x = mList_X.get(i);
                    float y = mList_Y.get(i);
                    isIn = isContainRect(rectPathInit, x, y) && isIn;
                    // 有一個不在
                    if (!isIn) {
                        break;
                    }
                }
                if (isIn) {
                    ToastUtils.showToast("请尽量画圈否则无法查询！");
                    return true;
                }

                // containTags may clip rec to the image, and it returns null when the box misses
                // the image or no tags are found. The trail is erased afterwards only when a
                // listener is set.
                String result = containTags(mImgBitmap, rec);
                if (mDrawStateListener != null) {
                    mDrawStateListener.finish(result);

                    // 清除畫布
                    mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    mCanvas.drawBitmap(mImgBitmap,
                            (width - mImgBitmap.getWidth()) / 2,
                            ((height - mImgBitmap.getHeight()) / 2) > 20 ? 20 : ((height - mImgBitmap.getHeight()) / 2),
                            null);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                float stopX = event.getX(); // 取得移动點X坐標
                float stopY = event.getY(); // 取得移动點Y坐標
                Log.e(TAG, "onTouchEvent-ACTION_MOVE\nstartX is " + startX +
                        " startY is " + startY +
                        " stopX is " + stopX +
                        " stopY is " + stopY);
                // Each segment joins the previous point to the current one, and the current point
                // then starts the next segment.
                mCanvas.drawLine(startX, startY, stopX, stopY, mPaint); // 画线
                startX = event.getX();
                startY = event.getY();
                // 加入X坐標
                mList_X.add(startX);
                // 加入Y坐標
                mList_Y.add(startY);
                invalidate();
                break;
        }
        return true; // 例项中touch事件需返回true ，否则onTouch接收不到ACTION_DOWN,ACTION_MOVE,ACTION_UP序列事件
    }

    /**
     * 判断点是否在矩形内
     */
    private boolean isContainRect(RectF rect, float x, float y) {
        return rect.left <= x
                && rect.right >= x
                && rect.top <= y
                && rect.bottom >= y;
    }

    /**
     * 保存bitmap
     */
    private File saveBitmap(RectF rect)
    {
        File savePath = null;
        try {
            Log.i("point", "====保存的尺寸==" + rect.left + "/" + rect.top + "  ///" + rect.right + "/" + rect.bottom);
            Bitmap bitmap2 = Bitmap.createBitmap(
                    ((int) rect.width()),
                    ((int) rect.height()),
                    Bitmap.Config.ARGB_4444);
            Canvas canvas2 = new Canvas(bitmap2);
            canvas2.translate(-rect.left, -rect.top);
            canvas2.save(Canvas.ALL_SAVE_FLAG);
            canvas2.restore();

            String CamerImagePath = "/sdcard/";

            savePath = new File(CamerImagePath + "/" + "test" + ".png");

            if (!savePath.exists()) {
                savePath.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(savePath.getPath());
            if (fos != null) {
                bitmap2.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            }
            return savePath;
        } catch (Exception ee) {
            ee.printStackTrace();
            return null;
        }
    }

    /**
     * 等比缩放
     *
     * @param bitmap
     * @param screenWidth
     * @param screenHight
     * @return
     */
    private Bitmap zoomImg(Bitmap bitmap, int screenWidth, int screenHight)
    {
        // 获取这个图片的宽和高
        int width = bitmap.getWidth();
        // Both factors are target size over image size: a 1000x500 image into 800x600 gives 0.8
        // and 1.2. The larger factor is kept only if the scaled image still fits both ways, so
        // here 0.8 wins and the result is 800x400. The 2px slack lets the width factor win when it
        // overshoots the target height by at most 2px.
        int height = bitmap.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();

        float scaleWidth = 1;
        float scaleHeight = 1;
        if (screenWidth<width) {
            scaleWidth = ((float) screenWidth / width);
        }else {
            scaleWidth = (float) screenWidth/width;
        }
        if (screenHight < height) {
            scaleHeight = ((float) screenHight / height);
        }else {
            scaleHeight = (float) screenHight/height;
        }

        if(scaleHeight >= scaleWidth){
            // 取高
            if((height * scaleHeight-2) <= screenHight && (width * scaleHeight) <= screenWidth){
                scaleWidth = scaleHeight;
            }
            matrix.postScale(scaleWidth, scaleWidth);
        }else{
            // 取寬
            if((height * scaleWidth-2) <= screenHight && (width * scaleWidth) <= screenWidth){
                scaleHeight = scaleWidth;
            }
            matrix.postScale(scaleHeight, scaleHeight);
        }

        // 按matrix缩放生成新位图
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * 设置获取结果监听器，通过它来获得手绘结果。
     */
    public void setDrawStateListener(DrawFinishListener listener) {
        this.mDrawStateListener = listener;
    }

    /**
     * 监听画的轨迹是否结束。并获取手绘结果。
     */
    public interface DrawFinishListener {
        void finish(String result);
    }

    /**
     * 获取原图的自定义结构
     */
    public static class ImageInfo {
        public int width;
        public int height;

        public ImageInfo(int h, int w) {
            this.height = h;
            this.width = w;
        }
    }

    /**
     * Decodes the raw resource as ARGB_4444 and closes the stream; a failure to close is only
     * printed. changeRes copies the result into a mutable bitmap before scaling.
     */
    public Bitmap getBitmap(int res) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_4444;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = this.getResources().openRawResource(res);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 手绘轨迹与打标的图像完成交互，最终输出结果
     */
    public String containTags(Bitmap bit, RectF rect) {
        // 先取出前景图的寬高
        int width = mImgBitmap.getWidth();
        // The image edges are worked out in view coordinates following the drawing position, with
        // horizontal centering and the top offset capped at 20px, so the touch box can be compared
        // with them directly.
        int height = mImgBitmap.getHeight();
        // 得到余留的間隙(根据前景图的)
        int paddingWidth = this.width / 2 - width / 2;
        int paddingHeight = ((this.height - height) / 2) > 20 ? 20 : ((this.height - height) / 2);

        // 添加前景图将图像的寬高边缘坐标进行记录
        int bitTop = paddingHeight;//y
        int bitBottom = height + bitTop;//y
        int bitLeft = paddingWidth;//x
        int bitRight = width + bitLeft;//x

        List<TagInfo> TagInfo_Colum = new ArrayList<>();
        List<String> resultTags = new ArrayList<>();
        List<List<TagInfo>> tagInfos = this.tags;

        //========================表格总高以前景图的为基准========================
        float tableHeight = (float) mImgBitmap.getHeight();

        //每个tag的高度
        float rowHeight = tableHeight / tagInfos.size();
        //矩形范围内在y轴上所占用的表格
        int startRow = 0, endRow = 0;
        //矩形范围内在x轴上所占用的表格
        int startColum = 0, endColum = 0;

        //在图片范围内就取，否则不取边界值（防溢出）
        // 如果Y轴上不在范围之内就取消,處理Y坐標不在圖片範圍內
        if (rect.top < bitTop && rect.bottom < bitTop) {
            // A box lying wholly above, below, left or right of the image gives null. A box that
            // reaches into the image is clipped to the image edges below, which changes the
            // caller's RectF.
            return null;
        }
        if (rect.top > bitBottom && rect.bottom > bitBottom) {
            return null;
        }
        // 如果X轴上不在范围之内就取消
        if (rect.left < bitLeft && rect.right < bitLeft) {
            return null;
        }
        if (rect.left > bitRight && rect.right > bitRight) {
            return null;
        }
        // 在图片里面就改边界，不在就不动
        // Y坐標向上超過圖片
        if (rect.top < bitTop && rect.bottom > bitTop) {
            rect.top = bitTop;
        }
        // Y坐標向下超過圖片
        if (rect.top < bitBottom && rect.bottom > bitBottom) {
            rect.bottom = bitBottom;
        }
        // X坐標左移超過圖片
        if (rect.left < bitLeft && rect.right > bitLeft) {
            rect.left = bitLeft;
        }
        // X坐標右移超過圖片
        if (rect.left < bitRight && rect.right > bitRight) {
            rect.right = bitRight;
        }

        // Each row band runs from line*rowHeight to line*rowHeight+rowHeight in image coordinates.
        // For example, a 200px image with 4 rows has 50px rows, so a box top 60px below the image
        // top falls in row 1. Bands share boundaries and later rows overwrite earlier ones, so a
        // value on a boundary goes to the higher-index row. startRow and endRow stay 0 when
        // nothing matches.
        for (int line = 0; line < tagInfos.size(); line++) {
            List<TagInfo> horL = tagInfos.get(line);

            //每一排的启始和终止范围
            float top = line * rowHeight;
            float bottom = top + rowHeight;

            //每一列的启始和终止范围
            float colWidth = ((float) mImgBitmap.getWidth()) / horL.size();
            float left = 0;
            float right = 0;
            //Y坐標上面就是表格范围内
            if ((rect.top - bitTop) >= top && (rect.top - bitTop) <= bottom) {
                startRow = line;
            }
            if ((rect.bottom - bitTop) >= top && (rect.bottom - bitTop) <= bottom) {
                endRow = line;
            }

            // Each row with a matching column overwrites startColum and endColum, so after the
            // loop they reflect the last such row. They only feed the start-after-end check below.
            for (int col = 0;col < horL.size(); col ++) {
                left = col * colWidth;
                right = left + colWidth;
                //X坐標左邊上面就是表格范围内
                if ((rect.left - bitLeft) >= left && (rect.left - bitLeft) <= right) {
                    startColum = col;
                }
                if ((rect.right - bitLeft) >= left && (rect.right - bitLeft) <= right) {
                    endColum = col;
                }
                // 右邊接邊
                if (rect.right == bitRight && col == horL.size() - 1) {
                    // When the box was clipped to the right edge, the last column is taken
                    // directly, since the float sum of the column widths may not land exactly on
                    // that edge.
                    endColum = col;
                }
            }
        }
        //=================如果开始大于结束直接判定没找到=================
        if (startRow > endRow || startColum > endColum) {
            //  no result
        }else {
            //=================找到开始坐标TAG=================
            //行
            for (int hor = startRow; hor <= endRow; hor ++) {
                // Example: with a 300px-wide image and a row of 3 columns, colWidth is 100, so a
                // box from 120 to 250px right of the image's left edge takes columns 1 and 2 of
                // that row.
                List<TagInfo> horL = tagInfos.get(hor);
                // Columns are located again with this row's own column width.
                float colWidth = ((float) mImgBitmap.getWidth()) / horL.size();
                int rowStartColum = 0, rowEndColum = 0;
                for (int col = 0; col < horL.size(); col ++) {
                    float left = col * colWidth;
                    float right = left + colWidth;
                    if ((rect.left - bitLeft) >= left && (rect.left - bitLeft) <= right) {
                        rowStartColum = col;
                    }
                    if ((rect.right - bitLeft) >= left && (rect.right - bitLeft) <= right) {
                        rowEndColum = col;
                    }
                    if (rect.right == bitRight && col == horL.size() - 1) {
                        rowEndColum = col;
                    }
                }
                //列
                for (int col = rowStartColum;col <= rowEndColum; col ++) {
                    TagInfo Col = horL.get(col);
                    //将列存入集合
                    TagInfo_Colum.add(Col);
                }
            }
            //=================找到开始坐标TAG=================
        }
        //=================将TAG中Tags存入集合=================
        for (TagInfo tag : TagInfo_Colum) {
            List<String> data = tag.getTags();
            resultTags.addAll(data);
        }
        // Natural String order puts "" before every other string, so the loop below only drops the
        // leading run of empty strings and stops at the first non-empty one.
        Collections.sort(resultTags);

        Iterator<String> iterator = resultTags.iterator();

        // 排序后空串在最前，去掉开头的空串
        while (iterator.hasNext()) {
            String string = iterator.next();
            if (TextUtils.isEmpty(string)) {
                iterator.remove();
            }
            else break;
        }

        //=================将TAG中Tags存入集合=================

        String result = resultfilter(resultTags);
        System.out.print("包含数据："+result);
        return result;
    }

    /**
     * 统计每个值出现的次数，按次数从多到少最多取三个，以逗号连接。
     * 出现最多的次数大于等于 3 时只取次数大于等于 3 的；
     * 大于等于 2 时只取次数大于等于 2 的。
     *
     * @param arr
     * @return
     */
    public static String resultfilter(List<String> arr){
        // TreeMap keeps keys in ascending order and Collections.sort is stable, so after the
        // descending sort by count, keys with equal counts stay in alphabetical order. Example:
        // a:2, b:2, c:1 sets a threshold of 2 and gives "a,b"; if every count is 1, the result is
        // the first three keys alphabetically. An empty list returns null.
        Map<String, Integer> map = new TreeMap<String, Integer>();
        for (String str : arr) {
            Integer count = map.get(str);
            map.put(str, (count != null) ? ++count : 1);
        }
        List<Map.Entry<String, Integer>> mapArray = new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
        Collections.sort(mapArray, new Comparator<Map.Entry<String, Integer>>()
        {
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2)
            {
                return o2.getValue().compareTo(o1.getValue());
            }
        });

        int mCount = 0;
        boolean isOver2 = false;
        boolean isOver3 = false;
        String resultStr = null;
        for (Map.Entry<String, Integer> mapping : mapArray) {
            System.out.println(mapping.getKey() + ":" + mapping.getValue());
            String key = mapping.getKey();
            Integer value = mapping.getValue();

            if (mCount == 0) {
                if (value >= 3) {
                    isOver3 = true;
                }
                else if (value >= 2) {
                    isOver2 = true;
                }
            }

            if (isOver3 && value < 3) {
                break;
            }
            else if (isOver2 && value < 2) {
                break;
            }

            if (resultStr != null) {
                String builder = resultStr;
                builder += ",";
                builder += key;
                resultStr = builder;
            }
            else {
                resultStr = key;
            }

            mCount++;

            if (mCount > 2) {
                break;
            }
        }

        System.out.println("最终结果："+resultStr);
        return resultStr;
    }
}
