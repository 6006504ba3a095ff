/*
 * Data binding adapters and conversions that let layout XML attach an adapter and a layout manager
 * to a RecyclerView. A string attribute becomes an adapter factory that builds the named class by
 * reflection. ItemView and ItemViewSelector values are wrapped into ItemViewArg. setAdapter
 * creates the adapter only on the first binding and afterwards just pushes new items.
 */
package base.lib.databinding.recyclerview;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.support.v7.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewArg;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class CollocationAdapter{

    /**
     * With requireAll = false, any attribute may be left out of the layout and then arrives as
     * null; only itemView is checked.
     */
    @BindingAdapter(value = {"itemView", "items", "adapter", "itemIds"}, requireAll = false)
    public static <T> void setAdapter(RecyclerView recyclerView,
                                      ItemViewArg<T> itemView,
                                      List<T> items,
                                      BindingRecyclerViewAdapterFactory adapterFactory,
                                      BindingRecyclerViewAdapter.ItemIds<T> itemIds) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        if (adapterFactory == null) {
            adapterFactory = BindingRecyclerViewAdapterFactory.DEFAULT;
        }
        // The adapter already on the view is reused, so once one is set, later changes to
        // adapterFactory or itemIds have no effect.
        final BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
        BindingRecyclerViewAdapter<T> newAdapter = adapter;
        if (newAdapter == null) {
            newAdapter = adapterFactory.create(recyclerView, itemView);
            newAdapter.setItemIds(itemIds);
            recyclerView.setAdapter(newAdapter);
        }
        // Runs on every binding, whether the adapter is new or reused.
        newAdapter.setItems(items);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView view, final LayoutManagers.LayoutManagerFactory factory) {
        view.setLayoutManager(factory.create(view));
    }


    /**
     * Lets XML give a fully qualified class name where a factory is expected; the class is looked
     * up each time create is called, not at conversion.
     */
    @BindingConversion
    public static BindingRecyclerViewAdapterFactory toRecyclerViewAdapterFactory(final String className) {
        return new BindingRecyclerViewAdapterFactory() {
            @Override
            public <T> BindingRecyclerViewAdapter<T> create(RecyclerView recyclerView, ItemViewArg<T> itemView) {
                // Instantiates the named adapter class via reflection
                return CollocationAdapter.createClass(className, itemView);
            }
        };
    }

    @BindingConversion
    public static ItemViewArg toItemViewArg(ItemView itemView) {
        return ItemViewArg.of(itemView);
    }

    @BindingConversion
    public static ItemViewArg toItemViewArg(ItemViewSelector<?> selector) {
        return ItemViewArg.of(selector);
    }

    /**
     * The class needs a public constructor taking exactly one ItemViewArg. Any reflection failure,
     * such as an unknown class, a missing constructor or a constructor that throws, is rethrown
     * unchecked with the cause kept.
     */
    static <T, A extends BindingCollectionAdapter<T>> A createClass(String namespace, ItemViewArg<T> item) {
        try {
            Class<?> clazz = Class.forName(namespace);
            Constructor constructor = clazz.getConstructor(ItemViewArg.class);
            return (A) constructor.newInstance(item);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
