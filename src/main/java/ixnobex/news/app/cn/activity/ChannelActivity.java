/*
 * Lets the user reorder the channel list and save it. onCreate parses the channels from
 * Config.getChannel(true) into one mutable list. The adapter and the ItemTouchHelper callback both
 * use that list: onMove moves the element and notifies the adapter, so the order in the list and
 * on screen stay the same. The save button writes the list as JSON under "channels" and closes.
 * Leaving any other way stores nothing.
 */
package ixnobex.news.app.cn.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixnobex.news.app.cn.R;
import ixnobex.news.app.cn.bd.Channel;
import ixnobex.news.app.cn.databinding.DragListItemBinding;
import ixnobex.news.app.cn.utils.Config;
import ixnobex.news.app.cn.utils.SharedPreUtils;
import ixnobex.news.app.cn.utils.ToastUtils;

/**
 * Channel order: a row is dragged by its handle, and saving stores the new order as "channels",
 * which MainActivity reads on its next start.
 */
public class ChannelActivity extends BaseActivity2 {

    List<Channel> list;
    RecyclerView lv;
    ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        ImageView backimage = findViewById(R.id.backimage);
        backimage.setColorFilter(Color.BLACK);

        // Wrapped in an ArrayList because Arrays.asList returns a fixed-size list, and onMove
        // needs remove and add.
        list = new ArrayList<>(Arrays.asList(new Gson().fromJson(Config.getChannel(true), Channel[].class)));
        lv = findViewById(R.id.lv);
        lv.setLayoutManager(new LinearLayoutManager(this));
        ChannelAdapter adapter = new ChannelAdapter();
        lv.setAdapter(adapter);

        // Only the handle starts a drag (see onBindViewHolder); rows are not swiped away.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // The adapter positions match list indexes because every move updates the list and
                // the adapter together.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // Remove, then insert at the target. Moving from 0 to 2 in [A, B, C] removes A,
                // which leaves [B, C], then inserts it at 2, which gives [B, C, A].
                list.add(to, list.remove(from));
                adapter.notifyItemMoved(from, to);
                // Returning true tells ItemTouchHelper the move took effect, so it keeps calling
                // onMove as the dragged row passes the others.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // With long-press drag off, a drag starts only from the handle's touch listener.
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(lv);

        findViewById(R.id.saveSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the order on screen now, as a JSON array of the Channel objects, under the
                // key that onCreate does not read back directly.
                SharedPreUtils.getInstance().putString("channels", new Gson().toJson(list));
                ToastUtils.showToast(ChannelActivity.this, "保存成功");
                finish();
            }
        });
    }

    class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            DragListItemBinding binding;

            Holder(DragListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DragListItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.tvName.setText(list.get(position).getChannel_name());
            holder.binding.ivMove.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the first touch of a gesture starts the drag; returning false leaves
                    // the event to the handle's other handlers.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startDrag(holder);
                    }
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
