package com.syteto.chuangxingpingtai.ui.adapter;

import java.util.List;

/**
 * Spinner of plain strings, the one most screens use: it shows and hands back the strings as
 * StrSpinnerAdapter does. Only the lookup differs: a key that is not listed gives -1, which the
 * screens test for to keep their current selection.
 */
public class SpinnerAdapter extends StrSpinnerAdapter {
    public SpinnerAdapter(List<String> items) {
        super(items);
    }

    /** Index of the first item equal to key; -1 for a null key, no match or an empty list. */
    @Override
    public int getItemIndexFromKey(String key) {
        return key == null ? -1 : items.indexOf(key);
    }
}
