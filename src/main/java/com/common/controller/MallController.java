/*
 * getInstances makes a new instance on each call, bound to a YYNavActivity for toasts and progress
 * subscribers, while the cart count in goodsAllCount is static and shared by all instances. Adding
 * goes through addToCart: when logged in, a server request whose success runs added(); when logged
 * out, the local JSON cart in the user preferences is updated first. added() resets the count,
 * redraws the badge given to setCountView, and animates only when initAnimImageView and the
 * five-argument addToCart have supplied the views.
 */
package com.common.controller;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.elnelin.order.model.CartNumBean;
import com.jalnoren.b2bautozimall.R;
import com.net.entity.HttpResult;
import com.net.http.HttpParams;
import com.net.http.HttpRequest;
import com.net.subscribers.ProgressSubscriber;
import com.yy.activity.base.YYNavActivity;
import com.yy.common.util.YYUser;
import com.yy.libs.org.json.JSONArray;
import com.yy.libs.org.json.JSONObject;

/**
 * The mall cart of one screen: adds goods (to the server when logged in, else to the local cart
 * kept in the user preferences), shows the cart count badge and plays the fly-to-cart animation.
 */
public class MallController {
    private static final String KEY_LOCAL_CART = "mallLocalCart";
    /**
     * Upper bound for the quantity of one goods and for the summed local count.
     */
    private static final int MAX_NUM = 999999;
    /**
     * Shared by every controller; -1 means the count must be fetched again.
     */
    private static int goodsAllCount = -1;

    private final YYNavActivity activity;
    /**
     * Badge set by setCountView; while it is null, count updates change the shared value but draw
     * nothing.
     */
    private TextView textCount;
    private TextView animImage;
    /**
     * Kept from the last animated addToCart; addToCartWithNoAnim clears them so a later add does
     * not animate stale views.
     */
    private View fromView;
    private View toView;

    public static MallController getInstances(YYNavActivity activity) {
        return new MallController(activity);
    }

    private MallController(YYNavActivity activity) {
        this.activity = activity;
    }

    /**
     * Promotion codes: 0 特价, 1 满减, 2 满赠, 3 赠券, 4 送券, 5 换购, 6 打折; any other text is shown as
     * it is.
     */
    public static String getPromotionTypeName(String type) {
        // Example: "3" gives 赠券, "9" gives "9", and null gives "".
        if (type == null) return "";
        switch (type) {
            case "0":
                return "特价";
            case "1":
                return "满减";
            case "2":
                return "满赠";
            case "3":
                return "赠券";
            case "4":
                return "送券";
            case "5":
                return "换购";
            case "6":
                return "打折";
            default:
                return type;
        }
    }

    public static int getPromotionTypeBack(String type) {
        // Example: "5" is blue and "4" is green; null and any other code fall through to orange.
        if ("1".equals(type) || "5".equals(type)) return R.drawable.jyj_blue;
        if ("2".equals(type) || "3".equals(type) || "4".equals(type)) return R.drawable.jyj_green;
        return R.drawable.jyj_org;
    }

    /**
     * Adds the floating "+n" label to the window's DecorView so the animation does not move the
     * page layout. Call before the five-argument addToCart.
     */
    public void initAnimImageView(Activity activity) {
        // Inflated without a parent, so its layout params are set here before it is added.
        animImage = (TextView) View.inflate(activity, R.layout.translate_animation_cart_layout, null);
        animImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stays hidden until the translate animation starts.
        animImage.setVisibility(View.INVISIBLE);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Inside the DecorView the label is drawn above the page content, and its offsets come
        // from window coordinates given by getLocationInWindow.
        decorView.addView(animImage);
        decorView.getWindowVisibleDisplayFrame(new Rect());
    }

    public void addToCart(String goodsId, String goodsNum, String promotionId, TextView fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        // Both labels show the same "+n"; fromView shrinks first, then animImage flies.
        if (animImage != null) animImage.setText("+" + goodsNum);
        fromView.setText("+" + goodsNum);
        addToCart(goodsId, goodsNum, promotionId);
    }

    public void addToCartWithNoAnim(String goodsId, String goodsNum, String promotionId) {
        // Clearing the views left by an earlier animated call makes added() skip the animation.
        fromView = null;
        toView = null;
        addToCart(goodsId, goodsNum, promotionId);
    }

