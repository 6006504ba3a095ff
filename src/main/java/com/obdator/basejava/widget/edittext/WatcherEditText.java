/*
 * Edit field that records each TextWatcher added to it, so the watchers can be counted and all
 * detached in one call.
 */
package com.obdator.basejava.widget.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 可管理watcher
 */

public class WatcherEditText extends AppCompatEditText{
    /**
     * Created on the first add; null means no watcher was ever added.
     */
    private List<TextWatcher> watchers;

    public WatcherEditText(Context context) {
        this(context,null);
    }

    public WatcherEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getWatcherCount(){
        // Counts only watchers added through this class's addTextChangedListener.
        return watchers==null?0:watchers.size();
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if(watchers==null)watchers=new ArrayList<>();
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    /**
     * Detaches every recorded watcher, including ones a subclass adds internally such as
     * DecimalEditView's input normalizer, then empties the list.
     */
    public void removeTextChangedListener(){
        if(watchers!=null&&watchers.size()>0){
            for (TextWatcher watcher :
                    watchers) {
                super.removeTextChangedListener(watcher);
            }
            watchers.clear();
        }
    }
}
