package base.lib.filter;

import android.widget.Filter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters a list in place: after filter(key) the list holds only the items one of whose public
 * String fields contains key. The full list is remembered from the first filtering and again
 * whenever the caller has changed the list since the last result, so a shorter key widens the
 * result again.
 */
public class SearchFilter<T> extends Filter {
    private final List<T> mData;
    private List<T> mAll;
    private List<T> mLastResult;

    public SearchFilter(List<T> data) {
        mData = data;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<T> source;
        synchronized (mData) {
            if (mAll == null || !mData.equals(mLastResult)) {
                mAll = new ArrayList<>(mData);
            }
            source = new ArrayList<>(mAll);
        }
        String key = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        List<T> result = new ArrayList<>();
        for (T item : source) {
            if (key.isEmpty() || matches(item, key)) result.add(item);
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        synchronized (mData) {
            mData.clear();
            mData.addAll((List<T>) results.values);
            mLastResult = new ArrayList<>(mData);
        }
    }

    private boolean matches(T item, String key) {
        for (Field field : item.getClass().getFields()) {
            if (field.getType() != String.class) continue;
            try {
                Object value = field.get(item);
                if (value != null && value.toString().toLowerCase().contains(key)) return true;
            } catch (IllegalAccessException ignored) {
            }
        }
        return false;
    }
}