    public void addToCart(String goodsId, String goodsNum, String promotionId) {
        if (YYUser.getInstance().isLogined()) {
            HttpRequest.addGoodsToSC(HttpParams.addGoodsToSc(goodsId, goodsNum, promotionId))
                    .subscribe(new ProgressSubscriber<HttpResult>(activity) {
                        @Override
                        public void onNext(HttpResult result) {
                            // On failure only the server message is shown; the count and the
                            // animation are left as they were.
                            if (result.getStatus().isSuccess()) {
                                added();
                            } else {
                                activity.showToast(result.getStatus().msg);
                            }
                        }
                    });
        } else {
            // The local write happens before added(), so the recount in added() already includes
            // this goods.
            addToLocalCart(goodsId, goodsNum, promotionId);
            added();
        }
    }

    private void added() {
        activity.showToast("成功加入购物车");
        // Forces a fresh count: it is recounted from the local cart when logged out and fetched
        // from the server when logged in.
        notifyCount();
        // The animation needs initAnimImageView to have run and the last add to have been the
        // five-argument one.
        if (fromView != null && toView != null && animImage != null) {
            startAnim(fromView, toView);
        }
    }

    /**
     * Shrinks the source label, then flies the "+n" label to the cart icon.
     */
    private void startAnim(final View from, View to) {
        int[] start = new int[2];
        int[] end = new int[2];
        // Window coordinates of both views' top-left corners; the translation moves the label from
        // the first point to the second.
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        final TranslateAnimation translate = new TranslateAnimation(TranslateAnimation.ABSOLUTE, start[0],
                TranslateAnimation.ABSOLUTE, end[0], TranslateAnimation.ABSOLUTE, start[1], TranslateAnimation.ABSOLUTE, end[1]);
        // Starts only after the 500 ms shrink ends, so the whole effect lasts 1.5 s.
        translate.setDuration(1000);
        translate.setAnimationListener(new AnimationEnd() {
            @Override
            public void onAnimationStart(Animation animation) {
                animImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animImage.setVisibility(View.INVISIBLE);
            }
        });
        // Shrinks to half size around the top-left corner.
        ScaleAnimation scale = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        scale.setDuration(500);
        scale.setAnimationListener(new AnimationEnd() {
            @Override
            public void onAnimationStart(Animation animation) {
                from.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The source label is hidden before the flight so only the moving label is seen.
                from.setVisibility(View.INVISIBLE);
                animImage.startAnimation(translate);
            }
        });
        from.startAnimation(scale);
    }

    /**
     * Adapter with an empty repeat callback, leaving only start and end to the anonymous
     * listeners.
     */
    private abstract static class AnimationEnd implements Animation.AnimationListener {
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    // 购物车数量
    public void setCountView(TextView textView) {
        textCount = textView;
        setCountViewText();
    }

    public void setGoodsAllCount(int count) {
        // Shared across instances; each instance redraws only its own badge.
        goodsAllCount = count;
        setCountViewText();
    }

    public void notifyCount() {
        // -1 marks the count as unknown, so setCountViewText fetches it when logged in.
        goodsAllCount = -1;
        setCountViewText();
    }

    /**
     * Logged in, the count comes from the server (fetched while unknown); logged out, it is the
     * local cart's total.
     */
    private void setCountViewText() {
        if (textCount == null) return;
        if (!YYUser.getInstance().isLogined()) {
            // When logged out, the local total replaces the shared value on every redraw.
            goodsAllCount = (int) getLocalCartCount();
        } else if (goodsAllCount == -1) {
            // The request is asynchronous: until it answers, the badge below is drawn with -1,
            // which hides it; onNext then redraws through setGoodsAllCount.
            HttpRequest.MObdatorShoppingcartGetShoppingCartNum().subscribe(new ProgressSubscriber<CartNumBean>(activity, false) {
                @Override
                public void onNext(CartNumBean bean) {
                    setGoodsAllCount(bean.goodsAllCount);
                }
            });
        }
        // Example: 120 shows "99+" and 5 shows "5"; 0 or -1 hides the badge.
        textCount.setText(goodsAllCount > 99 ? "99+" : String.valueOf(goodsAllCount));
        textCount.setVisibility(goodsAllCount > 0 ? View.VISIBLE : View.GONE);
    }

