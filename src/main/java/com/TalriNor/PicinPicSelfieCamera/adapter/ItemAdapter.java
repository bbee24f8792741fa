package com.TalriNor.PicinPicSelfieCamera.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TalriNor.PicinPicSelfieCamera.model.LayoutDefinition;
import com.TalriNor.PicinPicSelfieCamera.utility.ICallBack;

import java.util.List;

/** Shows a layout as its preview, any other item as text; a tap hands the item on. */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> items;
    private final ICallBack callBack;

    public ItemAdapter(List<?> items, ICallBack callBack) {
        this.items = items;
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 0, 24, 0);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = items.get(position);
        TextView view = (TextView) holder.itemView;
        if (item instanceof LayoutDefinition) {
            view.setBackgroundResource(Integer.parseInt(((LayoutDefinition) item).previewPath));
        } else {
            view.setText(item.toString());
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onComplete(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
