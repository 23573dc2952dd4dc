/*
 * Bottom popup for choosing a SKU and a purchase quantity, with a price hook that subclasses
 * override. onCreate runs initViews, which fills the subtitle and SKU grid from skuList, applies
 * the starting selection and stock limits, and writes the starting count before any listener is
 * attached, so the quantity watcher does not rewrite it. After that, SKU taps, the count buttons,
 * typed text and the keyboard closing all act on the shared selectedSku and quantity fields.
 * SkuSelectListener is told of quantity changes, new selections and the confirmed choice.
 */
package com.synedex.quanjiyang.dialogs.sku;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.velradex.core.ui.dialog.BaseBottomPopup;
import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.databinding.DialogGoodsSkuSelectBinding;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.bean.SkuBean;

import app.sku.callback.SkuSelectListener;
import app.util.ClickUtils;
import app.util.ImageLoader;
import ui.input.SimpleTextWatcher;

import java.util.List;

import com.wuhenzhizao.sku.view.OnSkuListener;

import com.lxj.xpopup.XPopup;

public class BaseSkuSdelectDialog extends BaseBottomPopup<DialogGoodsSkuSelectBinding> {

    /**
     * Told of quantity changes, SKU selections and the confirmed choice; each call site checks it
     * for null, so it may stay unset.
     */
    public SkuSelectListener listener;
    //sku集合
    public List<SkuBean> skuList;
    //已选择的sku
    public SkuBean selectedSku;
    //当前数量
    public int quantity = 1;
    //最小购买限制
    public Integer minQuantity;
    //最大库存限制
    public Integer maxStock;

    public BaseSkuSdelectDialog(@NonNull Context context, List<SkuBean> skuList, SkuBean selectedSku, int quantity, Integer minQuantity, Integer maxStock) {
        super(context);
        this.skuList = skuList;
        this.selectedSku = selectedSku;
        this.quantity = quantity;
        this.minQuantity = minQuantity;
        this.maxStock = maxStock;
    }

