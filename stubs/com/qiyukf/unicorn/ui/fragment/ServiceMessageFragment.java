// Stand-in for Qiyu's ServiceMessageFragment: a plain chat page (title, the messages sent in this
// session, a text box with a send button). Goods cards sent with Unicorn.sendProductMessage show
// as cards with their picture loaded through the app's UnicornImageLoader. No staff answers.
package com.qiyukf.unicorn.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class ServiceMessageFragment extends Fragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_SOURCE = "source";

    private LinearLayout messageList;
    private ScrollView scrollView;
    private EditText input;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF5F5F5);

        TextView title = new TextView(context);
        title.setText(getArguments() == null ? null : getArguments().getString(ARG_TITLE));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xFF222222);
        title.setBackgroundColor(Color.WHITE);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));

        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        messageList.setPadding(dp(context, 12), dp(context, 12), dp(context, 12), dp(context, 12));
        scrollView.addView(messageList, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(dp(context, 8), dp(context, 6), dp(context, 8), dp(context, 6));
        input = new EditText(context);
        input.setHint("请输入您要咨询的问题");
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Unicorn.setOpenChat(this);
    }

    @Override
    public void onDestroyView() {
        if (Unicorn.getOpenChat() == this) {
            Unicorn.setOpenChat(null);
        }
        super.onDestroyView();
    }

    /**
     * Only adds the trimmed text to this page as a local bubble and clears the box. Nothing is
     * sent to a customer-service session, unlike the SDK's chat page, so no reply ever appears
     * here.
     */
    private void sendText() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView bubble = new TextView(requireContext());
        bubble.setText(text);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bubble.setTextColor(Color.WHITE);
        addOwnMessage(bubble, 0xFF3A8EF6);
        input.setText("");
    }

    /**
     * Adds a goods card (picture, title, description) to the messages.
     */
    public void showProduct(ProductDetail productDetail) {
        Context context = requireContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        ImageView picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = dp(context, 60);
        card.addView(picture, new LinearLayout.LayoutParams(size, size));
        UnicornImageLoader loader = Unicorn.getImageLoader();
        if (loader != null && !TextUtils.isEmpty(productDetail.getPicture())) {
            loader.loadImage(productDetail.getPicture(), size, size, picture::setImageBitmap);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(context, 8), 0, 0, 0);
        TextView title = new TextView(context);
        title.setText(productDetail.getTitle());
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xFF222222);
        texts.addView(title);
        TextView desc = new TextView(context);
        desc.setText(productDetail.getDesc());
        desc.setTextColor(0xFF666666);
        texts.addView(desc);
        card.addView(texts);
        addOwnMessage(card, Color.WHITE);
    }

    private void addOwnMessage(View message, int color) {
        Context context = message.getContext();
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dp(context, 8));
        message.setBackground(background);
        message.setPadding(dp(context, 10), dp(context, 8), dp(context, 10), dp(context, 8));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        params.topMargin = dp(context, 8);
        messageList.addView(message, params);
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
