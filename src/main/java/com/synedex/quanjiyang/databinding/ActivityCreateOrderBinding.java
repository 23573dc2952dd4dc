/*
 * Holds typed references to every required child of the create-order screen so callers avoid
 * repeated lookups: two included layouts bound through their own binding classes, a submit Button,
 * two RecyclerViews, four BoldNumberTextView fields, and many TextView and LinearLayout children.
 * Both inflate overloads end in bind, which resolves the children in a fixed sequence, passes them
 * to the constructor, and throws a NullPointerException naming the first id it cannot find.
 * Because bind is all-or-nothing, a returned binding has every field assigned. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.synedex.quanjiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synedex.quanjiyang.R;
import com.synedex.quanjiyang.widgets.BoldNumberTextView;

public final class ActivityCreateOrderBinding implements ViewBinding {
  /**
   * The layout's top view, the same object passed to bind; getRoot returns it so callers can show
   * or attach the screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding for an included layout; its children are reached through this object rather
   * than through fields of this class, and it is created by OrderInfoGoodsItemLayoutBinding.bind
   * from the view found under the include's id.
   */
  @NonNull
  public final OrderInfoGoodsItemLayoutBinding goodsItem;

  /**
   * Also a nested binding, built by ViewCommonTitleBinding.bind; title bar children live on this
   * object.
   */
  @NonNull
  public final ViewCommonTitleBinding titleBar;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final LinearLayout fifthLinearLayout;

  /**
   * One of two RecyclerView fields, the other being recyclerView; they are separate views with
   * separate ids, so an adapter meant for one compiles equally well when set on the other.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView firstNumText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * First of four BoldNumberTextView fields with firstPriceText, secondPriceText, thirdPriceText
   * and totalPriceText; bind casts each lookup result to this type, so a different view class
   * under the same id fails with ClassCastException.
   */
  @NonNull
  public final BoldNumberTextView firstPriceText;

  @NonNull
  public final BoldNumberTextView secondPriceText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final BoldNumberTextView thirdPriceText;

  @NonNull
  public final BoldNumberTextView totalPriceText;

  @NonNull
  public final TextView firstInfoText;

  @NonNull
  public final TextView secondInfoText;

  @NonNull
  public final TextView thirdInfoText;

  @NonNull
  public final TextView fourthInfoText;

  @NonNull
  public final TextView fifthInfoText;

  @NonNull
  public final TextView sixthInfoText;

  @NonNull
  public final TextView seventhInfoText;

  @NonNull
  public final TextView eighthInfoText;

  @NonNull
  public final TextView ninthInfoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDispatchType;

  @NonNull
  public final TextView tvVipDiscount;

  @NonNull
  public final TextView tvVipFee;

  /**
   * The only Button field; the view under this id must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * layoutAddress and layoutPickUpAddress are both required; a lookup finds views regardless of
   * visibility, so each must exist in the layout even if code later shows only one of them.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutPickUpAddress;

  @NonNull
  public final LinearLayout layoutSelectStore;

  /**
   * layoutCourier and layoutStore are likewise both required by bind, whatever visibility is set
   * on them afterwards.
   */
  @NonNull
  public final LinearLayout layoutCourier;

  @NonNull
  public final LinearLayout layoutStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreRecommend;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreDistance;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsAmount;

  /**
   * layoutVipPrice, layoutNormalPrice and layoutVipFreight must all be present for bind to
   * succeed, even if only some are shown at a time.
   */
  @NonNull
  public final LinearLayout layoutVipPrice;

  @NonNull
  public final LinearLayout layoutNormalPrice;

  @NonNull
  public final LinearLayout layoutVipFreight;

  @NonNull
  public final TextView tvPoints;

  /**
   * layoutGiftTitle and layoutGiftGoods are required containers; removing either from the layout
   * makes bind throw with that id's name.
   */
  @NonNull
  public final LinearLayout layoutGiftTitle;

  @NonNull
  public final LinearLayout layoutGiftGoods;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPickUpContact;

  @NonNull
  public final TextView tvPickUpAddress;

  /**
   * Assigns each argument to its field with no null checks; bind is what guarantees each one was
   * found. With over sixty parameters, many of them TextView or LinearLayout, the argument list in
   * bind must stay aligned with this parameter order, since a swap between two views of the same
   * type compiles silently and binds the wrong view.
   */
  public ActivityCreateOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull OrderInfoGoodsItemLayoutBinding goodsItem, @NonNull ViewCommonTitleBinding titleBar,
      @NonNull ImageView closeImg, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull LinearLayout firstLinearLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull RelativeLayout thirdRelativeLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout fourthLinearLayout,
      @NonNull LinearLayout fifthLinearLayout, @NonNull RecyclerView listView,
      @NonNull TextView firstText, @NonNull TextView firstNumText, @NonNull TextView noteText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull BoldNumberTextView firstPriceText,
      @NonNull BoldNumberTextView secondPriceText, @NonNull TextView sixthText,
      @NonNull BoldNumberTextView thirdPriceText, @NonNull BoldNumberTextView totalPriceText,
      @NonNull TextView firstInfoText, @NonNull TextView secondInfoText,
      @NonNull TextView thirdInfoText, @NonNull TextView fourthInfoText,
      @NonNull TextView fifthInfoText, @NonNull TextView sixthInfoText,
      @NonNull TextView seventhInfoText, @NonNull TextView eighthInfoText,
      @NonNull TextView ninthInfoText, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDispatchType, @NonNull TextView tvVipDiscount,
      @NonNull TextView tvVipFee, @NonNull Button btnSubmit, @NonNull TextView tvFreight,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvPayAmount,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutPickUpAddress,
      @NonNull LinearLayout layoutSelectStore, @NonNull LinearLayout layoutCourier,
      @NonNull LinearLayout layoutStore, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreRecommend, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreDistance, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsAmount, @NonNull LinearLayout layoutVipPrice,
      @NonNull LinearLayout layoutNormalPrice, @NonNull LinearLayout layoutVipFreight,
      @NonNull TextView tvPoints, @NonNull LinearLayout layoutGiftTitle,
      @NonNull LinearLayout layoutGiftGoods, @NonNull TextView tvContact,
      @NonNull TextView tvAddress, @NonNull TextView tvPickUpContact,
      @NonNull TextView tvPickUpAddress) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.goodsItem = goodsItem;
    this.titleBar = titleBar;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.listView = listView;
    this.firstText = firstText;
    this.firstNumText = firstNumText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.firstPriceText = firstPriceText;
    this.secondPriceText = secondPriceText;
    this.sixthText = sixthText;
    this.thirdPriceText = thirdPriceText;
    this.totalPriceText = totalPriceText;
    this.firstInfoText = firstInfoText;
    this.secondInfoText = secondInfoText;
    this.thirdInfoText = thirdInfoText;
    this.fourthInfoText = fourthInfoText;
    this.fifthInfoText = fifthInfoText;
    this.sixthInfoText = sixthInfoText;
    this.seventhInfoText = seventhInfoText;
    this.eighthInfoText = eighthInfoText;
    this.ninthInfoText = ninthInfoText;
    this.recyclerView = recyclerView;
    this.tvDispatchType = tvDispatchType;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipFee = tvVipFee;
    this.btnSubmit = btnSubmit;
    this.tvFreight = tvFreight;
    this.tvTotalAmount = tvTotalAmount;
    this.tvPayAmount = tvPayAmount;
    this.layoutAddress = layoutAddress;
    this.layoutPickUpAddress = layoutPickUpAddress;
    this.layoutSelectStore = layoutSelectStore;
    this.layoutCourier = layoutCourier;
    this.layoutStore = layoutStore;
    this.tvStoreName = tvStoreName;
    this.tvStoreRecommend = tvStoreRecommend;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreDistance = tvStoreDistance;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsAmount = tvGoodsAmount;
    this.layoutVipPrice = layoutVipPrice;
    this.layoutNormalPrice = layoutNormalPrice;
    this.layoutVipFreight = layoutVipFreight;
    this.tvPoints = tvPoints;
    this.layoutGiftTitle = layoutGiftTitle;
    this.layoutGiftGoods = layoutGiftGoods;
    this.tvContact = tvContact;
    this.tvAddress = tvAddress;
    this.tvPickUpContact = tvPickUpContact;
    this.tvPickUpAddress = tvPickUpAddress;
  }

  /**
   * Returns the stored LinearLayout directly, the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no container layout params and the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of parent, which bind needs for its
    // cast and search, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    // attachToParent true requires a non-null parent, since the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided its root is a LinearLayout holding every required
   * id beneath it. Because lookups run in fixed order, a layout missing several ids reports only
   * the earliest in this sequence, and fixing that one may reveal the next on the following run.
   */
  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out with id still holding the id just tried, and the code after the
    // block builds the error from it; the return inside the block is reached only when every
    // lookup succeeds.
    missingId: {
      id = 2131230919;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231242;
      // The include is fetched as a plain View and then bound by its own binding class; if
      // OrderInfoGoodsItemLayoutBinding.bind throws, that exception leaves this method directly,
      // bypassing the missing-id message.
      View goodsItem = ViewBindings.findChildViewById(rootView, id);
      if (goodsItem == null) {
        break missingId;
      }
      OrderInfoGoodsItemLayoutBinding binding_goodsItem = OrderInfoGoodsItemLayoutBinding.bind(goodsItem);

      id = 2131231248;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Same pattern for the title bar: the found view is handed to ViewCommonTitleBinding.bind,
      // which resolves that layout's own children.
      ViewCommonTitleBinding binding_titleBar = ViewCommonTitleBinding.bind(titleBar);

      id = 2131231317;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = 2131231350;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = 2131231357;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131231359;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = 2131231365;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = 2131231367;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131231376;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131231404;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = 2131231409;
      LinearLayout fifthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLinearLayout == null) {
        break missingId;
      }

      id = 2131231762;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231993;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231994;
      TextView firstNumText = ViewBindings.findChildViewById(rootView, id);
      if (firstNumText == null) {
        break missingId;
      }

      id = 2131232017;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131232033;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232044;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131232045;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131232065;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131232066;
      // The generic result of findChildViewById is cast to BoldNumberTextView here, so a wrong
      // view class fails at this assignment rather than at the null check.
      BoldNumberTextView firstPriceText = ViewBindings.findChildViewById(rootView, id);
      if (firstPriceText == null) {
        break missingId;
      }

      id = 2131232067;
      BoldNumberTextView secondPriceText = ViewBindings.findChildViewById(rootView, id);
      if (secondPriceText == null) {
        break missingId;
      }

      id = 2131232076;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131232129;
      BoldNumberTextView thirdPriceText = ViewBindings.findChildViewById(rootView, id);
      if (thirdPriceText == null) {
        break missingId;
      }

      id = 2131232139;
      BoldNumberTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = 2131232188;
      TextView firstInfoText = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoText == null) {
        break missingId;
      }

      id = 2131232190;
      TextView secondInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoText == null) {
        break missingId;
      }

      id = 2131232191;
      TextView thirdInfoText = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoText == null) {
        break missingId;
      }

      id = 2131232192;
      TextView fourthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fourthInfoText == null) {
        break missingId;
      }

      id = 2131232194;
      TextView fifthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fifthInfoText == null) {
        break missingId;
      }

      id = 2131232212;
      TextView sixthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sixthInfoText == null) {
        break missingId;
      }

      id = 2131232228;
      TextView seventhInfoText = ViewBindings.findChildViewById(rootView, id);
      if (seventhInfoText == null) {
        break missingId;
      }

      id = 2131232238;
      TextView eighthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (eighthInfoText == null) {
        break missingId;
      }

      id = 2131232241;
      TextView ninthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (ninthInfoText == null) {
        break missingId;
      }

      // Reordering the lookups from here down changes only which id is reported when several are
      // missing; when all are present the built binding is the same.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDispatchType;
      TextView tvDispatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchType == null) {
        break missingId;
      }

      id = R.id.tvVipDiscount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tvVipFee;
      TextView tvVipFee = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFee == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // The assignment casts the found view to Button; a view of another class under this id
      // throws ClassCastException here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutPickUpAddress;
      LinearLayout layoutPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickUpAddress == null) {
        break missingId;
      }

      id = R.id.layoutSelectStore;
      LinearLayout layoutSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectStore == null) {
        break missingId;
      }

      id = R.id.layoutCourier;
      LinearLayout layoutCourier = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourier == null) {
        break missingId;
      }

      id = R.id.layoutStore;
      LinearLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreRecommend;
      TextView tvStoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRecommend == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreDistance;
      TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tvGoodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tvGoodsAmount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.layoutVipPrice;
      LinearLayout layoutVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipPrice == null) {
        break missingId;
      }

      id = R.id.layoutNormalPrice;
      LinearLayout layoutNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalPrice == null) {
        break missingId;
      }

      id = R.id.layoutVipFreight;
      LinearLayout layoutVipFreight = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipFreight == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.layoutGiftTitle;
      LinearLayout layoutGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftTitle == null) {
        break missingId;
      }

      id = R.id.layoutGiftGoods;
      LinearLayout layoutGiftGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftGoods == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPickUpContact;
      TextView tvPickUpContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpContact == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddress;
      TextView tvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      // Reached only after every lookup has passed; the cast throws ClassCastException if the root
      // is not a LinearLayout, even though all children were found.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, titleText, binding_goodsItem,
          binding_titleBar, closeImg, firstRelativeLayout, firstLinearLayout,
          secondRelativeLayout, thirdRelativeLayout, secondLinearLayout, thirdLinearLayout,
          fourthLinearLayout, fifthLinearLayout, listView, firstText, firstNumText, noteText,
          secondText, thirdText, fourthText, fifthText, firstPriceText, secondPriceText, sixthText,
          thirdPriceText, totalPriceText, firstInfoText, secondInfoText, thirdInfoText,
          fourthInfoText, fifthInfoText, sixthInfoText, seventhInfoText, eighthInfoText,
          ninthInfoText, recyclerView, tvDispatchType, tvVipDiscount, tvVipFee, btnSubmit,
          tvFreight, tvTotalAmount, tvPayAmount, layoutAddress, layoutPickUpAddress,
          layoutSelectStore, layoutCourier, layoutStore, tvStoreName, tvStoreRecommend,
          tvStoreAddress, tvStoreDistance, tvGoodsCount, tvGoodsAmount, layoutVipPrice,
          layoutNormalPrice, layoutVipFreight, tvPoints, layoutGiftTitle, layoutGiftGoods,
          tvContact, tvAddress, tvPickUpContact, tvPickUpAddress);
    }
    // Reached only through a break, so id is the first one that failed; getResourceName turns it
    // into package:type/name form so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