    public BaseSkuSdelectDialog setListener(SkuSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Wraps this view in an XPopup that ignores outside taps, closes on back press and is
     * destroyed on dismiss, then shows it; returns this so it can be chained after setListener.
     */
    public BaseSkuSdelectDialog show() {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .asCustom(this);
        super.show();
        return this;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_goods_sku_select;
    }

    @Override
    public DialogGoodsSkuSelectBinding getViewBinding() {
        return DialogGoodsSkuSelectBinding.bind(getContentView());
    }

    @Override
    public void onDismiss() {
        // 弹窗消失时处理软键盘
        if (dialog != null) {
            KeyboardUtils.hideSoftInput(dialog.getWindow());
        }
        super.onDismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
    }

    public void initViews() {
        //取消
        binding.closeImage.setOnClickListener(this::onCancelClick);
        // The hint lists the attribute names of the first SKU only, each followed by a space, so
        // skuList must be non-empty.
        StringBuilder stringBuilder = new StringBuilder("请选: ");
        for (SkuAttribute sku : skuList.get(0).getSkuValueList()) {
            stringBuilder.append(sku.getName()).append(" ");
        }
        binding.subtitleText.setText(stringBuilder);
        binding.skuScrollView.setSkuList(skuList);
        // Order matters: the selection is applied first, updateStockState then clamps quantity to
        // stock, maxStock and minQuantity, and setQuantity writes the clamped value; listeners,
        // including the text watcher, are attached last.
        setSkuInfo(selectedSku);
        updateStockState();
        setQuantity(quantity);
        initListeners();
    }

    private void setSkuInfo(SkuBean sku) {
        // A null or sold-out SKU leaves the grid selection, image, price and confirm button as
        // they were.
        if (sku == null || sku.getStock() <= 0) {
            return;
        }
        binding.skuScrollView.setSelectedSku(sku);
        ImageLoader.loadImage(getContext(), binding.addImage, sku.getImg());
        setAmount(sku);
        binding.confirmButton.setEnabled(true);
    }

    /**
     * Empty hook, called from setSkuInfo for each in-stock selection; subclasses write the price
     * fields here.
     */
    public void setAmount(SkuBean sku) {
    }

    /**
     * Once the text watcher is attached, setText runs it too, so an in-range value can be reported
     * twice and an out-of-range one is rewritten to its bound before the listener is called.
     */
    public void setQuantity(int qty) {
        quantity = qty;
        binding.countEdit.setText(String.valueOf(quantity));
        binding.countEdit.setSelection(binding.countEdit.length());
        if (listener != null) {
            listener.onQuantityChanged(quantity);
        }
    }

    /**
     * Must run after the popup has a dialog window, since both the soft input mode and the
     * keyboard callback go on it; the mode keeps the keyboard hidden when the window opens.
     */
    public final void initListeners() {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        binding.skuScrollView.setListener(new OnSkuListener() {
            @Override
            public void onUnselect(SkuAttribute skuPropertyBean) {
                // Clearing the selection disables confirm and resets the count to 1, which the
                // watcher raises to minQuantity if that is larger.
                selectedSku = null;
                binding.confirmButton.setEnabled(false);
                setQuantity(1);
            }

            @Override
            public void onSkuSelected(SkuBean skuInfoBean) {
                // setSkuInfo runs before selectedSku changes, and the count restarts at 1 before
                // updateStockState clamps it to the new SKU; with minQuantity 3 the watcher turns
                // the text 1 into 3.
                setSkuInfo(skuInfoBean);
                selectedSku = skuInfoBean;
                if (listener != null) listener.onSkuSelected(selectedSku);
                setQuantity(1);
                updateStockState();
            }

            @Override
            public void onSelect(SkuAttribute propertyBean) {
            }
        });
        binding.minusImage.setOnClickListener(this::onIncreaseClick);
        binding.previewImage.setOnClickListener(this::onDecreaseClick);
        binding.countEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                int val = Integer.valueOf(s.toString().trim());
                int min = minQuantity != null ? minQuantity : 1;
                // An out-of-range value is rewritten to the bound, and the rewrite runs this
                // watcher again. Example: with stock 5, typing 9 makes the text 5 and the quantity
                // 5. A stock below the minimum can't bound the count (the two bounds would rewrite
                // each other without end); updateStockState then disables the controls.
                if (selectedSku != null && val > selectedSku.getStock() && selectedSku.getStock() >= min) {
                    binding.countEdit.setText(String.valueOf(selectedSku.getStock()));
                    binding.countEdit.setSelection(binding.countEdit.length());
                } else if (val < min) {
                    binding.countEdit.setText(String.valueOf(min));
                    binding.countEdit.setSelection(binding.countEdit.length());
                } else {
                    // Only a value inside the bounds is stored and reported, so the listener never
                    // hears a number that is about to be rewritten.
                    quantity = val;
                    if (listener != null) listener.onQuantityChanged(quantity);
                }
            }
        });
        // Uses the shared keyboardListener field, so the refill rule in onKeyboardHidden applies
        // while the popup is open.
        KeyboardUtils.registerSoftInputChangedListener(dialog.getWindow(), keyboardListener);
        ClickUtils.setGuardedClickListener(binding.confirmButton, this::onConfirmClick);
    }

    /**
     * Assigned during construction, before onCreate calls initListeners, so the registration there
     * always gets this handler.
     */
    public KeyboardUtils.OnSoftInputChangedListener keyboardListener = this::onKeyboardHidden;

    /**
     * A height of 0 means the keyboard has closed; an emptied count is then refilled with 1, which
     * the watcher raises to minQuantity if needed.
     */
    private void onKeyboardHidden(int height) {
        if (height == 0) {
            //隐藏键盘判断
            if (TextUtils.isEmpty(binding.countEdit.getText())) {
                binding.countEdit.setText(String.valueOf(1));
                binding.countEdit.setSelection(binding.countEdit.length());
            }
        }
    }

    /**
     * Clamps quantity to the selected SKU's stock, then to maxStock, then raises it to
     * minQuantity, and sets the controls' enabled state; it changes only the field, not the count
     * text. Example: stock 10, maxStock 4 and quantity 6 give stock 4 and quantity 4.
     */
    public void updateStockState() {
        if (selectedSku == null) {
            return;
        }
        if (quantity > selectedSku.getStock()) {
            quantity = selectedSku.getStock();
        }
        if (maxStock != null && maxStock < selectedSku.getStock()) {
            selectedSku.setStock(maxStock);
            if (quantity > maxStock) {
                quantity = maxStock;
            }
        }

        // Everything is re-enabled first, so a SKU with enough stock undoes a disable left by an
        // earlier one.
        binding.stockText.setVisibility(View.GONE);
        binding.minusImage.setEnabled(true);
        binding.previewImage.setEnabled(true);
        binding.countEdit.setEnabled(true);
        binding.confirmButton.setEnabled(true);
        if (minQuantity != null) {
            // A minimum above the available stock makes the SKU unbuyable: the stock notice shows
            // and the count controls and confirm are disabled.
            if (minQuantity > selectedSku.getStock()) {
                binding.stockText.setVisibility(View.VISIBLE);
                binding.minusImage.setEnabled(false);
                binding.previewImage.setEnabled(false);
                binding.countEdit.setEnabled(false);
                binding.confirmButton.setEnabled(false);
            }
            if (quantity < minQuantity) {
                quantity = minQuantity;
            }
        }
    }

    /**
     * At or above stock a limit message is shown instead. Example: stock 3 and quantity 2 become
     * 3, and the next tap shows the message. With no selection the count grows without a cap.
     */
    private void onIncreaseClick(View v) {
        if (selectedSku != null) {
            if (quantity >= selectedSku.getStock()) {
                showMessage("限购数量" + selectedSku.getStock());
                return;
            }
            setQuantity(Math.min(++quantity, selectedSku.getStock()));
        } else {
            setQuantity(++quantity);
        }

    }

    /**
     * The floor is minQuantity or 1, and at the floor a message is shown instead. Example: floor 1
     * and quantity 2 become 1.
     */
    private void onDecreaseClick(View v) {
        int minNum = minQuantity != null ? minQuantity : 1;
        if (quantity <= minNum) {
            showMessage("最低购买数量" + minNum);
            return;
        }
        setQuantity(Math.max(minNum, --quantity));
    }

    /**
     * Dismisses first, then reports selectedSku and quantity to the listener.
     */
    private void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onSkuCountChanged(selectedSku, quantity);
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
