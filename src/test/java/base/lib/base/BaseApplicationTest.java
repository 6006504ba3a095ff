package base.lib.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Checks that BaseApplication.onDestory resets the store list's search fields while the mall flags
 * and the chosen area survive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseApplicationTest {

    @Test
    public void storeListResetClearsItsFiltersButKeepsMallFlagsAndArea() {
        BaseApplication app = BaseApplication.getInstance();
        app.setAddressId("440300");
        app.partyFlag = "2";
        app.queryFlag = "1";
        app.keyWords = "刹车";
        app.carBrandId = "c1";
        app.partsBrandId = "p1";
        app.categoryId = "k1";

        app.onDestory();

        // Joining the four fields checks them all in one assertion; a field left null would show
        // up as the text null and fail it.
        assertEquals("", app.keyWords + app.carBrandId + app.partsBrandId + app.categoryId);
        assertEquals("2", app.partyFlag);
        assertEquals("1", app.queryFlag);
        assertEquals("440300", app.addressId);
    }
}
