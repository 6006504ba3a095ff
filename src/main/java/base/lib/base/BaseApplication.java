package base.lib.base;

import android.app.Application;

/**
 * Root of the application class chain. Besides the instance, it holds the mall filter state that
 * the store list, its side menus and the mall home share: the chosen area and the current
 * brand/category/car/keyword filters. All values are "" when unset.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    public String addressId = "";
    public String addressName = "";
    public String keyWords = "";
    public String carBrandId = "";
    public String partsBrandId = "";
    public String categoryId = "";
    public String partyFlag = "";
    public String queryFlag = "";
    public String mallType = "";

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Clears the filters picked on the store list. The mall tab flags and the area stay.
     */
    public void reset() {
        keyWords = "";
        carBrandId = "";
        partsBrandId = "";
        categoryId = "";
    }

    /**
     * Called when the store list starts over or closes, so its filters don't reach the next
     * screen that reads them.
     */
    public void onDestory() {
        reset();
    }
}