    // 本地购物车: [{"goodsId","goodsNum","promotionId","selected"}]
    private static JSONArray localCart() {
        // A missing key parses as an empty array; each call reads a fresh copy, so changes take
        // effect only through saveLocalCart.
        return new JSONArray(YYUser.getUserPreferences().getString(KEY_LOCAL_CART, "[]"));
    }

    private static void saveLocalCart(JSONArray cart) {
        YYUser.getUserPreferences().edit().putString(KEY_LOCAL_CART, cart.toString()).apply();
    }

    /**
     * Returns the first entry with this goodsId, or null; entries are live objects in cart, so
     * changing one and then saving cart persists the change.
     */
    private static JSONObject find(JSONArray cart, String goodsId) {
        for (int i = 0; i < cart.length(); i++) {
            if (cart.getJSONObject(i).stringForKey("goodsId").equals(goodsId)) return cart.getJSONObject(i);
        }
        return null;
    }

    /**
     * An empty or non-numeric number counts as 1; a goods already in the cart gets the number
     * added, capped at 999999.
     */
    private void addToLocalCart(String goodsId, String goodsNum, String promotionId) {
        // Example: "3" adds 3, while "", null, "-2" or "2.5" add 1.
        int num = !TextUtils.isEmpty(goodsNum) && TextUtils.isDigitsOnly(goodsNum) ? Integer.parseInt(goodsNum) : 1;
        JSONArray cart = localCart();
        JSONObject goods = find(cart, goodsId);
        if (goods == null) {
            goods = new JSONObject();
            goods.put("goodsId", goodsId);
            // Starts at 0 so the sum below gives the first quantity; new entries are marked
            // selected.
            goods.put("goodsNum", 0);
            goods.put("selected", "1");
            cart.put(goods);
        }
        // Example: a stored 999998 plus 3 is capped at 999999.
        goods.put("goodsNum", Math.min(MAX_NUM, goods.getInt("goodsNum", 0) + num));
        // Each add replaces the promotion with the latest one; null is stored as "".
        goods.put("promotionId", promotionId == null ? "" : promotionId);
        saveLocalCart(cart);
    }

    public void updateLocalCart(String goodsId, int goodsNum) {
        JSONArray cart = localCart();
        JSONObject goods = find(cart, goodsId);
        if (goods != null) {
            // Sets the number exactly as given, with no cap; an id that is not in the cart changes
            // nothing.
            goods.put("goodsNum", goodsNum);
            saveLocalCart(cart);
        }
    }

    public void updateLocalCart(String goodsId, boolean selected) {
        JSONArray cart = localCart();
        JSONObject goods = find(cart, goodsId);
        if (goods != null) {
            // Selection is kept as the strings "1" and "0", matching what new entries get.
            goods.put("selected", selected ? "1" : "0");
            saveLocalCart(cart);
        }
    }

    public void delFromLocalCart(String goodsId) {
        JSONArray cart = localCart();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < cart.length(); i++) {
            // Builds a new array without any entry of this id, so duplicate entries are removed
            // too.
            if (!cart.getJSONObject(i).stringForKey("goodsId").equals(goodsId)) kept.put(cart.getJSONObject(i));
        }
        saveLocalCart(kept);
    }

    public void clearLocalCart() {
        // Removing the key makes the next read start from an empty array.
        YYUser.getUserPreferences().edit().remove(KEY_LOCAL_CART).apply();
    }

    public long getLocalCartCount() {
        JSONArray cart = localCart();
        long count = 0;
        for (int i = 0; i < cart.length(); i++) {
            // The sum is capped at each step. Example: 600000 and 500000 give 999999.
            count = Math.min(MAX_NUM, count + cart.getJSONObject(i).getInt("goodsNum", 0));
        }
        return count;
    }

    /**
     * The local cart as JSON text for the server, "" when it is empty.
     */
    public String getLocalCart() {
        JSONArray cart = localCart();
        // Example: no entries give "", and one entry gives its JSON array text.
        return cart.length() == 0 ? "" : cart.toString();
    }
}
