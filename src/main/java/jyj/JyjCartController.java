/*
 * Keeps the shopping cart and its item count. When the user is logged in, adds go to the server
 * and the total comes from it; when logged out, goods are stored in a local ORMLite table of
 * JyjGoods keyed by goods id. A static cached total, where -1 means unknown, is shared by every
 * instance: notifyCount resets it and refreshes the badge TextView given to setCountView, which
 * may start a server fetch whose reply updates the cache and badge again. Adds that pass views
 * play a shrink-then-fly animation on a TextView placed in the window's DecorView, so
 * initAnimImageView must run before them. loginAddCart sends the local cart to the server and
 * clears it on success.
 */
package jyj;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.common.ormlite.dao.GoodsHelper;
import com.common.ormlite.domain.JyjGoods;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.jalnoren.b2bautozimall.R;
import com.elnelin.order.model.CartNumBean;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.http.YYHttpJson;
import com.yy.common.util.YYApplication;
import com.yy.common.util.YYLog;
import com.yy.common.util.YYUser;

import java.sql.SQLException;
import java.util.List;

import jyj.cart.beans.JyjCartBean;
import jyj.net.JyjHttpParams;
import jyj.net.JyjHttpRequest;

/**
 * 描述：聚优家中购物车控制类
 */
public class JyjCartController {
    public static final String key_localCart = "localCart";
    public static final String kResponse_goodsAllCount = "goodsAllCount";
    /**
     * Static, so all controllers share one cached total; -1 makes getGoodsAllCount ask the server
     * again when logged in.
     */
    private static int goodsAllCount = -1;
    private final YYNavActivity activity;
    int width, height;
    private TextView animImage;
    /**
     * fromView and toView are held between a logged-in add and the server reply, so the success
     * callback in loadAddToCart can animate them; both are cleared after success or error.
     */
    private View fromView;
    private View toView;
    private GoodsHelper helper;
    private TextView textCount;
    private YYHttpJson baseHttpJson;
    /**
     * Top of the window's visible display frame, measured in initAnimImageView.
     */
    private int statusBarHeight;

    /**
     * Each call builds a new controller with its own helper and views; only goodsAllCount is
     * shared between them.
     */
    public static JyjCartController getInstances(YYNavActivity activity) {
        return new JyjCartController(activity);
    }

    private JyjCartController(YYNavActivity context) {
        this.activity = context;
        // The helper is opened once here; every local cart method calls helper.getDao, so none may
        // run after dbDestory has set helper to null.
        initGoodsHelper(YYApplication.getAppContext());
    }

    /**
     * 初始化动画imageView，加到activity上，为了不影响原有布局，需要add到DecorView中
     *
     * @param activity
     */
    public void initAnimImageView(Activity activity) {
        // Inflated as a TextView so it can show the "+N" text set in addToCart.
        animImage = (TextView) View.inflate(activity, R.layout.translate_animation_cart_layout, null);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        animImage.setLayoutParams(params);
        animImage.setVisibility(View.INVISIBLE);

        /**
         * 利用window动画，该动画不会影响原有布局
         */
        Window window = activity.getWindow();
        ViewGroup DecorView = (ViewGroup) window.getDecorView();
        // As a child of the DecorView it floats above the content and takes no space in the
        // activity's own layout.
        DecorView.addView(animImage);

        Rect frame = new Rect();
        DecorView.getWindowVisibleDisplayFrame(frame);
        // The visible frame starts below the status bar, so its top is the status bar's height.
        statusBarHeight = frame.top;
    }

