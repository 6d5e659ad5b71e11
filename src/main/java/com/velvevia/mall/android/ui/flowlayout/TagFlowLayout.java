/*
 * Builds tags from a TagAdapter, wraps each one in a TagView and keeps the selected positions in
 * selectedViews. setAdapter attaches the adapter, clears the selection and builds the tags. The
 * adapter's notifyDataChanged rebuilds them through changeAdapter. Each tap runs onTagTapped,
 * which applies the selection rules, and then the click listener. Positions double as child
 * indexes, because changeAdapter removes all views and then adds one TagView per item in order.
 */
package com.velvevia.mall.android.ui.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Flow of selectable tags. A tap selects or unselects a tag; with max_select (app attribute,
 * -1 for no limit) of 1, a tap on another tag moves the selection to it.
 */
public class TagFlowLayout extends FlowLayout {
    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private TagAdapter tagAdapter;
    private final int selectedMax;
    private final Set<Integer> selectedViews = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    /**
     * Whether a tap may unselect the last selected tag.
     */
    private boolean lastStepEnable;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read from XML attributes, so attrs must not be null. A missing attribute gives -1,
        // meaning no limit; a value of 0 lets no tap select anything.
        selectedMax = attrs.getAttributeIntValue(APP_NAMESPACE, "max_select", -1);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setLastStepEnable(boolean lastStepEnable) {
        this.lastStepEnable = lastStepEnable;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // Attaching first lets later notifyDataChanged calls reach this layout.
        tagAdapter.attach(this);
        selectedViews.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        // a tag selected before keeps its selection when the tags are made anew
        Set<Integer> previous = new HashSet<>(selectedViews);
        selectedViews.clear();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            // The tag copies the wrapper's state, so a state_checked background on the tag follows
            // the selection.
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            // The tag's params, margins included, move to the wrapper that FlowLayout places, and
            // the tag then fills the wrapper.
            tagView.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.addView(tag);
            addView(tagView);
            // A position selected before a rebuild stays selected, whatever item is now at that
            // position.
            if (previous.contains(i) || tagAdapter.setSelected(i, tagAdapter.getItem(i))) {
                selectTag(tagView, i);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(tagView, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void onTagTapped(TagView tagView, int position) {
        if (tagView.isChecked()) {
            // By default the only selected tag cannot be unchecked by a tap.
            if (lastStepEnable || selectedViews.size() > 1) {
                tagView.setChecked(false);
                selectedViews.remove(position);
            }
        } else if (selectedMax == 1 && selectedViews.size() == 1) {
            int previous = selectedViews.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selectedViews.clear();
            selectTag(tagView, position);
        } else if (selectedMax < 0 || selectedViews.size() < selectedMax) {
            selectTag(tagView, position);
        }
    }

    /**
     * Marks the tag at position selected.
     */
    public void selectTag(TagView tagView, int position) {
        tagView.setChecked(true);
        selectedViews.add(position);
    }

    /**
     * Unselects every tag.
     */
    public void clearSelected() {
        for (int position : selectedViews) {
            ((TagView) getChildAt(position)).setChecked(false);
        }
        selectedViews.clear();
    }

    /**
     * Positions of the selected tags.
     */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new HashSet<>(selectedViews);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
