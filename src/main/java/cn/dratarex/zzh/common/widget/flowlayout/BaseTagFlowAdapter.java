package cn.dratarex.zzh.common.widget.flowlayout;

import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a {@link TagFlowLayout} with one tag per item, inflated from the item layout. Tapping a
 * tag toggles its selected state and reports the click.
 */
public abstract class BaseTagFlowAdapter<T, VH extends BaseTagFlowViewHolder> {
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private TagFlowLayout tagLayout;
    private TagFlowLayout.OnTagClickListener onItemClickListener;

    public BaseTagFlowAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setTagLayout(TagFlowLayout tagLayout) {
        this.tagLayout = tagLayout;
        tagLayout.adapter = this;
    }

    /**
     * The list is copied; call refresh to show it.
     */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnItemClickListener(TagFlowLayout.OnTagClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Rebuilds every tag of the layout from the data.
     */
    @SuppressWarnings("unchecked")
    public void refresh() {
        if (tagLayout == null) {
            return;
        }
        tagLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(tagLayout.getContext());
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            View view = inflater.inflate(layoutResId, tagLayout, false);
            convert(createViewHolder(view), data.get(i));
            view.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    onSelected(v, position);
                } else {
                    unSelected(v, position);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onTagClick(tagLayout, v, position);
                }
            });
            tagLayout.addView(view);
        }
    }

    @SuppressWarnings("unchecked")
    private VH createViewHolder(View view) {
        for (Class<?> cls = getClass(); cls != null; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseTagFlowViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor(View.class);
                            constructor.setAccessible(true);
                            return (VH) constructor.newInstance(view);
                        } catch (Exception e) {
                            return (VH) new BaseTagFlowViewHolder(view);
                        }
                    }
                }
            }
        }
        return (VH) new BaseTagFlowViewHolder(view);
    }

    protected abstract void convert(VH helper, T item);

    protected abstract void onSelected(View view, int position);

    protected abstract void unSelected(View view, int position);
}
