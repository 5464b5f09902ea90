// Stand-in for the EaseUI kit (com.hyphenate.easeui) on top of the IM SDK stand-in: a plain stand-in, views built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * The chat input: a primary row (mute banner, text field, "+" and send buttons) over an extend
 * menu that "+" opens. Views carry the app's ids input_menu, primary_menu_container, tv_silence
 * (hidden) and et_sendmessage where the app declares them.
 */
public class EaseChatInputMenu extends LinearLayout {
    private final EditText editText;
    private final LinearLayout extendMenu;
    private ChatInputMenuListener listener;

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    /**
     * This stub has only the one-argument constructor, so a layout file cannot inflate it, unlike
     * the kit's widget, which is usually declared in XML.
     */
    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setIdByName(this, "input_menu");
        LinearLayout primary = new LinearLayout(context);
        primary.setGravity(Gravity.CENTER_VERTICAL);
        setIdByName(primary, "primary_menu_container");
        TextView silence = new TextView(context);
        silence.setVisibility(GONE);
        setIdByName(silence, "tv_silence");
        editText = new EditText(context);
        setIdByName(editText, "et_sendmessage");
        Button more = new Button(context);
        more.setText("+");
        Button send = new Button(context);
        send.setText("发送");
        primary.addView(silence, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        primary.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        primary.addView(more);
        primary.addView(send);
        extendMenu = new LinearLayout(context);
        extendMenu.setVisibility(GONE);
        addView(primary, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(extendMenu, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        more.setOnClickListener(v -> extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
        send.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (!content.trim().isEmpty() && listener != null) {
                editText.setText("");
                listener.onSendMessage(content);
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Adds an item to the extend menu; nameRes 0 leaves it without a label. */
    public void registerExtendMenuItem(int nameRes, int drawableRes, final int itemId,
                                       final EaseChatExtendMenuItemClickListener listener) {
        registerExtendMenuItem(nameRes != 0 ? getContext().getString(nameRes) : null, drawableRes, itemId, listener);
    }

    public void registerExtendMenuItem(String name, int drawableRes, final int itemId,
                                       final EaseChatExtendMenuItemClickListener listener) {
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setText(name);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(itemId, v);
            }
        });
        // Extend items share one horizontal row with equal weights here, unlike the kit, which
        // lays them out in a paged grid.
        extendMenu.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private static void setIdByName(View view, String name) {
        int id = EaseCommonUtils.getResId(view.getContext(), name, "id");
        if (id != 0) {
            view.setId(id);
        }
    }
}
