// Stand-in for binding-collection-adapter 1.x (me.tatarka.bindingcollectionadapter): an adapter that binds items into layouts.
package me.tatarka.bindingcollectionadapter;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Binding adapter contract, implemented here by BindingRecyclerViewAdapter.
 */
public interface BindingCollectionAdapter<T> {
    ItemViewArg<T> getItemViewArg();

    void setItems(List<T> items);

    T getAdapterItem(int position);

    ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutRes, ViewGroup viewGroup);

    void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, T item);
}
