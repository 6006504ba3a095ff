package base.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	int mViewHeight;     //scrollview高（显示高）  
	int mViewWidth;      //scrollview寬（显示寬）
	 
	boolean isMeasured = false; //是否已经初始化过调用onMeasure  
	     
	View childView; 

	public MyScrollView(Context context) {
		super(context);
	}
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	float startX = 0;
	float startY = 0;
	float endX = 0;
	float endY = 0;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
    {
        return super.onTouchEvent(ev);
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		// getAction() is not masked, so pointer-down and pointer-up actions from a second finger
		// match no case.
		switch(ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				startX = ev.getX();
				startY = ev.getY();
				endX = startX;
				endY = startY;
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_UP:
				endX = ev.getX();
				endY = ev.getY();
				break;
		}

		// && binds tighter than ||. The event is swallowed, and never reaches super, when the view
		// is at the top and the release of the current gesture was at least 2px below its press.
		// endX and endY are reset to the press position on each ACTION_DOWN.
		if(getScrollY() == 0 && (endY - startY) >= 2 || endY == 0 && startY > 0)  //說明處於頂部了可以繼續往下滾動，啟用事件攔截
		{
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
	 
	 @Override  
     protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		  
		 // Size and child are captured on the first measure only. Later layout changes do not
		 // update them.
		 if (!isMeasured) {  
		     
			  isMeasured = true;  
		     
			  mViewHeight = getMeasuredHeight(); //取到控件的高  
			  mViewWidth = getMeasuredWidth();   //取到控件的寬
			  childView = this.getChildAt(0);    //取到子控件
		   
			  Log.v("ViewHeight:", mViewHeight + "");  
		 }  
  
     }
}
