/*
 * Binds messages to two row layouts, one for messages the user sent and one for received messages,
 * chosen by each message's sender flag. Received rows get the previous message as well, which
 * decides whether the avatar column shows. Both row types size their text through setWidth before
 * setting it. The adapter reads the list it was given, so the caller's appends show up after the
 * caller notifies it.
 */
package ir.prirarel.iranplastproject.views.home.profile.message.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ItemMsgReceiveBinding;
import ir.prirarel.iranplastproject.databinding.ItemMsgSendBinding;
import ir.prirarel.iranplastproject.model.Message;
import ir.prirarel.iranplastproject.utils.UiUtils;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int LAYOUT_SEND = 0;
    private static final int LAYOUT_RECEIVE = 1;
    private List<Message> dataList;
    /**
     * Captured from the parent in onCreateViewHolder and later used by Glide in received rows.
     */
    private Context context;
    private int members;
    private int status;

    public MessageAdapter(List<Message> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).isSender())
            return LAYOUT_SEND;
        else
            return LAYOUT_RECEIVE;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == LAYOUT_SEND) {
            return new ViewHolderSend(ItemMsgSendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ViewHolderReceive(ItemMsgReceiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Message data = dataList.get(position);
        if (holder.getItemViewType() == LAYOUT_SEND) {
            ((ViewHolderSend) holder).initData(data);
        } else {
            // Position 0 has no previous message, so it gets null and always shows the avatar
            // column.
            if (position > 0)
                ((ViewHolderReceive) holder).initData(data,dataList.get(position-1));
            else
                ((ViewHolderReceive) holder).initData(data,null);
        }


    }

    /**
     * Sizes the message text against its container; short messages get trailing
     * padding so the bubble leaves room beside the text.
     */
    public String setWidth(LinearLayout mainLayer, TextView txtMsg,String msg) {
        // Measures the container to get the width the text is compared against.
        mainLayer.measure(MATCH_PARENT, WRAP_CONTENT);
        int width = mainLayer.getMeasuredWidth();

        txtMsg.setText(UiUtils.convertNum(txtMsg.getContext(),msg));
        txtMsg.measure(WRAP_CONTENT, WRAP_CONTENT);

        // Text at least as wide as the container fills the row. Narrower text gets the container
        // width and five trailing spaces. For example, 120px of text in a 300px container is set
        // to 300px wide and padded.
        if (txtMsg.getMeasuredWidth() >= width) {
            txtMsg.measure(MATCH_PARENT, WRAP_CONTENT);
            txtMsg.getLayoutParams().width = MATCH_PARENT;
        } else {
            txtMsg.measure(WRAP_CONTENT, WRAP_CONTENT);
            txtMsg.getLayoutParams().width = width;
            msg=msg+"     ";
        }
        return msg;
    }

    public class ViewHolderReceive extends RecyclerView.ViewHolder {

        private final ItemMsgReceiveBinding binding;

        public ViewHolderReceive(ItemMsgReceiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void initData(Message message, Message lastMessage) {
            // The avatar column hides when getProfileImage, given the previous message, returns an
            // empty string.
            if(lastMessage!=null) {
                if (message.getProfileImage(lastMessage).equals(""))
                    binding.lnImg.setVisibility(GONE);
                else
                    binding.lnImg.setVisibility(VISIBLE);
                }else {
                binding.lnImg.setVisibility(VISIBLE);
            }

            binding.txtTime.setText(UiUtils.convertNum(binding.getRoot().getContext(), message.getTime()));
            String msg = MessageAdapter.this.setWidth(binding.mainLayer, binding.txtMsg, message.getMessage());
            binding.txtMsg.setText(UiUtils.convertNum(binding.getRoot().getContext(), msg));
            // The person icon shows while the avatar loads and when loading fails.
            Glide.with(context).load(message.getAvatar())
                    .placeholder(R.drawable.ic_person).
                    error(R.drawable.ic_person).
                    centerCrop().into(binding.imgProfile);

        }


    }

    public class ViewHolderSend extends RecyclerView.ViewHolder {
        private final ItemMsgSendBinding binding;
        public ViewHolderSend(ItemMsgSendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void initData(Message message) {
            // Sent rows show no time or avatar, only the sized message text.
            String msg = MessageAdapter.this.setWidth(binding.mainLayer, binding.txtMsg, message.getMessage());
            binding.txtMsg.setText(UiUtils.convertNum(binding.getRoot().getContext(), msg));
        }


    }

}