    /**
     * 开启位移动画
     */
    private void startAnim(final View from, final View to) {
        int[] start_location = new int[2];// 记录fromView位置
        int[] end_location = new int[2];// 记录toView位置

        // Both positions are window coordinates; since animImage sits at the DecorView's top-left,
        // they serve directly as ABSOLUTE offsets. Example: from at (100, 800) and to at (600,
        // 1700) makes the image fly from (100, 800) to (600, 1700) in 1000 ms.
        from.getLocationInWindow(start_location);
        to.getLocationInWindow(end_location);// 获取toView周边的位置

        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, start_location[0],
                TranslateAnimation.ABSOLUTE, end_location[0],
                TranslateAnimation.ABSOLUTE, start_location[1],
                TranslateAnimation.ABSOLUTE, end_location[1]);
        mTranslateAnimation.setDuration(1000);
        // Without fill-after the image snaps back when done, and onAnimationEnd hides it, so
        // nothing stays on screen.
        mTranslateAnimation.setFillAfter(false);
        mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animImage.setVisibility(View.INVISIBLE);
            }
        });

        //先创建一个缩小动画，结束后再开启位移动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(false);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                from.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The source view is hidden once it has shrunk, and the floating image takes over
                // for the flight.
                from.setVisibility(View.INVISIBLE);
                animImage.startAnimation(mTranslateAnimation);
            }
        });
        from.startAnimation(scaleAnimation);
    }

    /**
     * Adds without views, so no animation runs, whether logged in or not.
     */
    public void addToCartWithNoAnim(String goodsId, String goodsNum) {
        addToCart(goodsId, goodsNum);
    }

    public void addAllCartWithNoAnim(String goodsId, String goodsNum) {
        addToCart(goodsId, goodsNum);
    }

    public void addToCart(final String goodsId, final String goodsNum, View fromView, View toView) {
        // animImage is set only by initAnimImageView, which must have been called first.
        animImage.setText("+" + goodsNum);
        if (fromView instanceof TextView) {
            ((TextView) fromView).setText("+" + goodsNum);
        }
        // When logged in, the views are stored so the server success callback in loadAddToCart
        // runs the animation with them; otherwise the animation starts at once.
        if (isLogined()) {
            this.fromView = fromView;
            this.toView = toView;
        } else
            startAnim(fromView, toView);
        addToCart(goodsId, goodsNum);
    }

    public void addToCart(String goodsId, String goodsNum) {
        // Logged-in adds are sent to the server; the count refresh then happens in loadAddToCart's
        // success callback.
        if (isLogined())
            loadAddToCart(goodsId, goodsNum);
        else {
            addToLocalCart(goodsId, goodsNum); // 未登录添加到本地
            notifyCount();
        }
    }

    /**
     * 添加商品到本地购物车
     */
    public void addToLocalCart(String goodsId, String goodsNum) {
        // Quantity defaults to 1 when goodsNum is empty or not all digits. Example: "3" adds 3; ""
        // or "-2" adds 1, because the minus sign fails isDigitsOnly.
        int numAdd = 1;
        try {
            if (!TextUtils.isEmpty(goodsNum) && TextUtils.isDigitsOnly(goodsNum))
                numAdd = Integer.parseInt(goodsNum);

            Dao jyjGooddsDao = helper.getDao(JyjGoods.class);
            JyjGoods jyjGoods = (JyjGoods) jyjGooddsDao.queryForId(goodsId); // 本地购物车是否包含该商品
            if (jyjGoods == null) {
                jyjGoods = new JyjGoods();
                jyjGoods.setGoodsId(goodsId);
                jyjGoods.setGoodsNum(numAdd);
                // Newly added local goods start selected.
                jyjGoods.setSelected("1");
            } else {
                int numAll = jyjGoods.getGoodsNum() + numAdd;
                // The stored quantity is capped at 999999. Example: 999998 already stored plus 5
                // gives 1000003, saved as 999999.
                if (numAll > 999999)
                    numAll = 999999;
                YYLog.i(" --- addToLocalCart numAll --- " + numAll);
                jyjGoods.setGoodsNum(numAll);
            }
            // createOrUpdate inserts a new row or updates the one with this goods id.
            jyjGooddsDao.createOrUpdate(jyjGoods);
            activity.showToast("成功加入购物车");
            notifyCount();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否可以添加到本地购物车
     */
    public Boolean canAddToCart(String goodsId, String goodsNum) {
        // Returns true only when the requested number is above what the local cart already holds,
        // or above 0 for goods not yet stored. Example: 3 stored and "5" gives true; "3" gives
        // false; "abc" counts as 0. Returns false on a database error.
        try {
            int goodsNumInt = 0;
            if (!TextUtils.isEmpty(goodsNum) && TextUtils.isDigitsOnly(goodsNum))
                goodsNumInt = Integer.parseInt(goodsNum);

            Dao into_dao = helper.getDao(JyjGoods.class);
            JyjGoods into_goods = (JyjGoods) into_dao.queryForId(goodsId); // 本地购物车是否包含该商品
            if (into_goods == null) {
                if (goodsNumInt > 0)
                    return true;
                else
                    return false;
            } else {
                int goodsAll = into_goods.getGoodsNum();
                YYLog.i(" --- canAddToLocalCart numAll --- " + goodsAll);
                if (goodsNumInt > goodsAll)
                    return true;
                else
                    return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * When logged in with no cached total, the server request is only started and -1 is returned
     * at once; its reply stores the real total through setGoodsAllCount, which redraws the badge.
     * When logged out, the local sum is returned as an int.
     */
    public int getGoodsAllCount() {
        if (isLogined()) {
            if (goodsAllCount == -1) {
                HttpRequest.MObdatorShoppingcartGetShoppingCartNum()
                        .subscribe(new ProgressSubscriber<CartNumBean>(activity,false) {
                            @Override
                            public void onNext(CartNumBean info) {
                                int goodsAllCount = info.goodsAllCount;
                                setGoodsAllCount(goodsAllCount);
                            }
                        });
            }
            return goodsAllCount;
        } else
            return (int) getLocalCartCount();
    }

    public void setGoodsAllCount(int goodsAllCount) {
        // Assigned through the class name because the parameter hides the static field.
        JyjCartController.goodsAllCount = goodsAllCount;
        setCountViewText();
    }

    public void setCountView(TextView tv_jyj_cart_count) {
        textCount = tv_jyj_cart_count;
        setCountViewText();
    }

    public void notifyCount() {
        // Setting -1 makes the next read fetch a fresh total from the server when logged in.
        goodsAllCount = -1;
        setCountViewText();
    }

    private void setCountViewText() {
        if (textCount != null) {
            // Counts above 99 show "99+". The badge is hidden when the count is 0 or -1.
            // getGoodsAllCount may start a server request here. Its reply calls back into this
            // method.
            int count = getGoodsAllCount();
            if (count > 99) // 真实数据大于99，显示99+
                textCount.setText("99+");
            else {
                textCount.setText(count + "");
            }
            // A count of 0, or -1 while a fetch is pending, hides the badge.
            textCount.setVisibility(count != 0 && count != -1 ? View.VISIBLE : View.GONE);
        }
    }

    private void initGoodsHelper(Context context) {
        if (helper == null)
            helper = getHelperInternal(context);
    }

    protected static GoodsHelper getHelperInternal(Context context) {
        // OpenHelperManager counts helper references, so each getHelper here must be matched by
        // one releaseHelper.
        GoodsHelper helper = OpenHelperManager.getHelper(context, GoodsHelper.class);
        YYLog.e("{}: got new helper {} from OpenHelperManager");
        return helper;
    }

    public void dbDestory() {
        // The null check means repeated calls release the helper only once.
        if (helper == null)
            return;
        helper = null;
        OpenHelperManager.releaseHelper();
    }

    /**
     * 更新本地购物车，数量，是否选中
     */
    public boolean updateLocalCart(String goodsId, int goodsNum, boolean isSelected) {
        try {
            Dao dao = helper.getDao(JyjGoods.class);
            JyjGoods jyjGoods = (JyjGoods) dao.queryForId(goodsId);
            if (jyjGoods == null)
                jyjGoods = new JyjGoods(goodsId);
            jyjGoods.setGoodsNum(goodsNum);
            jyjGoods.setSelected(isSelected);
            dao.createOrUpdate(jyjGoods);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新本地购物车,是否选中
     */
    public boolean updateLocalCart(String goodsId, boolean isSelected) {
        try {
            Dao dao = helper.getDao(JyjGoods.class);
            JyjGoods jyjGoods = (JyjGoods) dao.queryForId(goodsId);
            if (jyjGoods == null)
                jyjGoods = new JyjGoods(goodsId);
            // Changes only the selection; an existing quantity stays as it is.
            jyjGoods.setSelected(isSelected);
            dao.createOrUpdate(jyjGoods);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新本地购物车,是否选中
     */
    public boolean updateAllLocalCart(boolean isSelected) {
        try {
            Dao dao = helper.getDao(JyjGoods.class);
            // Every stored row is marked and saved one at a time; an empty table still returns
            // true.
            List list = dao.queryForAll();
            for (Object o : list) {
                JyjGoods jyjGoods = (JyjGoods) o;
                jyjGoods.setSelected(isSelected);
                dao.createOrUpdate(jyjGoods);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新本地购物车，数量
     */
    public boolean updateLocalCart(String goodsId, int goodsNum) {
        try {
            Dao dao = helper.getDao(JyjGoods.class);
            JyjGoods jyjGoods = (JyjGoods) dao.queryForId(goodsId);
            if (jyjGoods == null) {
                jyjGoods = new JyjGoods(goodsId);
                // New rows created by a quantity update start selected, which the selection-only
                // overloads do not set.
                jyjGoods.setSelected("1");
            }
            jyjGoods.setGoodsNum(goodsNum);
            dao.createOrUpdate(jyjGoods);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public JyjGoods getLocalCartGoods(String goodsId) {  // 本地购物车是否包含该商品
        try {
            Dao into_dao = helper.getDao(JyjGoods.class);
            // Returns null when the goods are not in the local cart or when the query fails.
            JyjGoods into_goods = (JyjGoods) into_dao.queryForId(goodsId);
            return into_goods;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 本地购物车的总数
     */
    public long getLocalCartCount() {
        int goodsAll = 0;
        try {
            Dao<JyjGoods, Integer> tempDao = helper.getDao(JyjGoods.class);
            List<JyjGoods> queryForAllLists = tempDao.queryForAll();
            for (JyjGoods list : queryForAllLists) {
                // The running sum is capped at 999999 after each row. Example: rows of 600000 and
                // 500000 give 999999. A database error returns 0.
                goodsAll += list.getGoodsNum();
                if (goodsAll > 999999)
                    goodsAll = 999999;
                YYLog.i(" --- getJyjLocalCartCount() --- " + goodsAll);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
        return goodsAll;
    }

    /**
     * 拼接本地购物车所有商品的描述
     */
    public String getLocalCart() {
        StringBuilder s = new StringBuilder();
        try {
            Dao<JyjGoods, Integer> tempDao = helper.getDao(JyjGoods.class);
            List<JyjGoods> queryForAllLists = tempDao.queryForAll();
            s = new StringBuilder();
            for (JyjGoods goodsXP : queryForAllLists) {
                // Each row appends its own description to the shared builder; an empty table or a
                // database error yields an empty string.
                goodsXP.getDesc(s);
                YYLog.i(" --- goods ---- " + goodsXP.toString());
            }
            YYLog.i(" --- getLocalCart() ---- " + s);
        } catch (SQLException e) {
            e.printStackTrace();
            s = new StringBuilder();
        }
        return s.toString();
    }

    /**
     * 本地购物车删除商品
     */
    public void delFromLocalCart(String goodsId) {
        try {
            Dao into_dao = helper.getDao(JyjGoods.class);
            JyjGoods into_goods = (JyjGoods) into_dao.queryForId(goodsId); // 本地购物车是否包含该商品
            into_dao.delete(into_goods);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空本地购物车
     */
    public void clearLocalCart() {
        try {
            Dao tempDao = helper.getDao(JyjGoods.class);
            // Deletes every row that queryForAll returned.
            tempDao.delete(tempDao.queryForAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /*************************************************************************************************
     * ---------------------------------Http请求--------------------------------------
     * ************************************************************************************************/

    private void loadAddToCart(String goodsId, String goodsNum) {
        JyjHttpRequest.ApiMallCartAdd(JyjHttpParams.paramApiMallCartAdd(goodsNum, goodsId))
                .subscribe(new ProgressSubscriber<JyjCartBean>(activity) {
                    @Override
                    public void onNext(JyjCartBean jyjCartBean) {
                        activity.showToast("成功加入购物车");
                        notifyCount();
                        // Adds without animation (addToCartWithNoAnim) have no views to animate.
                        if (fromView != null) startAnim(fromView, toView);
                        fromView = null;
                        toView = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The held views are cleared on error too, so a later add without
                        // animation does not animate stale views.
                        super.onError(e);
                        fromView = null;
                        toView = null;
                    }
                });
    }

    // 是否登录
    private static boolean isLogined() {
        return YYUser.getInstance().isLogined();
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases the helper when the controller is garbage collected, in case dbDestory was
        // never called.
        dbDestory();
        super.finalize();
    }

    /**
     * 合并购物车
     */
    public void loginAddCart() {
        getLocalCart();
        // The local cart's description is sent to the server; the local table is cleared only in
        // onNext, so on failure the local goods are kept.
        JyjHttpRequest.ApiMallLoginCartadd(JyjHttpParams.paramApiMallLoginCartAdd(getLocalCart()))
                .subscribe(new ProgressSubscriber<Object>(activity) {
                    @Override
                    public void onNext(Object o) {
                        clearLocalCart();
                    }

                });
    }


}
