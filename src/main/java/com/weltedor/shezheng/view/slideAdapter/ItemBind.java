package com.weltedor.shezheng.view.slideAdapter;

/**
 * Typed form of IItemBind: the item arrives already cast to T.
 */
public abstract class ItemBind<T> implements IItemBind {

    public abstract void onBind(ItemView itemView, T data, int position);

    @Override
    @SuppressWarnings("unchecked")
    public void bind(ItemView holder, Object item, int position) {
        onBind(holder, (T) item, position);
    }
}
