// Stand-in for binding-collection-adapter 1.x (me.tatarka.bindingcollectionadapter): an item's layout and binding variable.
package me.tatarka.bindingcollectionadapter;

/**
 * A mutable pair of layout and binding variable; a selector rewrites one shared instance for each
 * item.
 */
public final class ItemView {
    public static final int BINDING_VARIABLE_NONE = 0;
    private int bindingVariable;
    private int layoutRes;

    public static ItemView of(int bindingVariable, int layoutRes) {
        return new ItemView().set(bindingVariable, layoutRes);
    }

    public ItemView set(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemView setBindingVariable(int bindingVariable) {
        this.bindingVariable = bindingVariable;
        return this;
    }

    public ItemView setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
