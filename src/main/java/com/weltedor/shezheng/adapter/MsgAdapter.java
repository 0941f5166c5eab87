/*
 * Binds chat messages to item_msg rows, each holding a left and a right bubble. MsgHolder looks up
 * the four views once when a row is created. Then onBindViewHolder shows one bubble per message by
 * its type, and puts the text only into the visible bubble.
 */
package com.weltedor.shezheng.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.shezheng.R;
import com.weltedor.shezheng.utils.Msg;

import java.util.List;

/**
 * Chat lines: received ones on the left, sent ones on the right. The list is held by reference.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgHolder> {
    /**
     * This is the caller's list itself, so changes the caller makes show after a notify call.
     */
    private final List<Msg> msgList;

    public MsgAdapter(List<Msg> msgList) {
        this.msgList = msgList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return msgList == null ? 0 : msgList.size();
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_msg, viewGroup, false);
        return new MsgHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHolder holder, int i) {
        Msg msg = msgList.get(i);
        // Any type other than TYPE_RECEIVED is drawn on the right as a sent line.
        boolean received = msg.getType() == Msg.TYPE_RECEIVED;
        // Both visibilities are set on every bind because holders are reused; setting only one
        // would let a recycled row show both bubbles.
        holder.leftLayout.setVisibility(received ? View.VISIBLE : View.GONE);
        holder.rightLayout.setVisibility(received ? View.GONE : View.VISIBLE);
        (received ? holder.leftMsg : holder.rightMsg).setText(msg.getContent());
    }

    static class MsgHolder extends RecyclerView.ViewHolder {
        LinearLayout leftLayout;
        LinearLayout rightLayout;
        TextView leftMsg;
        TextView rightMsg;

        /**
         * The four lookups run once per holder, not once per bind.
         */
        MsgHolder(View view) {
            super(view);
            leftLayout = view.findViewById(R.id.left_layout);
            rightLayout = view.findViewById(R.id.right_layout);
            leftMsg = view.findViewById(R.id.left_msg);
            rightMsg = view.findViewById(R.id.right_msg);
        }
    }
}
